// Stand-in for Minecraft 1.16.5's BlockState.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockState
{
	/**
	 * Holds no property values, unlike Minecraft's BlockState.
	 */
	private final Block block;
	private final Material material;

	public BlockState(Block block, Material material)
	{
		this.block = block;
		this.material = material;
	}

	public Material func_185904_a() { return material; }

	@Override
	public String toString() { return block.toString(); }
}
