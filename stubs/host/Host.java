// Stand-in host: does the part of Minecraft and Forge that loads the mod and runs one patrol in a
// stand-in world, and no more. Arguments: type mission weapon powerLevel companions ticks.
package host;

import java.util.ArrayList;
import java.util.List;

import entities.EntityPatrollus;
import entities.ModEntities;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import patrollus.Patrollus;

public class Host
{
	private static boolean loaded;

	/** Constructs the mod class and fills its registers, once. */
	public static void load()
	{
		if (loaded) return;
		loaded = true;
		new Patrollus();
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register());
	}

	/** Makes a mob through its registered type at (x, 64, z), sets what a spawner would, and runs its first-spawn setup. */
	public static EntityPatrollus spawn(EntityType<?> type, World world, String mission, String weapon, int power, boolean leader, double x, double z, SpawnReason reason)
	{
		EntityPatrollus mob = (EntityPatrollus) type.func_200721_a(world);
		mob.func_70634_a(x, 64D, z);
		// the mod compares these with ==, as it does its own literals
		mob.MissionType = mission.intern();
		mob.Weapon = weapon.intern();
		mob.PowerLevel = power;
		mob.patrolLeader = leader;
		world.func_217376_c(mob);
		mob.func_213386_a(world, null, reason, null, null);
		return mob;
	}

	public static void main(String[] args) throws ReflectiveOperationException
	{
		String[] a = {"GOOB", "Scout", "Spear", "3", "2", "14000"};
		System.arraycopy(args, 0, a, 0, Math.min(args.length, a.length));
		load();
		EntityType<?> type = (EntityType<?>) ((RegistryObject<?>) ModEntities.class.getField(a[0]).get(null)).get();
		int companions = Integer.parseInt(a[4]), ticks = Integer.parseInt(a[5]);
		World world = new World(64);
		List<EntityPatrollus> mobs = new ArrayList<>();
		for (int i = 0; i <= companions; i++)
		{
			mobs.add(spawn(type, world, a[1], a[2], Integer.parseInt(a[3]), i == 0, 2 * i, 0D, SpawnReason.SPAWN_EGG));
		}
		for (EntityPatrollus mob : mobs)
		{
			System.out.printf("%s %s %s leader=%b maxHealth=%.0f main=%s off=%s head=%s rides=%s%n", mob.func_200600_R(), mob.MissionType, mob.Weapon, mob.isPatrolLeader(), mob.func_233637_b_(Attributes.field_233818_a_),
					mob.func_184582_a(EquipmentSlotType.MAINHAND), mob.func_184582_a(EquipmentSlotType.OFFHAND), mob.func_184582_a(EquipmentSlotType.HEAD), mob.func_184187_bx() == null ? "nothing" : mob.func_184187_bx().func_200600_R());
		}
		for (int i = 0; i < ticks; i++)
		{
			world.func_72835_b(() -> true);
		}
		EntityPatrollus leader = mobs.get(0);
		System.out.printf("after %d ticks: leader at %s target %s Objective=%s ObjectiveTarget=%s ObjectiveTarget2=%s ObjectiveDirection=%s Ammo=%d%nblocks set: %s%n", ticks, leader.func_233580_cy_(), leader.getPatrolTarget(),
				leader.Objective, leader.ObjectiveTarget, leader.ObjectiveTarget2, leader.ObjectiveDirection, leader.Ammo, world.blocks);
		CompoundNBT nbt = new CompoundNBT();
		leader.func_213281_b(nbt);
		EntityPatrollus loaded = (EntityPatrollus) type.func_200721_a(world);
		loaded.func_70037_a(nbt);
		System.out.printf("saved: %s%nloaded: MissionType=%s Ammo=%d Logistics=%d Weapon=%s leader=%b%n", nbt, loaded.MissionType, loaded.Ammo, loaded.Logistics, loaded.Weapon, loaded.isPatrolLeader());
	}
}
