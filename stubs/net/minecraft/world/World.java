// Stand-in for Minecraft 1.16.5's World: flat stone below a fixed height, set blocks kept in a map,
// a biome category per position that the host chooses, and a tick that runs each live entity.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;

public class World implements IServerWorld
{
	public final List<TileEntity> field_147482_g = new ArrayList<>();
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public Function<BlockPos, Biome.Category> biomes = pos -> Biome.Category.PLAINS;
	private final List<Entity> entities = new ArrayList<>();
	private final int groundHeight;
	private long gameTime;
	private long dayTime;

	public World(int groundHeight)
	{
		this.groundHeight = groundHeight;
	}

	public boolean func_217376_c(Entity entity) { return entities.add(entity); }

	/** The closest live player; a negative max means any distance. */
	@Nullable
	public PlayerEntity func_217362_a(Entity from, double max)
	{
		PlayerEntity closest = null;
		double best = max < 0D ? Double.MAX_VALUE : max * max;
		for (Entity entity : entities)
		{
			double d = from.func_70092_e(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
			if (entity instanceof PlayerEntity && !entity.field_70128_L && d < best)
			{
				closest = (PlayerEntity) entity;
				best = d;
			}
		}
		return closest;
	}

	public Biome func_226691_t_(BlockPos pos) { return new Biome(biomes.apply(pos)); }

	/** The first free spot above the column's surface. */
	public BlockPos func_205770_a(Heightmap.Type type, BlockPos pos)
	{
		BlockPos top = new BlockPos(pos.func_177958_n(), groundHeight, pos.func_177952_p());
		while (func_180495_p(top) != Blocks.field_150350_a.func_176223_P()) top = top.func_177984_a();
		return top;
	}

	public long func_82737_E() { return gameTime; }

	public boolean func_72935_r() { return dayTime % 24000L < 12000L; }

	public void func_241114_a_(long time) { dayTime = time; }

	public BlockState func_180495_p(BlockPos pos)
	{
		BlockState state = blocks.get(pos);
		return state != null ? state : (pos.func_177956_o() < groundHeight ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P();
	}

	@Nullable
	public TileEntity func_175625_s(BlockPos pos)
	{
		for (TileEntity tile : field_147482_g) if (tile.func_174877_v().equals(pos)) return tile;
		return null;
	}

	public boolean func_180501_a(BlockPos pos, BlockState state, int flags)
	{
		blocks.put(pos, state);
		return true;
	}

	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter)
	{
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
		{
			if (type.isInstance(entity) && !entity.field_70128_L && box.func_72318_a(entity.func_213303_ch()) && filter.test(type.cast(entity))) found.add(type.cast(entity));
		}
		return found;
	}

	/** One tick: game and day time advance, each live entity is checked for despawning and ticked, removed ones leave. */
	public void func_72835_b(BooleanSupplier hasTimeLeft)
	{
		gameTime++;
		dayTime++;
		for (Entity entity : new ArrayList<>(entities))
		{
			if (!entity.field_70128_L) entity.func_70623_bb();
			if (!entity.field_70128_L) entity.func_70071_h_();
		}
		entities.removeIf(entity -> entity.field_70128_L);
	}
}
