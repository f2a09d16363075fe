/*
 * Tests that a patrol mob written with func_213281_b and read back with func_70037_a keeps its
 * mission state. reload builds the new mob from the saved mob's own type in the same world, so the
 * subclass survives as well.
 */
package entities;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SaveTest
{
	@BeforeAll
	static void load() { Host.load(); }

	static EntityPatrollus reload(EntityPatrollus mob)
	{
		CompoundNBT nbt = new CompoundNBT();
		mob.func_213281_b(nbt);
		EntityPatrollus fresh = (EntityPatrollus) mob.func_200600_R().func_200721_a(mob.field_70170_p);
		fresh.func_70037_a(nbt);
		return fresh;
	}

	@Test
	void aPatrollersMissionStateSurvivesSaveAndReload()
	{
		EntityType<EntityBilloo> type = ModEntities.BILLOO.get();
		// A Billoo leader armed with Train covers both the subclass and the one weapon that is
		// saved.
		EntityPatrollus mob = Host.spawn(type, new World(64), "Guardian", "Train", 0, true, 0D, 0D, SpawnReason.SPAWN_EGG);
		mob.setPatrolTarget(new BlockPos(7, 64, -3));
		mob.Ammo = 1;
		mob.Logistics = 4;
		EntityPatrollus loaded = reload(mob);
		assertTrue(loaded instanceof EntityBilloo);
		assertEquals(new BlockPos(7, 64, -3), loaded.getPatrolTarget());
		assertEquals("Guardian", loaded.MissionType);
		assertTrue(loaded.isPatrolLeader() && loaded.isPatrolling());
		assertEquals(1, loaded.Ammo);
		assertEquals(4, loaded.Logistics);
		assertEquals("Train", loaded.Weapon);
	}

	@Test
	void everyMissionComesBackFromItsIdAndUnknownOnesAsScout()
	{
		// Ten known mission ids come back unchanged, while the unknown Memes loads as Scout.
		for (String mission : new String[] {"Scout", "Billoon", "Explore", "Hunt", "Miners", "Build", "Assassinate", "Structure", "Message", "Guardian", "Memes"})
		{
			EntityPatrollus mob = ModEntities.GOOB.get().func_200721_a(new World(64));
			mob.MissionType = mission;
			assertEquals(mission.equals("Memes") ? "Scout" : mission, reload(mob).MissionType);
		}
	}

	@Test
	void onlyATrainWeaponIsSavedAndOlderSavesLoadEmpty()
	{
		EntityPatrollus mob = ModEntities.GOOB.get().func_200721_a(new World(64));
		// Bow is not written, so the reloaded copy has an empty Weapon.
		mob.Weapon = "Bow";
		assertEquals("", reload(mob).Weapon);
		// Reading an empty compound resets Ammo, Logistics, the mission and the patrol flags, but
		// Weapon keeps Bow.
		mob.func_70037_a(new CompoundNBT());
		assertEquals(0, mob.Ammo);
		assertEquals(0, mob.Logistics);
		assertEquals("Scout", mob.MissionType);
		assertEquals("Bow", mob.Weapon);
		assertFalse(mob.isPatrolLeader() || mob.isPatrolling() || mob.hasPatrolTarget());
	}
}
