// Stand-in for Minecraft 1.16.5's Direction: the horizontal ones, in the game's order.
package net.minecraft.util;

public enum Direction
{
	SOUTH, WEST, NORTH, EAST;

	public float func_185119_l() { return ordinal() * 90F; }
}
