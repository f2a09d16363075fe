// Stand-in for Forge 36's event bus: a class here, not an interface. A listener hears the events
// of the type that its parameter names.
package net.minecraftforge.eventbus.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class IEventBus
{
	private final List<Consumer<Event>> listeners = new CopyOnWriteArrayList<>();

	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener) { listeners.add((Consumer<Event>) listener); }

	public boolean post(Event event)
	{
		for (Consumer<Event> listener : listeners)
		{
			try
			{
				listener.accept(event);
			}
			catch (ClassCastException otherType)
			{
				// the listener is for another type of event
			}
		}
		return false;
	}
}
