package entities;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityTrain extends CreatureEntity
{
	public int PowerLevel = 0;
	/**
	 * The work a mob is on, such as a structure to build; null when it has none.
	 */
	public String Objective = null;
	public BlockPos ObjectiveTarget;
	public BlockPos ObjectiveTarget2;
	public float ObjectiveDirection;
	protected LivingEntity owner = null;

	protected EntityTrain(EntityType<? extends EntityTrain> type, World worldIn)
	{
		super(type, worldIn);
	}

	public boolean isTame()
	{
		return this.getOwner() != null;
	}

	@Nullable
	public LivingEntity getOwner()
	{
		return this.owner;
	}

	/**
	 * Makes a mob of the given type where this one stands, adds it to the world and rides it.
	 */
	public void spawnMount(EntityType<?> type, World worldIn, boolean force)
	{
		Entity mount = type.func_200721_a(worldIn);
		mount.func_70634_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
		worldIn.func_217376_c(mount);
		this.func_184205_a(mount, force);
	}
}
