// Stand-in for Minecraft 1.16.5's Attribute: a named number with a default.
package net.minecraft.entity.ai.attributes;

public class Attribute
{
	private final double defaultValue;

	public Attribute(double defaultValue)
	{
		this.defaultValue = defaultValue;
	}

	public double func_111110_b() { return defaultValue; }
}
