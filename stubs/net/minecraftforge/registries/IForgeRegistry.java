// Stand-in for Forge 36: names which registry a DeferredRegister fills.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {}
