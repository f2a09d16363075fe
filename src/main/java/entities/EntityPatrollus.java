/*
 * Gives a mob patrol behaviour and a mission. It saves and loads the patrol state, sets up leaders
 * and gear at spawn, decides when the mob despawns, and picks patrol targets. The nested
 * PatrolGoal moves a leader toward patrolTarget step by step and gathers nearby companions. At the
 * target it places a beacon block, or sets up a build objective that is copied to the whole group,
 * and then hands out the next target. The goal, the spawn setup and FlightNavigate share
 * patrolTarget, patrolling, patroltime and Ammo. FlightNavigate moves flyers by setting their
 * motion directly.
 */
package entities;

import block.ModBlocks;
import block.TileEntityBeacon;
import block.TileEntityCore;
import block.TileEntityRax;

import item.ModItems;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.eventbus.api.Event;

/**
 * Subclasses inherit the patrol AI. Here canBeLeader and canJoinPatrol always return true and
 * isFlyer returns false, so the flight branches of PatrolGoal run only for a subclass that
 * overrides isFlyer.
 */
public abstract class EntityPatrollus extends EntityTrain
{
	/**
	 * A null value means there is no patrol: PatrolGoal cannot start until a target exists. The
	 * value is saved under PatrolTarget.
	 */
	private BlockPos patrolTarget;
	public boolean patrolLeader;
	private boolean patrolling;
	/**
	 * A patience budget. It is reset to 1200 on arrival or when no companions are found, and
	 * lowered by 20 or 50 per goal step and by 40 per patrol flight step. Below 1, a stuck leader
	 * teleports its group.
	 */
	protected int patroltime = 1200;
	/**
	 * Spent when a leader reaches a waypoint: 1 for a beacon, 2 or 3 for a build. In daytime with
	 * Ammo at 0 or below, nothing is placed.
	 */
	public int Ammo = 3;
	public int  Logistics = 0;
	/**
	 * Companions join a leader only if they share this string or hold "Scout". Saving turns it
	 * into a numeric ID from 1 to 10.
	 */
	public String MissionType = "Scout";
	/**
	 * Chooses the gear given in equipSelf. Only the value "Train" survives a save, and Train units
	 * never join a patrol.
	 */
	public String Weapon = "";
	
	/**
	 * Set on each companion by a leader's PatrolGoal. It is never saved.
	 */
	public EntityPatrollus leader = null;
	/**
	 * The current flight waypoint. It is kept until the mob is within 4 blocks (squared distance
	 * under 16), then replaced.
	 */
	public BlockPos flyTarget = null;
	
	protected EntityPatrollus(EntityType<? extends EntityPatrollus> type, World worldIn)
	{
		super(type, worldIn);
	}

	/**
	 * Keeps the inherited goals and adds PatrolGoal at priority 5, with speed 1.0 for followers
	 * and 0.85 for a leader.
	 */
	@Override
	protected void func_184651_r() {
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(5, new PatrolGoal<>(this, 1.0D, 0.85D));
	}

	/**
	 * Saves the mission as both text and MissionTypeID, but loading reads only the ID. A name
	 * outside the ten listed saves as 0 and comes back as Scout; "Hunt" saves as 4 and loads as
	 * Hunt.
	 */
	@Override
	public void func_213281_b(CompoundNBT p_213281_1_) {
		super.func_213281_b(p_213281_1_);
		if (this.patrolTarget != null) {
			p_213281_1_.func_218657_a("PatrolTarget", NBTUtil.func_186859_a(this.patrolTarget));
		}
		// A null mission is saved as the text "None" with no ID. Loading then skips the ID switch,
		// so MissionType keeps its field value.
		if(this.MissionType !=null)
		{
			p_213281_1_.func_74778_a("MissionType", this.MissionType);
			// numeric id is what gets read back on load
			switch(this.MissionType)
			{
			
			case "Scout":
				p_213281_1_.func_74768_a("MissionTypeID" , 1);
				break;
			case "Billoon":
				p_213281_1_.func_74768_a("MissionTypeID" , 2);
				break;
			case "Explore":
				p_213281_1_.func_74768_a("MissionTypeID" , 3);
				break;
			case "Hunt":
				p_213281_1_.func_74768_a("MissionTypeID" , 4);
				break;
			case "Miners":
				p_213281_1_.func_74768_a("MissionTypeID" , 5);
				break;
			case "Build":
				p_213281_1_.func_74768_a("MissionTypeID" , 6);
				break;
			case "Assassinate":
				p_213281_1_.func_74768_a("MissionTypeID" , 7);
				break;
			case "Structure":
				p_213281_1_.func_74768_a("MissionTypeID" , 8);
				break;
			case "Message":
				p_213281_1_.func_74768_a("MissionTypeID" , 9);
				break;
			case "Guardian":
				p_213281_1_.func_74768_a("MissionTypeID" , 10);
				break;
			default:
				p_213281_1_.func_74768_a("MissionTypeID" , 0);
				break;				
				
			}
}
		else {p_213281_1_.func_74778_a("MissionType", "None");}
		p_213281_1_.func_74757_a("PatrolLeader", this.patrolLeader);
		p_213281_1_.func_74757_a("Patrolling", this.patrolling);
		p_213281_1_.func_74768_a("Ammo" , this.Ammo);
		p_213281_1_.func_74768_a("Logistics" , this.Logistics);
		// Other Weapon values are not written. After a reload, Weapon becomes "Train" only when
		// this flag is true.
		if(Weapon == "Train"){p_213281_1_.func_74757_a("Train" , true);}
		else {p_213281_1_.func_74757_a("Train" , false);}
	}

