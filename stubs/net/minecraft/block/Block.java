// Stand-in for Minecraft 1.16.5's Block: one state per block, and the block item registered for it.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider
{
	private final BlockState defaultState;

	public Block(Properties properties)
	{
		defaultState = new BlockState(this, properties.material);
	}

	public BlockState func_176223_P() { return defaultState; }

	/**
	 * Plain get with no default; Minecraft gives air for a block with no item.
	 */
	@Override
	public Item func_199767_j() { return Item.field_179220_a.get(this); }

	public static class Properties
	{
		private final Material material;

		private Properties(Material material)
		{
			this.material = material;
		}

		public static Properties func_200945_a(Material material) { return new Properties(material); }
	}
}
