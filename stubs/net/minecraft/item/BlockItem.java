// Stand-in for Minecraft 1.16.5's BlockItem: made at registration, it becomes its block's item.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item
{
	public BlockItem(Block block, Properties properties)
	{
		super(properties);
		field_179220_a.put(block, this);
	}
}
