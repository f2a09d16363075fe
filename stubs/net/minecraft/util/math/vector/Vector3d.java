// Stand-in for Minecraft 1.16.5's Vector3d.
package net.minecraft.util.math.vector;

import net.minecraft.util.math.BlockPos;

public class Vector3d
{
	public static final Vector3d field_186680_a = new Vector3d(0D, 0D, 0D);
	public final double field_72450_a;
	public final double field_72448_b;
	public final double field_72449_c;

	public Vector3d(double x, double y, double z)
	{
		field_72450_a = x;
		field_72448_b = y;
		field_72449_c = z;
	}

	/** The block's centre at its y. */
	public static Vector3d func_237492_c_(BlockPos pos) { return new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D); }

	public Vector3d func_178788_d(Vector3d v) { return func_72441_c(-v.field_72450_a, -v.field_72448_b, -v.field_72449_c); }

	public Vector3d func_178787_e(Vector3d v) { return func_72441_c(v.field_72450_a, v.field_72448_b, v.field_72449_c); }

	public Vector3d func_72441_c(double x, double y, double z) { return new Vector3d(field_72450_a + x, field_72448_b + y, field_72449_c + z); }

	public double func_72433_c() { return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c); }

	public Vector3d func_72432_b()
	{
		double length = func_72433_c();
		return length < 1.0E-4D ? field_186680_a : func_186678_a(1D / length);
	}

	public Vector3d func_186678_a(double f) { return func_216372_d(f, f, f); }

	public Vector3d func_216372_d(double x, double y, double z) { return new Vector3d(field_72450_a * x, field_72448_b * y, field_72449_c * z); }

	/** Turns about the vertical axis by the angle in degrees. */
	public Vector3d func_178785_b(float degrees)
	{
		// Takes degrees; the game's method takes radians and uses its sine table.
		double c = Math.cos(Math.toRadians(degrees)), s = Math.sin(Math.toRadians(degrees));
		return new Vector3d(field_72450_a * c + field_72449_c * s, field_72448_b, field_72449_c * c - field_72450_a * s);
	}
}
