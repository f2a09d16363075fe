// Stand-in for Minecraft 1.16.5's TileEntity: a block entity at a position.
package net.minecraft.tileentity;

import net.minecraft.util.math.BlockPos;

public abstract class TileEntity
{
	private BlockPos pos = new BlockPos(0, 0, 0);

	public BlockPos func_174877_v() { return pos; }

	public void func_174878_a(BlockPos posIn) { pos = posIn; }
}
