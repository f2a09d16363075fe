/*
 * Tests the first-spawn setup of patrol mobs: equipment per weapon, leader banners, health by type
 * and power level, speed and range by spawn reason, Billoo cargo, and the wizard checks. Each
 * spawn goes through Host into its own new World at the origin, with SPAWN_EGG as the reason
 * unless one is given.
 */
package entities;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import item.ModItems;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SpawnTest
{
	@BeforeAll
	static void load() { Host.load(); }

	static EntityPatrollus spawn(EntityType<?> type, String mission, String weapon, int power, boolean leader, SpawnReason reason)
	{
		return Host.spawn(type, new World(64), mission, weapon, power, leader, 0D, 0D, reason);
	}

	static EntityPatrollus spawn(EntityType<?> type, String mission, String weapon, int power, boolean leader)
	{
		return spawn(type, mission, weapon, power, leader, SpawnReason.SPAWN_EGG);
	}

	static Item item(EntityPatrollus mob, EquipmentSlotType slot) { return mob.func_184582_a(slot).func_77973_b(); }

	static double maxHealth(EntityPatrollus mob) { return mob.func_233637_b_(Attributes.field_233818_a_); }

	@Test
	void leaderAndCompanionSpawnEquippedThroughTheModsTypes()
	{
		// Power 3 Explore Tonks: the leader wears the Explore banner, has 85 health and a target.
		// The Spear companion holds the mod spear with field_185159_cQ in its off hand, wears the
		// brick, and patrols.
		EntityPatrollus leader = spawn(ModEntities.TONK.get(), "Explore", "Spear", 3, true);
		EntityPatrollus companion = spawn(ModEntities.TONK.get(), "Explore", "Spear", 3, false);
		assertSame(Items.field_196195_ek, item(leader, EquipmentSlotType.HEAD));
		assertTrue(leader.hasPatrolTarget());
		assertSame(ModItems.MISTRUM_SPEAR.get(), item(companion, EquipmentSlotType.MAINHAND));
		assertSame(Items.field_185159_cQ, item(companion, EquipmentSlotType.OFFHAND));
		assertSame(ModItems.MISTRUM_BRICK.get(), item(companion, EquipmentSlotType.HEAD));
		assertEquals(85D, maxHealth(leader));
		assertTrue(companion.isPatrolling());
	}

	@Test
	void leadersWearTheirMissionsBannerAndTacticiansGetFortyHealth()
	{
		// Banners pair with missions by index. The first three missions give leaders 40 health and
		// the rest 20. Hunt, Message and Miners leaders start without a target.
		String[] missions = {"Explore", "Hunt", "Guardian", "Message", "Build", "Miners", "Scout"};
		Item[] banners = {Items.field_196195_ek, Items.field_196205_eu, Items.field_196192_eh, Items.field_196196_el, Items.field_196202_er, Items.field_196198_en, Items.field_196191_eg};
		for (int i = 0; i < missions.length; i++)
		{
			EntityPatrollus leader = spawn(ModEntities.LOON.get(), missions[i], "", 0, true);
			assertSame(banners[i], item(leader, EquipmentSlotType.HEAD), missions[i]);
			assertEquals(i < 3 ? 40D : 20D, maxHealth(leader), missions[i]);
			assertEquals(!missions[i].equals("Hunt") && !missions[i].equals("Message") && !missions[i].equals("Miners"), leader.hasPatrolTarget(), missions[i]);
		}
		// A companion at power 0 gets no banner.
		assertFalse(spawn(ModEntities.LOON.get(), "Explore", "", 0, false).func_190630_a(EquipmentSlotType.HEAD));
	}

	@Test
	void billooLeadersOffTheBilloonMissionLoseTheirCargo()
	{
		for (String mission : new String[] {"Scout", "Billoon"})
		{
			// Cargo is set before setup: a Billoon leader keeps 2 + 3 = 5, while a Scout leader
			// drops both to 0.
			EntityBilloo billoo = ModEntities.BILLOO.get().func_200721_a(new World(64));
			billoo.CargoMis = 2;
			billoo.CargoBombs = 3;
			billoo.MissionType = mission;
			billoo.setPatrolLeader(true);
			billoo.func_213386_a(billoo.field_70170_p, null, SpawnReason.SPAWN_EGG, null, null);
			assertEquals(mission.equals("Billoon") ? 5 : 0, billoo.CargoMis + billoo.CargoBombs, mission);
		}
	}

	@Test
	void messageAndBuildChangeSpeedAndRangeOnlyForTheListedReasons()
	{
		// Every SpawnReason is tried. For PATROL, SPAWN_EGG, COMMAND and MOB_SUMMONED, Message
		// gets 0.45 and 128 and Build gets 12; any other reason gives 0.7, 32 and 32. Only
		// STRUCTURE leaves a Message mob not patrolling.
		for (SpawnReason reason : SpawnReason.values())
		{
			boolean listed = reason == SpawnReason.PATROL || reason == SpawnReason.SPAWN_EGG || reason == SpawnReason.COMMAND || reason == SpawnReason.MOB_SUMMONED;
			EntityPatrollus message = spawn(ModEntities.GOOB.get(), "Message", "", 0, false, reason);
			EntityPatrollus build = spawn(ModEntities.GOOB.get(), "Build", "", 0, false, reason);
			assertEquals(listed ? 0.45D : 0.7D, message.func_233637_b_(Attributes.field_233821_d_), reason.name());
			assertEquals(listed ? 128D : 32D, message.func_233637_b_(Attributes.field_233819_b_), reason.name());
			assertEquals(listed ? 12D : 32D, build.func_233637_b_(Attributes.field_233819_b_), reason.name());
			assertEquals(reason != SpawnReason.STRUCTURE, message.isPatrolling(), reason.name());
		}
	}

	@Test
	void eachWeaponEquipsItsItemsAndRidersMountALoon()
	{
		// Parallel arrays indexed by weapon: only Spear and Pickaxe fill the off hand, and only
		// Rider and RiderBow (index above 4) ride a Loon.
		String[] weapons = {"Spear", "Pickaxe", "Sword", "Bow", "Gem", "Rider", "RiderBow"};
		Item[] main = {ModItems.MISTRUM_SPEAR.get(), ModItems.MISTRUM_PICKAXE.get(), ModItems.MISTRUM_SWORD.get(), Items.field_151031_f, ModItems.MITOPIUM_GEM.get(), ModItems.MISTRUM_SPEAR.get(), Items.field_151031_f};
		Item[] off = {Items.field_185159_cQ, Items.field_221657_bQ, null, null, null, null, null};
		for (int i = 0; i < weapons.length; i++)
		{
			EntityPatrollus mob = spawn(ModEntities.GOOB.get(), "Scout", weapons[i], 0, false);
			assertSame(main[i], item(mob, EquipmentSlotType.MAINHAND), weapons[i]);
			assertSame(off[i], item(mob, EquipmentSlotType.OFFHAND), weapons[i]);
			assertEquals(i > 4, mob.func_184187_bx() instanceof EntityLoon, weapons[i]);
		}
	}

	@Test
	void abovePowerLevelTwoTypesTakeTheirHealthAndArmedCompanionsTheBrick()
	{
		// At power 3 each type has its own health, for example Tonk 85 and Billoo 90. At power 2
		// all are 20.
		EntityType<?>[] types = {ModEntities.GOOB.get(), ModEntities.TONK.get(), ModEntities.TONK_TURRET.get(), ModEntities.BILLOO.get(), ModEntities.SUBMIRINE.get()};
		double[] health = {60D, 85D, 65D, 90D, 60D};
		for (int i = 0; i < types.length; i++)
		{
			assertEquals(health[i], maxHealth(spawn(types[i], "Scout", "Sword", 3, false)));
			assertEquals(20D, maxHealth(spawn(types[i], "Scout", "Sword", 2, false)));
		}
		// Power 3 Loon leaders get 60 on Message and 30 on Scout. An unarmed power 3 Goob
		// companion still wears the brick, but none of the three Loon companions below does.
		assertEquals(60D, maxHealth(spawn(ModEntities.LOON.get(), "Message", "", 3, true)));
		assertEquals(30D, maxHealth(spawn(ModEntities.LOON.get(), "Scout", "", 3, true)));
		assertSame(ModItems.MISTRUM_BRICK.get(), item(spawn(ModEntities.GOOB.get(), "Scout", "", 3, false), EquipmentSlotType.HEAD));
		assertFalse(spawn(ModEntities.LOON.get(), "Scout", "", 3, false).func_190630_a(EquipmentSlotType.HEAD));
		assertFalse(spawn(ModEntities.LOON.get(), "Assassinate", "Sword", 3, false).func_190630_a(EquipmentSlotType.HEAD));
		assertFalse(spawn(ModEntities.LOON.get(), "Scout", "Sword", 2, false).func_190630_a(EquipmentSlotType.HEAD));
	}

	@Test
	void aboveLevelTwoAboutHalfTheMainHandsAreEnchantedButNeverAGem()
	{
		// Sixty power 3 Sword spawns must give strictly between 10 and 50 enchanted main hands, a
		// loose band around half (30). Gem and power 2 main hands must never be enchanted.
		int enchanted = 0;
		for (int i = 0; i < 60; i++)
		{
			if (spawn(ModEntities.LOON.get(), "Scout", "Sword", 3, false).func_184614_ca().func_196082_o().func_74764_b("Enchantments")) enchanted++;
			assertFalse(spawn(ModEntities.LOON.get(), "Scout", "Gem", 3, false).func_184614_ca().func_196082_o().func_74764_b("Enchantments"));
			assertFalse(spawn(ModEntities.LOON.get(), "Scout", "Sword", 2, false).func_184614_ca().func_196082_o().func_74764_b("Enchantments"));
		}
		assertTrue(enchanted > 10 && enchanted < 50, "enchanted " + enchanted);
	}

	@Test
	void wizardsHoldAGemOrMitopiumAndOnlyMitopiumShields()
	{
		// Putting mitopium in the Spear mob's main hand makes it both a wizard and shielding, so
		// both checks follow the current main hand.
		EntityPatrollus gem = spawn(ModEntities.GOOB.get(), "Scout", "Gem", 0, false);
		EntityPatrollus spear = spawn(ModEntities.GOOB.get(), "Scout", "Spear", 0, false);
		assertTrue(gem.isWizard() && !gem.isShielding());
		assertFalse(spear.isWizard() || spear.isShielding());
		spear.func_184201_a(EquipmentSlotType.MAINHAND, new net.minecraft.item.ItemStack(ModItems.MITOPIUM.get()));
		assertTrue(spear.isWizard() && spear.isShielding());
	}
}
