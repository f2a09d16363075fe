// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.math;

public class MathHelper
{
	/**
	 * Exact, unlike the game's table-based atan2.
	 */
	public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }
}
