// Stand-in for Minecraft 1.16.5's ModifiableAttributeInstance: a base value, no modifiers.
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance
{
	private double base;

	public ModifiableAttributeInstance(Attribute attribute)
	{
		base = attribute.func_111110_b();
	}

	public void func_111128_a(double value) { base = value; }

	public double func_111126_e() { return base; }
}
