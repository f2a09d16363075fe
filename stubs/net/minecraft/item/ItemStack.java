// Stand-in for Minecraft 1.16.5's ItemStack: one item and its tag.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;

public final class ItemStack
{
	public static final ItemStack field_190927_a = new ItemStack(null);
	private final Item item;
	private CompoundNBT tag;

	public ItemStack(@Nullable IItemProvider provider)
	{
		item = provider == null ? null : provider.func_199767_j();
	}

	public Item func_77973_b() { return item; }

	/**
	 * Null item only; the game also checks air and count.
	 */
	public boolean func_190926_b() { return item == null; }

	public CompoundNBT func_196082_o()
	{
		if (tag == null) tag = new CompoundNBT();
		return tag;
	}

	@Override
	public String toString() { return item == null ? "empty" : tag == null ? item.toString() : item + " " + tag; }
}
