/*
 * Tests when a spawned Goob is removed, using a fresh world per case with one player at the origin
 * and the mob on the x axis. After ticking, each case reads field_70128_L. A Forge-bus listener
 * answers AllowDespawn for the current mob with forgeSays, so a test can force DENY or ALLOW.
 * Because mob and forgeSays are static and shared with that listener, these tests cannot run in
 * parallel.
 */
package entities;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;

import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.eventbus.api.Event;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DespawnTest
{
	static EntityPatrollus mob;
	static Event.Result forgeSays = Event.Result.DEFAULT;

	@BeforeAll
	static void load()
	{
		Host.load();
		// The check against mob keeps the player and any other entity from getting this result.
		MinecraftForge.EVENT_BUS.addListener((LivingSpawnEvent.AllowDespawn event) -> {
			if (event.getEntityLiving() == mob) event.setResult(forgeSays);
		});
	}

	/** A Goob at (distance, 64, 0); the only player stands at the origin. */
	static World world(double distance, boolean patrolling)
	{
		World world = new World(64);
		PlayerEntity player = new PlayerEntity(world);
		world.func_217376_c(player);
		mob = Host.spawn(ModEntities.GOOB.get(), world, "Scout", "", 0, false, 0D, 0D, SpawnReason.NATURAL);
		mob.setPatrolling(patrolling);
		mob.func_70634_a(distance, 64D, 0D);
		// Reset after spawning, so a previous test's DENY or ALLOW does not carry over.
		forgeSays = Event.Result.DEFAULT;
		return world;
	}

	@Test
	void aFarMobThatIsNotPatrollingLeavesTheWorld()
	{
		World world = world(500D, false);
		world.func_72835_b(() -> true);
		assertTrue(mob.field_70128_L);
		assertTrue(world.func_175647_a(EntityPatrollus.class, mob.func_174813_aQ(), e -> true).isEmpty());
	}

	@Test
	void patrollingOwnedAndBusyMobsStay()
	{
		// At 500 blocks patrolling keeps the mob, but at 17000 it is removed anyway. The next two
		// cases show that an owner or an Objective also keeps it.
		world(500D, true).func_72835_b(() -> true);
		assertFalse(mob.field_70128_L);
		world(17000D, true).func_72835_b(() -> true);
		assertTrue(mob.field_70128_L);
		World world = world(500D, false);
		mob.owner = new PlayerEntity(world);
		world.func_72835_b(() -> true);
		assertFalse(mob.field_70128_L);
		world = world(500D, false);
		mob.Objective = "StructureBarracks";
		world.func_72835_b(() -> true);
		assertFalse(mob.field_70128_L);
		world = world(500D, false);
		world.func_217362_a(mob, -1D).func_70106_y();
		world.func_72835_b(() -> true);
		assertFalse(mob.field_70128_L);
	}

	@Test
	void forgeDenyKeepsAndResetsIdleAllowRemovesAndNearnessResetsIdle()
	{
		World world = world(500D, true);
		// One tick adds one, so five ticks at 500 blocks give 5. A DENY answer then clears it to
		// 0.
		for (int i = 0; i < 5; i++) world.func_72835_b(() -> true);
		assertEquals(5, mob.func_70654_ax());
		forgeSays = Event.Result.DENY;
		mob.func_70623_bb();
		assertEquals(0, mob.func_70654_ax());
		// At 450 blocks one tick gives 1, and func_70623_bb leaves it at 1. At 300 the same call
		// resets it to 0, so the resetting distance lies between 300 and 450.
		world = world(450D, true);
		world.func_72835_b(() -> true);
		mob.func_70623_bb();
		assertEquals(1, mob.func_70654_ax());
		mob.func_70634_a(300D, 64D, 0D);
		mob.func_70623_bb();
		assertEquals(0, mob.func_70654_ax());
		// ALLOW removes the mob in one tick even 10 blocks from the player.
		world = world(10D, true);
		forgeSays = Event.Result.ALLOW;
		world.func_72835_b(() -> true);
		assertTrue(mob.field_70128_L);
	}
}
