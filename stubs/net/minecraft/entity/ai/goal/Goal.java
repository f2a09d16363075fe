// Stand-in for Minecraft 1.16.5's Goal.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal
{
	public enum Flag { MOVE }

	public abstract boolean func_75250_a();

	public void func_75249_e() {}

	public void func_75251_c() {}

	public void func_75246_d() {}

	/** Flags keep goals of one kind apart; this stand-in runs every goal that should run. */
	public void func_220684_a(EnumSet<Flag> flags) {}
}
