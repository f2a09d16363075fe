// Stand-in for Forge 36's DeferredRegister: makes and names its entries when the Register event comes.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T extends ForgeRegistryEntry<T>>
{
	private final String modid;
	private final List<RegistryObject<? extends T>> entries = new ArrayList<>();

	private DeferredRegister(String modid)
	{
		this.modid = modid;
	}

	/**
	 * Ignores the registry, so one Register event fills them all.
	 */
	public static <B extends ForgeRegistryEntry<B>> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(modid); }

	/**
	 * No duplicate-name check; Forge throws on a repeated name.
	 */
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier)
	{
		RegistryObject<I> entry = new RegistryObject<>(() -> {
			I value = supplier.get();
			value.setRegistryName(modid + ":" + name);
			return value;
		});
		entries.add(entry);
		return entry;
	}

	public void register(IEventBus bus) { bus.addListener((RegistryEvent.Register event) -> entries.forEach(RegistryObject::updateReference)); }
}
