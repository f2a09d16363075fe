// Stand-in for Minecraft 1.16.5's BlockPos.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class BlockPos
{
	private final int x, y, z;

	public BlockPos(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(Vector3d v)
	{
		this((int) Math.floor(v.field_72450_a), (int) Math.floor(v.field_72448_b), (int) Math.floor(v.field_72449_c));
	}

	public int func_177958_n() { return x; }

	public int func_177956_o() { return y; }

	public int func_177952_p() { return z; }

	public BlockPos func_177982_a(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }

	public BlockPos func_177977_b() { return func_177982_a(0, -1, 0); }

	public BlockPos func_177984_a() { return func_177982_a(0, 1, 0); }

	public BlockPos func_177981_b(int n) { return func_177982_a(0, n, 0); }

	@Override
	public boolean equals(Object o)
	{
		return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
	}

	@Override
	public int hashCode() { return (y + z * 31) * 31 + x; }

	/**
	 * Prints (x, y, z), not the game's BlockPos{x=…, y=…, z=…}.
	 */
	@Override
	public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
