// Stand-in for Minecraft 1.16.5's MobEntity: goals, a navigator, spawn setup and the despawn hooks.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

/**
 * Inherits Entity's empty despawn check, where the game's mob despawns by player distance.
 */
public abstract class MobEntity extends LivingEntity
{
	protected final GoalSelector field_70714_bg = new GoalSelector();
	protected PathNavigator field_70699_by;
	private LivingEntity attackTarget;

	protected MobEntity(EntityType<? extends MobEntity> type, World world)
	{
		super(type, world);
		field_70699_by = new PathNavigator(this, world);
		func_184651_r();
	}

	protected void func_184651_r() {}

	/** The stand-in keeps no save data of its own. */
	public void func_213281_b(CompoundNBT nbt) {}

	public void func_70037_a(CompoundNBT nbt) {}

	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData data, @Nullable CompoundNBT nbt) { return data; }

	/** Nothing drops here. */
	public void func_184642_a(EquipmentSlotType slot, float chance) {}

	@Nullable
	public LivingEntity func_70638_az() { return attackTarget; }

	public void func_70624_b(@Nullable LivingEntity target) { attackTarget = target; }

	public PathNavigator func_70661_as() { return field_70699_by; }

	/**
	 * Always false; the game returns the mob's persistence flag.
	 */
	public boolean func_104002_bU() { return false; }

	public boolean func_213392_I() { return false; }

	public boolean func_213397_c(double distance) { return true; }

	@Override
	public void func_70071_h_()
	{
		field_70708_bq++;
		field_70714_bg.func_75774_a();
		field_70699_by.func_75501_e();
		super.func_70071_h_();
	}
}
