// Stand-in for Minecraft 1.16.5's Attributes, with the game's defaults.
package net.minecraft.entity.ai.attributes;

public class Attributes
{
	public static final Attribute field_233818_a_ = new Attribute(20D);
	public static final Attribute field_233819_b_ = new Attribute(32D);
	public static final Attribute field_233821_d_ = new Attribute(0.7D);
}
