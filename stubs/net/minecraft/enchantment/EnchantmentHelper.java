// Stand-in for Minecraft 1.16.5's EnchantmentHelper: records the level in the stack's tag.
package net.minecraft.enchantment;

import java.util.Random;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper
{
	/** An empty stack takes no enchantment. */
	public static ItemStack func_77504_a(Random random, ItemStack stack, int level, boolean allowTreasure)
	{
		if (!stack.func_190926_b()) stack.func_196082_o().func_74768_a("Enchantments", level);
		return stack;
	}
}
