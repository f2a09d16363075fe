// Stand-in for Minecraft 1.16.5's Biome: its category alone.
package net.minecraft.world.biome;

public class Biome
{
	public enum Category { PLAINS, OCEAN }

	private final Category category;

	public Biome(Category category)
	{
		this.category = category;
	}

	public Category func_201856_r() { return category; }
}
