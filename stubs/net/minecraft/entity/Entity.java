// Stand-in for Minecraft 1.16.5's Entity: a position, a motion and no physics.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class Entity
{
	protected static final Logger field_184243_a = LogManager.getLogger();
	protected final Random field_70146_Z = new Random();
	public World field_70170_p;
	public float field_70177_z;
	public float field_70126_B;
	public boolean field_70128_L;
	private final EntityType<?> type;
	private double x, y, z;
	private Vector3d motion = Vector3d.field_186680_a;
	private Entity vehicle;

	public Entity(EntityType<?> type, World world)
	{
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> func_200600_R() { return type; }

	public void func_70106_y() { field_70128_L = true; }

	public float func_70032_d(Entity other) { return (float) Math.sqrt(other.func_70092_e(x, y, z)); }

	public double func_70092_e(double px, double py, double pz)
	{
		return (x - px) * (x - px) + (y - py) * (y - py) + (z - pz) * (z - pz);
	}

	public double func_226277_ct_() { return x; }

	public double func_226278_cu_() { return y; }

	public double func_226281_cx_() { return z; }

	public BlockPos func_233580_cy_() { return new BlockPos(func_213303_ch()); }

	public Vector3d func_213303_ch() { return new Vector3d(x, y, z); }

	/**
	 * A fixed 0.6 by 1.8 box for every type; the game sizes it from the entity type.
	 */
	public AxisAlignedBB func_174813_aQ() { return new AxisAlignedBB(x - 0.3D, y, z - 0.3D, x + 0.3D, y + 1.8D, z + 0.3D); }

	public boolean func_70028_i(Entity other) { return other == this; }

	public void func_70634_a(double px, double py, double pz)
	{
		x = px;
		y = py;
		z = pz;
	}

	public void func_213317_d(Vector3d m) { motion = m; }

	public Vector3d func_213322_ci() { return motion; }

	/** No renderer here: nothing to show. */
	public void func_70656_aK() {}

	/** Every entity can be ridden here, so force changes nothing. */
	public boolean func_184205_a(Entity mount, boolean force)
	{
		vehicle = mount;
		return true;
	}

	public Entity func_184187_bx() { return vehicle; }

	public void func_70623_bb() {}

	/** One tick: the motion is applied, with no gravity or drag. */
	public void func_70071_h_() { func_70634_a(x + motion.field_72450_a, y + motion.field_72448_b, z + motion.field_72449_c); }
}
