// Stand-in for Minecraft 1.16.5's AxisAlignedBB.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class AxisAlignedBB
{
	private final double x1, y1, z1, x2, y2, z2;

	/**
	 * Corners stay as given; the game sorts each axis's bounds.
	 */
	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		this.x1 = x1;
		this.y1 = y1;
		this.z1 = z1;
		this.x2 = x2;
		this.y2 = y2;
		this.z2 = z2;
	}

	public AxisAlignedBB func_72314_b(double x, double y, double z) { return new AxisAlignedBB(x1 - x, y1 - y, z1 - z, x2 + x, y2 + y, z2 + z); }

	public boolean func_72318_a(Vector3d v)
	{
		return v.field_72450_a >= x1 && v.field_72450_a < x2 && v.field_72448_b >= y1 && v.field_72448_b < y2 && v.field_72449_c >= z1 && v.field_72449_c < z2;
	}
}
