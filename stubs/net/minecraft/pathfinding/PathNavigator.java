// Stand-in for Minecraft 1.16.5's PathNavigator: walks straight to a point on the surface.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;

public class PathNavigator
{
	private final MobEntity mob;
	private final World world;
	private Vector3d target;
	private double speed;

	public PathNavigator(MobEntity mob, World world)
	{
		this.mob = mob;
		this.world = world;
	}

	/** False when the point lies beyond the mob's follow range. */
	public boolean func_75492_a(double x, double y, double z, double speedIn)
	{
		double range = mob.func_233637_b_(Attributes.field_233819_b_);
		if (mob.func_70092_e(x, y, z) > range * range) return false;
		target = new Vector3d(x, y, z);
		speed = speedIn;
		return true;
	}

	public boolean func_75500_f() { return target == null; }

	public void func_75499_g() { target = null; }

	/** One tick: movement speed times the path's speed toward the point, on the surface. */
	public void func_75501_e()
	{
		if (target == null) return;
		Vector3d offset = target.func_178788_d(mob.func_213303_ch()).func_216372_d(1D, 0D, 1D);
		double step = mob.func_233637_b_(Attributes.field_233821_d_) * speed;
		Vector3d next = target;
		if (offset.func_72433_c() > step) next = mob.func_213303_ch().func_178787_e(offset.func_72432_b().func_186678_a(step));
		else target = null;
		BlockPos ground = world.func_205770_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, new BlockPos(next));
		mob.func_70634_a(next.field_72450_a, ground.func_177956_o(), next.field_72449_c);
	}
}
