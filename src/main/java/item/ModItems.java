/*
 * Declares the mod's items in one deferred item register under the mod id. Five are plain items
 * with default properties, and one is the block item for the mistrum brick.
 */
package item;

import block.ModBlocks;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import patrollus.Patrollus;

public class ModItems
{
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, Patrollus.MODID);

	public static final RegistryObject<Item> MITOPIUM_GEM = register("mitopium_gem");
	public static final RegistryObject<Item> MITOPIUM = register("mitopium");
	public static final RegistryObject<Item> MISTRUM_SPEAR = register("mistrum_spear");
	public static final RegistryObject<Item> MISTRUM_PICKAXE = register("mistrum_pickaxe");
	public static final RegistryObject<Item> MISTRUM_SWORD = register("mistrum_sword");
	/**
	 * The block is looked up inside the supplier. So ModBlocks' register must already hold
	 * MISTRUM_BRICK by the time this supplier runs.
	 */
	public static final RegistryObject<Item> MISTRUM_BRICK = ITEMS.register("mistrum_brick", () -> new BlockItem(ModBlocks.MISTRUM_BRICK.get(), new Item.Properties()));

	private static RegistryObject<Item> register(String name)
	{
		return ITEMS.register(name, () -> new Item(new Item.Properties()));
	}
}