	/**
	 * Reads back what the save wrote. A missing PatrolTarget or MissionTypeID leaves those fields
	 * as they were. ID 0, or any ID outside 1 to 10, becomes Scout.
	 */
	@Override
	public void func_70037_a(CompoundNBT p_70037_1_) {
		super.func_70037_a(p_70037_1_);
		if (p_70037_1_.func_74764_b("PatrolTarget")) {
			this.patrolTarget = NBTUtil.func_186861_c(p_70037_1_.func_74775_l("PatrolTarget"));
		}
		if (p_70037_1_.func_74764_b("MissionType")) {
		}
		if (p_70037_1_.func_74764_b("MissionTypeID")) {
			switch(p_70037_1_.func_74762_e("MissionTypeID"))
			{		
			case 1:
				this.MissionType = "Scout";
				break;
			case 2:
				this.MissionType ="Billoon";
				break;
			case 3:
				this.MissionType = "Explore";
				break;
			case 4:
				this.MissionType = "Hunt";
				break;
			case 5:
				this.MissionType = "Miners";
				break;
			case 6:
				this.MissionType = "Build";
				break;
			case 7:
				this.MissionType = "Assassinate";
				break;
			case 8:
				this.MissionType = "Structure";
				break;
			case 9:
				this.MissionType = "Message";
				break;
			case 10:
				this.MissionType = "Guardian";
				break;
			default:
				this.MissionType = "Scout";
				break;
			}
			
				
		}
		
		this.patrolLeader = p_70037_1_.func_74767_n("PatrolLeader");
		this.patrolling = p_70037_1_.func_74767_n("Patrolling");
		this.Ammo=p_70037_1_.func_74762_e("Ammo");
		this.Logistics=p_70037_1_.func_74762_e("Logistics");
		// A false flag leaves Weapon as it already was.
		if (p_70037_1_.func_74764_b("Train"))
		{
				if(p_70037_1_.func_74767_n("Train")){this.Weapon = "Train";}
		}
	}

	/**
	 * One of the conditions the spawn setup checks before making a mob a leader.
	 */
	public boolean canBeLeader() {
		return true;
	}

