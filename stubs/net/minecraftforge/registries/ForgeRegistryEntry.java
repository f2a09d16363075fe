// Stand-in for Forge 36's ForgeRegistryEntry.
package net.minecraftforge.registries;

public abstract class ForgeRegistryEntry<V>
{
	private String registryName;

	@SuppressWarnings("unchecked")
	public final V setRegistryName(String name)
	{
		// Overwrites; Forge throws once a name is set.
		registryName = name;
		return (V) this;
	}

	@Override
	public String toString() { return registryName; }
}
