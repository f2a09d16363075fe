// Stand-in for Minecraft 1.16.5's Blocks: air, the ground and the marker the mod sets at night.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks
{
	public static final Block field_150350_a = block("air", Material.field_151579_a);
	public static final Block field_150348_b = block("stone", Material.field_151576_e);
	public static final Block field_222433_lV = block("night_marker", Material.field_151579_a);

	private static Block block(String name, Material material) { return new Block(Block.Properties.func_200945_a(material)).setRegistryName(name); }
}
