/*
 * Tests how patrol mobs pick, walk to and act on patrol targets. Each test spawns mobs through
 * Host at power level 1 into this instance's world. It then sets the leader's target to TARGET or
 * lets findPatrolTarget choose, and ticks. The checks read the block states left at targets, the
 * leader's Ammo and Objective fields, and which mobs joined the leader.
 */
package entities;

import static org.junit.jupiter.api.Assertions.*;

import block.ModBlocks;
import block.TileEntityBeacon;
import block.TileEntityCore;
import host.Host;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PatrolTest
{
	static final BlockPos TARGET = new BlockPos(40, 64, 0);
	/**
	 * JUnit makes a new instance per test method, so no test sees another's blocks or mobs.
	 */
	World world = new World(64);

	@BeforeAll
	static void load() { Host.load(); }

	EntityPatrollus spawn(String mission, boolean leader, double x)
	{
		return Host.spawn(ModEntities.GOOB.get(), world, mission, "", 1, leader, x, 0D, SpawnReason.SPAWN_EGG);
	}

	BlockState beacon() { return ModBlocks.MI_BEACON_INACTIVE.get().func_176223_P(); }

	void tick(int n)
	{
		for (int i = 0; i < n; i++) world.func_72835_b(() -> true);
	}

	@Test
	void aGuardianWatchesABeaconInReachAndOthersPickLandNearby()
	{
		// With a beacon tile 100 blocks away and a core tile 160 away, the guardian picks the
		// beacon's position.
		EntityPatrollus guardian = spawn("Guardian", true, 0D);
		TileEntityBeacon near = new TileEntityBeacon();
		near.func_174878_a(new BlockPos(100, 64, 0));
		TileEntityCore far = new TileEntityCore();
		far.func_174878_a(new BlockPos(0, 64, 160));
		world.field_147482_g.add(near);
		world.field_147482_g.add(far);
		guardian.findPatrolTarget();
		assertEquals(near.func_174877_v(), guardian.getPatrolTarget());
		// With the beacon gone and x below 0 reported as ocean, each of 200 picks must land at x 0
		// to 49 and |z| up to 50. A pick is at y 64, or 65 when it falls on the single stone
		// block.
		world.field_147482_g.remove(near);
		world.biomes = pos -> pos.func_177958_n() < 0 ? Biome.Category.OCEAN : Biome.Category.PLAINS;
		world.func_180501_a(new BlockPos(5, 64, 5), Blocks.field_150348_b.func_176223_P(), 3);
		// A fixed seed makes the 200 picks repeat on every run.
		guardian.func_70681_au().setSeed(7L);
		for (int i = 0; i < 200; i++)
		{
			guardian.findPatrolTarget();
			BlockPos target = guardian.getPatrolTarget();
			assertTrue(target.func_177958_n() >= 0 && target.func_177958_n() < 50 && Math.abs(target.func_177952_p()) <= 50, target.toString());
			assertEquals(target.equals(new BlockPos(5, 65, 5)) ? 65 : 64, target.func_177956_o());
		}
		// A core two blocks away with stone on it: after one tick the stone stays, and the
		// guardian's Ammo reads 3.
		TileEntityCore core = new TileEntityCore();
		core.func_174878_a(new BlockPos(2, 64, 0));
		world.field_147482_g.add(core);
		world.func_180501_a(core.func_174877_v(), Blocks.field_150348_b.func_176223_P(), 3);
		spawn("Guardian", false, 1D);
		spawn("Guardian", false, -1D);
		guardian.setPatrolTarget(core.func_174877_v());
		tick(1);
		assertSame(Blocks.field_150348_b.func_176223_P(), world.func_180495_p(core.func_174877_v()));
		assertEquals(3, guardian.Ammo);
	}

	@Test
	void aLeaderWalksItsCompanionsToTheWaypointAndSetsABeacon()
	{
		// After one tick only same-mission mobs near the leader join. The Hunt mob 1 block away
		// and the Scout 40 blocks away keep a null leader.
		EntityPatrollus leader = spawn("Scout", true, 0D);
		EntityPatrollus first = spawn("Scout", false, 2D);
		EntityPatrollus second = spawn("Scout", false, -2D);
		EntityPatrollus other = spawn("Hunt", false, 1D);
		EntityPatrollus distant = spawn("Scout", false, -40D);
		leader.setPatrolTarget(TARGET);
		tick(1);
		assertSame(leader, first.leader);
		assertSame(leader, second.leader);
		assertNull(other.leader);
		assertNull(distant.leader);
		// Ticks until TARGET holds the beacon's default state, giving up after 3000 ticks. The
		// assert that follows fails if the beacon never appeared.
		for (int i = 0; i < 3000 && world.func_180495_p(TARGET) != beacon(); i++) tick(1);
		assertSame(beacon(), world.func_180495_p(TARGET));
		assertEquals(2, leader.Ammo);
		assertTrue(first.func_226277_ct_() > 30D && second.func_226277_ct_() > 30D);
		assertNotEquals(TARGET, leader.getPatrolTarget());
		assertEquals(leader.getPatrolTarget(), first.getPatrolTarget());
	}

	@Test
	void aStuckLeaderTeleportsThePatrolUnlessFightingAndOtherwiseWanders()
	{
		EntityPatrollus leader = spawn("Scout", true, 0D);
		EntityPatrollus companion = spawn("Scout", false, 2D);
		spawn("Scout", false, -2D);
		leader.setPatrolTarget(TARGET);
		// With field_233819_b_ at 9, the 40-block target gets patroltime 1180 from seed 1, and
		// func_75500_f is false. Then the attribute and patroltime are set to 0. While
		// func_70624_b holds a companion, the leader stays under x 10. Once it is cleared, 21
		// ticks put the leader on TARGET and the companion within 3 blocks of it, since a squared
		// distance under 9 means a distance under 3.
		leader.func_110148_a(Attributes.field_233819_b_).func_111128_a(9.0D);
		leader.func_70681_au().setSeed(1L);
		tick(1);
		assertEquals(1180, leader.patroltime);
		assertFalse(leader.func_70661_as().func_75500_f());
		leader.func_110148_a(Attributes.field_233819_b_).func_111128_a(0D);
		leader.patroltime = 0;
		leader.func_70624_b(companion);
		tick(21);
		assertTrue(leader.func_226277_ct_() < 10D);
		leader.func_70624_b(null);
		tick(21);
		assertEquals(TARGET, leader.func_233580_cy_());
		assertTrue(companion.func_70092_e(40D, 64D, 0D) < 9D);
	}

	@Test
	void waypointWorkByDayAndByNight()
	{
		// The leader starts on TARGET at time 13000. Two ticks set the beacon with field_222433_lV
		// above it, and Ammo drops to 2.
		EntityPatrollus leader = spawn("Scout", true, 40D);
		EntityPatrollus companion = spawn("Scout", false, 41D);
		spawn("Scout", false, 39D);
		world.func_241114_a_(13000L);
		leader.setPatrolTarget(TARGET);
		tick(2);
		assertSame(beacon(), world.func_180495_p(TARGET));
		assertSame(Blocks.field_222433_lV.func_176223_P(), world.func_180495_p(TARGET.func_177984_a()));
		assertEquals(2, leader.Ammo);
		assertEquals(leader.func_233580_cy_(), companion.getPatrolTarget());
		// At time 24000 the block above turns to air at no Ammo cost, and a new target is shared
		// with the companion.
		world.func_241114_a_(24000L);
		tick(1);
		assertSame(Blocks.field_150350_a.func_176223_P(), world.func_180495_p(TARGET.func_177984_a()));
		assertEquals(2, leader.Ammo);
		assertNotEquals(TARGET, leader.getPatrolTarget());
		assertEquals(leader.getPatrolTarget(), companion.getPatrolTarget());
		// With Ammo 0, standing on the next target sets no beacon there.
		BlockPos second = leader.getPatrolTarget();
		leader.func_70634_a(second.func_177958_n(), 64D, second.func_177952_p());
		leader.Ammo = 0;
		tick(1);
		assertNotSame(beacon(), world.func_180495_p(second));
	}

	@Test
	void aBuildLeaderSharesOneStructureOrderWithTheWholePatrol()
	{
		// One tick gives a Structure-prefixed Objective, with ObjectiveTarget one block below
		// TARGET and a direction that is a multiple of 90. Ammo ends at 1 for StructureBarracks
		// and 0 otherwise.
		EntityPatrollus leader = spawn("Build", true, 40D);
		EntityPatrollus companion = spawn("Build", false, 41D);
		EntityPatrollus scout = spawn("Scout", false, 39D);
		leader.setPatrolTarget(TARGET);
		tick(1);
		assertTrue(leader.Objective.startsWith("Structure"), leader.Objective);
		assertEquals(leader.Objective.equals("StructureBarracks") ? 1 : 0, leader.Ammo);
		assertEquals(TARGET.func_177977_b(), leader.ObjectiveTarget);
		assertEquals(0F, leader.ObjectiveDirection % 90F);
		// The Scout gets the same String instance as the leader, so the order does not depend on a
		// member's own mission.
		for (EntityPatrollus member : new EntityPatrollus[] {companion, scout})
		{
			assertSame(leader.Objective, member.Objective);
			assertEquals(leader.ObjectiveTarget, member.ObjectiveTarget);
			assertEquals(leader.ObjectiveTarget2, member.ObjectiveTarget2);
			assertEquals(leader.ObjectiveDirection, member.ObjectiveDirection);
		}
		// Each axis offset from (40, 0) lies between 10 and 25 at y 63, for example (55, 63, -12).
		BlockPos second = leader.ObjectiveTarget2;
		double dx = Math.abs(second.func_177958_n() - 40), dz = Math.abs(second.func_177952_p());
		assertTrue(dx >= 10 && dx <= 25 && dz >= 10 && dz <= 25 && second.func_177956_o() == 63, second.toString());
		assertNotSame(beacon(), world.func_180495_p(TARGET));
		// PowerLevel 0 with Ammo 3 always yields StructureBarracks.
		leader.PowerLevel = 0;
		leader.Ammo = 3;
		leader.Objective = null;
		leader.setPatrolTarget(TARGET);
		tick(1);
		assertEquals("StructureBarracks", leader.Objective);
	}

	@Test
	void aBillooClimbsBeforeItFliesToItsWaypoint()
	{
		// After one tick the Billoo has risen more than twice its x drift, for example y 66.1 at x
		// 1.0, since 2.1 > 2.0.
		EntityPatrollus billoo = Host.spawn(ModEntities.BILLOO.get(), world, "Billoon", "", 1, true, 0D, 0D, SpawnReason.SPAWN_EGG);
		billoo.setPatrolTarget(TARGET);
		tick(1);
		assertTrue(billoo.func_226278_cu_() - 64D > 2 * Math.abs(billoo.func_226277_ct_()));
		for (int i = 0; i < 3000 && world.func_180495_p(TARGET) != beacon(); i++) tick(1);
		assertSame(beacon(), world.func_180495_p(TARGET));
		assertTrue(billoo.func_226278_cu_() > 79D);
	}
}
