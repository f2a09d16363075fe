// Stand-in for Forge 36's RegistryObject: empty until its register is filled.
package net.minecraftforge.fml;

import java.util.Objects;
import java.util.function.Supplier;

public final class RegistryObject<T> implements Supplier<T>
{
	private final Supplier<? extends T> factory;
	private T value;

	public RegistryObject(Supplier<? extends T> factory)
	{
		this.factory = factory;
	}

	@Override
	public T get() { return Objects.requireNonNull(value, "Registry Object not present"); }

	public void updateReference()
	{
		if (value == null) value = factory.get();
	}
}