	/**
	 * Runs when the mob spawns and ends by calling equipSelf, then the inherited setup. Leaders
	 * get a head item chosen by mission, and some leaders get extra health.
	 */
	@Override
	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld p_213386_1_, DifficultyInstance p_213386_2_, SpawnReason p_213386_3_, @Nullable ILivingEntityData p_213386_4_, @Nullable CompoundNBT p_213386_5_) {
		if (p_213386_3_ != SpawnReason.PATROL && p_213386_3_ != SpawnReason.STRUCTURE) {
			this.setPatrolling(true);
			if (p_213386_3_ != SpawnReason.CONVERSION && p_213386_3_ != SpawnReason.SPAWN_EGG && this.field_70146_Z.nextFloat() < 0F && this.canBeLeader()) {
				this.patrolLeader = true;
				this.findPatrolTarget();
			}
		}
		
		// Applies only to a mob whose patrolLeader flag is already true. A mission not listed in
		// the switch gets no head item.
		if(this.isPatrolLeader())
		{
			
			boolean tactician = false;
			// leaders wear a banner matching their mission
			switch(this.MissionType)
			{
				case "Explore":
					this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_196195_ek));
					tactician = true;
					break;					
				case "Hunt":
					this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_196205_eu));
					tactician = true;
					break;
				case "Message":
					this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_196196_el));
					break;
				case "Build":
					this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_196202_er));
					break;
				case "Miners":
					this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_196198_en));
					break;
				case "Guardian":
					this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_196192_eh));
					tactician = true;
					break;					
				case "Scout":
					this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_196191_eg));
					break;
			}
			
			// Explore, Hunt and Guardian leaders only ever gain health: below 40 they are raised
			// to 40, and a leader at 50 stays at 50.
			if(tactician)
			{
				if(this.func_233637_b_(Attributes.field_233818_a_)<40D)
				{
					this.func_110148_a(Attributes.field_233818_a_).func_111128_a(40D);
					this.func_70606_j(40F);
				}
				
			}
			
			// A Billoo leader on any other mission has its CargoMis and CargoBombs set to zero.
			if(this instanceof EntityBilloo && this.MissionType !="Billoon")
			{
				((EntityBilloo) this).CargoMis=0;
				((EntityBilloo) this).CargoBombs=0;
			}
			
			this.func_184642_a(EquipmentSlotType.HEAD, 0F);
			this.setPatrolling(true);
			
			// Hunt, Message and Miners leaders get no target here, so PatrolGoal stays idle for
			// them until some target is set.
			if(this.MissionType !="Hunt" && this.MissionType !="Message" && this.MissionType !="Miners")
			{
				this.findPatrolTarget();
			}
			
			if(this.MissionType=="Memes"){field_184243_a.info("Leader has spawned!");}
		}
		
		// PATROL spawns skipped the first setPatrolling(true); this call covers them. That leaves
		// STRUCTURE spawns as the only ones not made to patrol here.
		if(p_213386_3_ != SpawnReason.STRUCTURE)
		{
			this.setPatrolling(true);
		}
		// For these four spawn reasons only: Message mobs get base values 0.45 and 128 on two
		// attributes, and Build mobs get 12 on the second one.
		if(p_213386_3_ == SpawnReason.PATROL || p_213386_3_ == SpawnReason.SPAWN_EGG || p_213386_3_ == SpawnReason.COMMAND || p_213386_3_ == SpawnReason.MOB_SUMMONED)
		{
			if(this.MissionType=="Message")
			{
				this.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.45D);
				this.func_110148_a(Attributes.field_233819_b_).func_111128_a(128);
			}
			if(this.MissionType=="Build")
			{
				this.func_110148_a(Attributes.field_233819_b_).func_111128_a(12);
			}
		}			
		
		this.equipSelf();		
		
		return super.func_213386_a(p_213386_1_, p_213386_2_, p_213386_3_, p_213386_4_, p_213386_5_);
	}
	
	/**
	 * Checks the item in the hand returned by func_184600_cs. isShielding matches only MITOPIUM,
	 * so every mob that is shielding is also a wizard.
	 */
	public boolean isWizard() {
		
		return this.func_184586_b(this.func_184600_cs()).func_77973_b() == ModItems.MITOPIUM_GEM.get() || this.func_184586_b(this.func_184600_cs()).func_77973_b() == ModItems.MITOPIUM.get();
	}
	
	public boolean isShielding() {
		
		return this.func_184586_b(this.func_184600_cs()).func_77973_b() == ModItems.MITOPIUM.get();
	}
	
	
	/**
	 * Gives gear by Weapon name. An empty or unknown name gives nothing and leaves weapon false; a
	 * Goob always counts as armed. Rider and RiderBow also spawn a LOON mount.
	 */
	public void equipSelf()
	{
		boolean weapon = false;
		switch(Weapon)
		{
		case "Spear":
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModItems.MISTRUM_SPEAR.get()));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_185159_cQ));
			weapon = true;
			break;		
		case "Pickaxe":
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModItems.MISTRUM_PICKAXE.get()));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_221657_bQ));
			weapon = true;
			break;
		case "Sword":
			this.func_184201_a(EquipmentSlotType.MAINHAND,new ItemStack(ModItems.MISTRUM_SWORD.get()));
			weapon = true;
			break;			
		case "Bow":
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151031_f));
			weapon = true;
			break;
		case "Gem":
			this.func_184201_a(EquipmentSlotType.MAINHAND,new ItemStack(ModItems.MITOPIUM_GEM.get()));
			weapon = true;
			break;
		case "Rider":
			
			this.func_184201_a(EquipmentSlotType.MAINHAND,new ItemStack(ModItems.MISTRUM_SPEAR.get()));
			this.spawnMount(ModEntities.LOON.get(), this.field_70170_p, false);
			weapon = true;
			break;
		case "RiderBow":
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151031_f));
			this.spawnMount(ModEntities.LOON.get(), this.field_70170_p, false);
			weapon = true;
			break;
		}
		
		if(this instanceof EntityGoob) {weapon=true;}
		
		// Above power level 2, an armed mob gets a brick block on its head. This applies only if
		// it is not a leader, its head slot is empty and its mission is not Assassinate.
		if(this.PowerLevel>2)
		{
			if(!this.func_190630_a(EquipmentSlotType.HEAD) && !this.isPatrolLeader() && weapon==true && this.MissionType !="Assassinate") {this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ModBlocks.MISTRUM_BRICK.get()));}
			
			// The instanceof chain is checked in order, so a listed type gets its fixed health
			// even if it is a leader, and that value may lower it. Example: a Tonk gets 85.
			if(this instanceof EntityGoob)
			{
				
				this.func_110148_a(Attributes.field_233818_a_).func_111128_a(60D);
				this.func_70606_j(60F);
			} else if(this instanceof EntityTonk)
			{
				
				this.func_110148_a(Attributes.field_233818_a_).func_111128_a(85D);
				this.func_70606_j(85F);
			} else if(this instanceof EntityTonkTurret)
			{
				
				this.func_110148_a(Attributes.field_233818_a_).func_111128_a(65D);
				this.func_70606_j(65F);
			} else if(this instanceof EntityBilloo)
			{
				
				this.func_110148_a(Attributes.field_233818_a_).func_111128_a(90D);
				this.func_70606_j(90F);
			} else if(this instanceof EntitySubmirine)
			{
				
				this.func_110148_a(Attributes.field_233818_a_).func_111128_a(60D);
				this.func_70606_j(60F);
			} else if(this.isPatrolLeader() && this.func_233637_b_(Attributes.field_233818_a_)<60D && this.MissionType !="Assassinate" && this.MissionType !="Scout")
			{
				this.func_110148_a(Attributes.field_233818_a_).func_111128_a(60D);
				this.func_70606_j(60F);
			} else
			{
				if(this.func_233637_b_(Attributes.field_233818_a_)<30D)
				{
					this.func_110148_a(Attributes.field_233818_a_).func_111128_a(30D);
					this.func_70606_j(30F);
				}
			}
		}
		
		
		// Half the time, a non-Gem main-hand item is enchanted. The level is 12 + nextInt(8)*2, so
		// an even number from 12 to 26; for example a roll of 3 gives 18.
		if(weapon==true && this.PowerLevel>2)
		{
			if(this.field_70146_Z.nextInt(2)==0)
			{
				if(Weapon !="Gem")
				{
					this.func_184201_a(EquipmentSlotType.MAINHAND, EnchantmentHelper.func_77504_a(this.field_70146_Z, this.func_184614_ca(), (int)(12F + this.field_70146_Z.nextInt(8) * 2.0F), false));
				}
				
			}	
		}
	}
	
	
	/**
	 * Despawning is skipped, and the counter field_70708_bq reset, when either of the first two
	 * checks holds, the mob is tame, or it has an Objective. A Forge DENY resets the counter and
	 * an ALLOW removes the mob at once; both end the distance checks.
	 */
	public void func_70623_bb() {
		if (!this.func_104002_bU() && !this.func_213392_I() && !this.isTame() && this.Objective==null) {
			// With a range of -1.0, the nearest player is looked up at any distance. If no player
			// is found, the mob stays.
			Entity player = this.field_70170_p.func_217362_a(this, -1.0D);
			Event.Result result = ForgeEventFactory.canEntityDespawn(this);
			if (result == Event.Result.DENY) {
				this.field_70708_bq = 0;
				player = null;
			} else if (result == Event.Result.ALLOW) {
				this.func_70106_y();
				player = null;
			}

			if (player != null) {
				double distance = player.func_70032_d(this);
				int despawnDistance = 480;
				// The removal at 480 also needs func_213397_c, so a patrolling mob stays unless the
				// distance exceeds 16384.
				if (distance > despawnDistance && this.func_213397_c(distance)) {
					this.func_70106_y();
				}

				// The random path: past 400 blocks, with the counter above 600, there is a 1 in
				// 800 chance per call. Within 400 blocks the counter resets. Both removal paths
				// still need func_213397_c.
				int noDespawnDistance = 400;
				if (this.field_70708_bq > 600 && this.field_70146_Z.nextInt(800) == 0
						&& distance > noDespawnDistance && this.func_213397_c(distance)) {
					this.func_70106_y();
				} else if (distance < noDespawnDistance) {
					this.field_70708_bq = 0;
				}
			}
		}
		else
			this.field_70708_bq = 0;
	}
	
	/**
	 * Places no limits: every world, position, reason and random source passes.
	 */
	public static boolean checkPatrollingMonsterSpawnRules(EntityType<? extends EntityPatrollus> p_223316_0_, IWorld p_223316_1_, SpawnReason p_223316_2_, BlockPos p_223316_3_, Random p_223316_4_) {
		return true;
	}

	/**
	 * A mob that is not patrolling is always removable by distance. A patrolling one is removable
	 * only beyond 16384; at 500 this returns false.
	 */
	public boolean func_213397_c(double p_213397_1_) {
		return !this.patrolling || p_213397_1_ > 16384.0D;
	}

	/**
	 * Also turns patrolling on. Passing null still sets patrolling, but the goal then cannot start
	 * because hasPatrolTarget fails.
	 */
	public void setPatrolTarget(BlockPos p_211336_1_) {
		this.patrolTarget = p_211336_1_;
		this.patrolling = true;
	}

	public BlockPos getPatrolTarget() {
		return this.patrolTarget;
	}

	/**
	 * Horizontal distance only. Example: target at x=10, z=0 and the mob at 13, 4 give sqrt(9+16)
	 * = 5. A null target returns 0.
	 */
	public double getPatrolTargetDistanceNoY()
	{
		if(this.patrolTarget==null){return 0D;}
		
		double XX = ((Math.abs(this.patrolTarget.func_177958_n() - this.func_226277_ct_()))*(Math.abs(this.patrolTarget.func_177958_n() - this.func_226277_ct_())));
		double ZZ = ((Math.abs(this.patrolTarget.func_177952_p() - this.func_226281_cx_()))*(Math.abs(this.patrolTarget.func_177952_p() - this.func_226281_cx_())));
		return Math.sqrt(XX+ZZ);
	}
	public boolean hasPatrolTarget() {
		return this.patrolTarget != null;
	}

	/**
	 * Sets patrolling to true even when the argument is false.
	 */
	public void setPatrolLeader(boolean patrolLeaderIn) {
		this.patrolLeader = patrolLeaderIn;
		this.patrolling = true;
	}

	public boolean isPatrolLeader() {
		return this.patrolLeader;
	}

	
	public boolean canJoinPatrol() {
		return true;
	}

	/**
	 * Guardians look for a beacon, core or barracks block entity first. Every other mob, or a
	 * guardian that finds none, gets a random nearby spot lifted to the surface.
	 */
	public void findPatrolTarget() {
			// guardians pick a nearby beacon, core or barracks to watch over
			if (this.MissionType=="Guardian")
			{
				
				List<TileEntity> structures = new ArrayList<TileEntity>();
				for (TileEntity tileEntity : this.field_70170_p.field_147482_g) {
					// A squared distance of 22500 means within 150 blocks, measured in all three
					// axes.
					if (this.func_70092_e(tileEntity.func_174877_v().func_177958_n(), tileEntity.func_174877_v().func_177956_o(), tileEntity.func_174877_v().func_177952_p()) < 22500D) {
						if(tileEntity instanceof TileEntityBeacon || tileEntity instanceof TileEntityCore || tileEntity instanceof TileEntityRax)
						{
							structures.add(tileEntity);
						}
						
					}
				}
				// Patrolling is turned on before the early return, so a guardian that finds a
				// structure is also patrolling.
				this.patrolling=true;
				if(!structures.isEmpty())
				{
					patrolTarget = structures.get(this.field_70146_Z.nextInt(structures.size())).func_174877_v();
					return;
				}				
			}		
			// up to 15 tries to find a random spot that is not ocean
			int tries=0;
			while (tries<15)
			{
				tries+=1;
				// Each horizontal offset is nextInt(100)-50, from -50 to 49, at the mob's own Y.
				// If all 15 tries land in ocean, the last try is kept.
				patrolTarget = this.func_233580_cy_().func_177982_a(-50 + this.field_70146_Z.nextInt(100), 0, -50 + this.field_70146_Z.nextInt(100));
				Biome biome = this.field_70170_p.func_226691_t_(patrolTarget);
				Biome.Category category = biome.func_201856_r();
				if (category != Biome.Category.OCEAN) {
					tries = 15;
				}
			}
			
			// Lifts the chosen spot to the top solid, non-leaf surface, so the Y from the loop
			// does not matter.
			patrolTarget = this.field_70170_p.func_205770_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, patrolTarget);
			
			this.patrolling = true;
	}

	protected boolean isPatrolling() {
		return this.patrolling;
	}

	public void setPatrolling(boolean patrolling) {
		this.patrolling = patrolling;
	}

	/**
	 * Claims only the MOVE flag, so other goals that use other flags can run alongside it.
	 */
	public static class PatrolGoal<T extends EntityPatrollus> extends Goal {
		private final T mob;
		private final double speedModifier;
		private final double leaderSpeedModifier;
		/**
		 * A game time before which the goal will not start. It is set 20 or 50 ticks ahead after
		 * each step.
		 */
		private long cooldownUntil;

		public PatrolGoal(T p_i50577_2_, double p_i50577_3_, double p_i50577_5_) {
			this.mob = p_i50577_2_;
			this.speedModifier = p_i50577_3_;
			this.leaderSpeedModifier = p_i50577_5_;
			this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
			
		}

		/**
		 * Starts only for a patrolling mob that has a target, no Objective and no cooldown, and is
		 * not a Loon. Once a build sets Objective, the goal stops starting for that mob.
		 */
		public boolean func_75250_a() {
			boolean coolingDown = this.mob.field_70170_p.func_82737_E() < this.cooldownUntil;
			return this.mob.Objective==null && this.mob.isPatrolling() && !(this.mob instanceof EntityLoon) && this.mob.hasPatrolTarget() && !coolingDown;
		}	

		@Override
		public void func_75249_e() {
		}

		@Override
		public void func_75251_c() {
		}

		/**
		 * Acts only when navigation has finished, or for flyers. While a ground mob is still
		 * walking, each tick does nothing.
		 */
		@Override
		public void func_75246_d()
		{
	         boolean isLeader = this.mob.isPatrolLeader();
	         PathNavigator pathnavigator = this.mob.func_70661_as();
	         if (pathnavigator.func_75500_f() || this.mob.isFlyer()) {
	            List<EntityPatrollus> list = this.findPatrolCompanions();
	            // A grounded leader claims each companion found, and gives its own target to any
	            // companion that has none.
	            if (isLeader && !list.isEmpty() && !mob.isFlyer()) {
	               for(EntityPatrollus patrollerentity : list) {
	            	   patrollerentity.leader = mob;
	            	   if (patrollerentity.patrolTarget == null) {
	            		   patrollerentity.setPatrolTarget(this.mob.getPatrolTarget());
	            	   }
	               }
	            }

	            // A grounded patrolling mob with no companions nearby does not move this tick. It
	            // only resets patroltime and waits 50 ticks.
	            if (this.mob.isPatrolling() && list.isEmpty() && !mob.isFlyer()) {
	               this.mob.patroltime = 1200;
	               this.cooldownUntil = this.mob.field_70170_p.func_82737_E() + 50L;
	            } else if (isLeader && this.mob.Objective==null && this.mob.getPatrolTargetDistanceNoY() < 5D) {
	            	// leader reached its waypoint
	            	this.mob.patroltime = 1200;
	                // Placing needs night or Ammo above 0. In daytime with 0 Ammo, the leader just
	                // picks its next target below.
	                if(!this.mob.field_70170_p.func_72935_r() || this.mob.Ammo>0)
	                {
	                	// A target that already holds an inactive beacon, or a beacon, core or barracks
	                	// that a guardian watches, is not built on.
	                	if(this.mob.field_70170_p.func_180495_p(this.mob.getPatrolTarget()) != ModBlocks.MI_BEACON_INACTIVE.get().func_176223_P() && this.mob.field_70170_p.func_175625_s(this.mob.getPatrolTarget()) == null)
	                	{                		
	                		// Build leaders do not place anything here. They set an Objective with
	                		// two anchor points, which stops PatrolGoal for the whole group.
	                		if (this.mob.MissionType=="Build")
		                	{	        
	                			// builders pick a facing and a structure, then hand the order to the whole patrol
	                			switch((int) Math.floor(Math.random()*4D))
		        	            {
		        	        			case 0:
		        	        				this.mob.ObjectiveDirection = Direction.NORTH.func_185119_l();
		        	        				break;
		        	        			case 1:
		        	        				this.mob.ObjectiveDirection = Direction.SOUTH.func_185119_l();
		        	        				break;
		        	        			case 2:
		        	        				this.mob.ObjectiveDirection = Direction.EAST.func_185119_l();
		        	        				break;
		        	        			case 3:
		        	        				this.mob.ObjectiveDirection = Direction.WEST.func_185119_l();
		        	        				break;
		        	            }
		        	        		
		        	        		// At power level 0 this is always barracks. Otherwise
		        	        		// nextInt(4) gives barracks for 0 or 1 (costing 2 Ammo), a
		        	        		// porter plant for 2 (cost 3) or mortar battlements for 3
		        	        		// (cost 3).
		        	        		int structure=0;
		        	        		if (this.mob.PowerLevel >0){structure= this.mob.field_70146_Z.nextInt(4);}
		        	        		switch(structure)
		        	        		{
		        	        		case 0:
		        	        			this.mob.Objective = "StructureBarracks";
		        	        			this.mob.Ammo-=2;
		        	        			break;
		        	        		case 1:
		        	        			this.mob.Objective = "StructureBarracks";
		        	        			this.mob.Ammo-=2;
		        	        			break;
		        	        		case 2:
		        	        			this.mob.Objective = "StructurePorterPlant";
		        	        			this.mob.Ammo-=3;
		        	        			break;
		        	        		case 3:
		        	        			this.mob.Objective = "StructureMortarBattlements";
		        	        			this.mob.Ammo-=3;
		        	        			break;
		        	        		case 99:
		        	        			this.mob.Objective = "Wall";
		        	        			this.mob.Ammo-=2;
		        	        			break;
		        	        		default:
		        	        			this.mob.Objective = "Road";	        	        			
		        	        		}
		        	        		
		        	        		// step down to solid ground, at most 7 blocks
		        	        		BlockPos testpos = this.mob.getPatrolTarget();
		        	        		// Walks down from the target while the material check fails,
		        	        		// at most 7 blocks. If all 7 steps fail, it falls back to the
		        	        		// target. Example: Y 70 that passes at 67 gives 67.
		        	        		int itest = 0;
		        	        		while(itest<7 && this.mob.field_70170_p.func_180495_p(testpos).func_185904_a().func_76218_k() == false)
		        	        		{
		        	        			testpos = testpos.func_177977_b();
		        	        			itest+=1;
		        	        			if (itest == 7)
		        	        			{
		        	        				testpos = this.mob.getPatrolTarget();		        	        				
		        	        			}
		        	        		}
		        	        		
		        	        		BlockPos testpos2 =  this.mob.getPatrolTarget();
		        	        		int tries= 0;
		        	        		
		        	        		int plusx = 0;
		        	        		int plusz = 0;
		        	        		// The offsets from -25 to 24 are pushed to at least 10 in
		        	        		// size: 0 to 9 become 10, and -9 to -1 become -10. Roads scale
		        	        		// by 1.5 with truncation, so 15 becomes 22 and -11 becomes
		        	        		// -16. The offsets are measured from the mob, not from the
		        	        		// target.
		        	        		while (tries<15)
		        	        		{
		        	        			tries+=1;
		        	        			plusx = -25 + this.mob.field_70146_Z.nextInt(50);
		        	        			plusz = -25 + this.mob.field_70146_Z.nextInt(50);
		        	        			if(plusx<10 && plusx>-1) {plusx=10;}
		        	        			if(plusx>-10 && plusx<1) {plusx=-10;}
		        	        			if(plusz<10 && plusz>-1) {plusz=10;}
		        	        			if(plusz>-10 && plusz<1) {plusz=-10;}
		        	        			if(this.mob.Objective == "Road")
			        	        		{
		        	        				plusx = plusx + plusx/2;
		        	        				plusz = plusz + plusz/2;
			        	        		}
		        	        			
		        	        			testpos2 = this.mob.func_233580_cy_().func_177982_a(plusx, 0, plusz);
		        	        			Biome biome = this.mob.field_70170_p.func_226691_t_(testpos2);
		        	        			Biome.Category category = biome.func_201856_r();
		        	        			if (category != Biome.Category.OCEAN)
		        	        			{
		        	        				tries = 15;
		        	        			}
		        	        		}
		        	        		
		        	        		
		        	        		// The same descent as for the first point. After 7 failed
		        	        		// steps, the fallback is the patrol target, not the random
		        	        		// point.
		        	        		itest = 0;
		        	        		while(itest<7 && this.mob.field_70170_p.func_180495_p(testpos2).func_185904_a().func_76218_k() == false)
		        	        		{
		        	        			testpos2 = testpos2.func_177977_b();
		        	        			itest+=1;
		        	        			if (itest == 7)
		        	        			{
		        	        				testpos2 = this.mob.getPatrolTarget();		        	        				
		        	        			}
		        	        		}
		        	        		
		        	        		this.mob.ObjectiveTarget =testpos;
		        	        		this.mob.ObjectiveTarget2 =testpos2;
		        	        		
		        	        		        	        		
		        	        		// Every companion gets the same objective, anchors and
		        	        		// direction, so the group builds together.
		        	        		for (EntityPatrollus patrollerentity : list)
	    	    				{
		        	        			patrollerentity.Objective=this.mob.Objective;
		        	        			patrollerentity.ObjectiveTarget=testpos;
			        	        		patrollerentity.ObjectiveTarget2=testpos2;
		        	        			patrollerentity.ObjectiveDirection=this.mob.ObjectiveDirection;
	    	    				}	        	        		
		        	        }
	                		else
	                		{
	                			// Any other mission costs 1 Ammo and places an inactive beacon
	                			// block on the target. At night a second block is set above it.
	                			this.mob.Ammo-=1;		        	 
			                	this.mob.field_70170_p.func_180501_a(this.mob.getPatrolTarget(), ModBlocks.MI_BEACON_INACTIVE.get().func_176223_P(), 3);
	                			
			                	if(!this.mob.field_70170_p.func_72935_r())
		                		{
		                			this.mob.field_70170_p.func_180501_a(this.mob.getPatrolTarget().func_177984_a(), Blocks.field_222433_lV.func_176223_P(), 3);		                			
		                		}
	                		}
	                		
	                	}
	                }
	                
	                // In daytime the block above is cleared to air if present, and the leader and
	                // its companions all get a fresh target. At night navigation stops and the
	                // companions are told to gather at the leader's position.
	                if(this.mob.field_70170_p.func_72935_r())
	                {
	                	
	                	if(this.mob.field_70170_p.func_180495_p(this.mob.getPatrolTarget().func_177984_a()) == Blocks.field_222433_lV.func_176223_P())
                		{
                			this.mob.field_70170_p.func_180501_a(this.mob.getPatrolTarget().func_177984_a(), Blocks.field_150350_a.func_176223_P(), 3);
                		}
	                	this.mob.findPatrolTarget();
	          			for (EntityPatrollus patrollerentity : list)
	    				{
	    	                patrollerentity.setPatrolTarget(this.mob.getPatrolTarget());
	    				}
	                }
	                else
	                {
	    				this.mob.field_70699_by.func_75499_g();	                	
	                	
	          			for (EntityPatrollus patrollerentity : list)
	    				{
	    	                patrollerentity.setPatrolTarget(this.mob.func_233580_cy_());
	    				}	
	                }
	            } else {
	               // Aims at a point beside the target: the target-to-mob offset is turned 90
	               // degrees and scaled by 0.4. Example: 20 blocks away gives a point 8 blocks to
	               // the side. The mob then steps 10 blocks toward that point, so the path curves
	               // in around the target.
	               Vector3d aim = Vector3d.func_237492_c_(this.mob.getPatrolTarget());
	               Vector3d position = this.mob.func_213303_ch();
	               Vector3d offset = position.func_178788_d(aim);
	               aim = offset.func_178785_b(90.0F).func_186678_a(0.4D).func_178787_e(aim);
	               Vector3d step = aim.func_178788_d(position).func_72432_b().func_186678_a(10.0D).func_178787_e(position);
	               BlockPos blockpos = new BlockPos(step);
	               blockpos = this.mob.field_70170_p.func_205770_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, blockpos);
	               if(this.mob.isFlyer())
	               {
	            	   this.mob.FlightNavigate(blockpos, 1D, "Patrol");	                   
	               } else
	               {
		               // When no path is found, each failure costs 20 patroltime, so 1200 allows
		               // 60 failures. After that, a leader with no attack target teleports its
		               // group instead of wandering.
		               if (!pathnavigator.func_75492_a(blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), isLeader ? this.leaderSpeedModifier : this.speedModifier)) {
		       			// stuck for too long: a leader without a target teleports the patrol
		       			if (this.mob.patroltime<1 && isLeader && this.mob.func_70638_az()==null)
		    			{
		       				moveThere(list);
		    			} else
		    			{
		                    this.moveRandomly();
		    			}
		                   
		                   this.cooldownUntil = this.mob.field_70170_p.func_82737_E() + 20L;
		                   this.mob.patroltime -= 20;
		               } else if (isLeader) {
		                   // After a successful leader step, the leader waits 50 ticks and its
		                   // companions are sent to the same step point. Twenty-four steps use up
		                   // 1200.
		                   this.cooldownUntil = this.mob.field_70170_p.func_82737_E() + 50L;
		                   this.mob.patroltime -= 50;
	           			for (EntityPatrollus patrollerentity : list)
	        				{
	                        patrollerentity.setPatrolTarget(blockpos);
	        				}
		               }
	               }
	            }

	         }
		}
		/**
		 * Searches a box grown by 35 blocks horizontally and 64 vertically. A candidate must not
		 * be this mob, a leader, owned, or a Train, and must share the mission or be a Scout.
		 */
		private List<EntityPatrollus> findPatrolCompanions() {
			return this.mob.field_70170_p.func_175647_a(EntityPatrollus.class, this.mob.func_174813_aQ().func_72314_b(35.0D, 64.0D, 35.0D), (p_220692_1_) -> {
				return p_220692_1_.canJoinPatrol() && !p_220692_1_.func_70028_i(this.mob) && !p_220692_1_.isPatrolLeader() && p_220692_1_.getOwner()==null && p_220692_1_.Weapon != "Train" && (p_220692_1_.MissionType == this.mob.MissionType || p_220692_1_.MissionType == "Scout");
			});
		}

		/**
		 * Teleports the leader and every listed companion to the target block's coordinates, and
		 * always returns true.
		 */
		private boolean moveThere(List<EntityPatrollus> Entities)
		{
			
            mob.func_70634_a(mob.getPatrolTarget().func_177958_n(), mob.getPatrolTarget().func_177956_o(), mob.getPatrolTarget().func_177952_p());
            for (EntityPatrollus ent : Entities)
            {
            	ent.func_70634_a(mob.getPatrolTarget().func_177958_n(), mob.getPatrolTarget().func_177956_o(), mob.getPatrolTarget().func_177952_p());
            }            
            return true;			
		}
		
		/**
		 * In daytime, walks to a surface spot offset from -8 to 7 on each horizontal axis. At
		 * night it stops navigation and returns true.
		 */
		private boolean moveRandomly() {
			if (this.mob.field_70170_p.func_72935_r()) {
				Random random = this.mob.func_70681_au();
				BlockPos blockpos = this.mob.field_70170_p.func_205770_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, this.mob.func_233580_cy_().func_177982_a(-8 + random.nextInt(16), 0, -8 + random.nextInt(16)));
				return this.mob.func_70661_as().func_75492_a(blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), this.speedModifier);
			} else {
				this.mob.func_70661_as().func_75499_g();
				return true;
			}
		}
	}
	
	/**
	 * Hovers above the target at a height chosen by Reason: 25 with lift 15 for Patrol, 100 with
	 * lift 90 for Escape, and 20 with lift 15 otherwise. Only reference equality with those string
	 * literals selects them.
	 */
	protected void FlightNavigate(BlockPos target,double spd, String Reason)
	{		
		Random random = this.field_70146_Z;
		int TargetHeight = 20;
		int TargetLift = 15;
		
		BlockPos groundpos = this.field_70170_p.func_205770_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, this.func_233580_cy_());
		BlockPos pos = this.func_233580_cy_();
		BlockPos dest = null;		
		if(Reason=="Patrol")
		{
			TargetLift = 15;
			TargetHeight = 25;
		} else if (Reason == "Escape")
		{
			TargetLift = 90;
			TargetHeight = 100;
		}
		
		// keep the current fly target until it is within 4 blocks, then pick a new one above the destination
		if (this.flyTarget == null)
		{
			// The point sits TargetHeight above target, jittered by -5..5 on X and Z and -3..3 on Y.
			dest = target.func_177981_b(TargetHeight).func_177982_a(random.nextInt(11)-5, random.nextInt(7)-3, random.nextInt(11)-5);
					this.flyTarget = dest;
		} else
		{
			dest =  this.flyTarget;			
			if(this.func_70092_e(dest.func_177958_n(), dest.func_177956_o(), dest.func_177952_p()) < 16D)
			{
				dest = target.func_177981_b(TargetHeight).func_177982_a(random.nextInt(11)-5, random.nextInt(7)-3, random.nextInt(11)-5);				
				this.flyTarget = dest;
			}			
		}

		int Height = pos.func_177956_o() - groundpos.func_177956_o();		
		
		// With spd 1, Speed is 0.15, so a unit direction of (0.6, 0, 0.8) becomes (0.09, 0, 0.12).
		// Each axis is then scaled by 0.8 to 1.2 and 0.005 is added upward.
		double Speed = 0.15d*spd;
		
		Vector3d move = new Vector3d(dest.func_177958_n() - pos.func_177958_n(), dest.func_177956_o() - pos.func_177956_o(), dest.func_177952_p() - pos.func_177952_p()).func_72432_b().func_216372_d(Speed,Speed,Speed).func_216372_d(0.8D + this.field_70146_Z.nextFloat() * 0.4D, 0.8D + this.field_70146_Z.nextFloat() * 0.4D, 0.8D + this.field_70146_Z.nextFloat() * 0.4D).func_72441_c(0D, 0.005D, 0D);	         

		// Below the lift height above ground, the move is halved and 2×Speed is added upward (0.3
		// at spd 1). An Escape flight at or above lift height instead ends by removing the mob.
		if(Height<TargetLift)
        {
			move = move.func_216372_d(0.5D,0.5D,0.5D);
			move = move.func_72441_c(0D, Speed*2D, 0D);
        } else if (Reason == "Escape")
        {
			this.func_70656_aK();
			this.func_70106_y();
        }
		
		this.func_213317_d(move);
		Vector3d motion = this.func_213322_ci();
	    // Faces the direction of motion, using the yaw from atan2 of the X and Z motion. All four
	    // rotation fields get the same value.
	    this.field_70177_z = -((float)MathHelper.func_181159_b(motion.field_72450_a, motion.field_72449_c)) * (180F / (float)Math.PI);
	    this.field_70761_aq = this.field_70177_z;
	    this.field_70126_B = this.field_70177_z;
	    this.field_70760_ar = this.field_70177_z;
	    
	    // Each patrol flight step costs 40 patroltime.
	    if(Reason=="Patrol")
	    {
	    	this.patroltime -= 40;
	    }
	}
	
	
	public boolean isFlyer() {
		return false;
	}
	
}
