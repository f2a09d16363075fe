/*
 * Mod entry point. Its constructor attaches the block, item and entity registers to the mod event
 * bus, so their suppliers run when registration events are posted.
 */
package patrollus;

import block.ModBlocks;
import entities.ModEntities;
import item.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(Patrollus.MODID)
public class Patrollus
{
	public static final String MODID = "patrollus";

	public Patrollus()
	{
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ModBlocks.BLOCKS.register(bus);
		ModItems.ITEMS.register(bus);
		ModEntities.ENTITIES.register(bus);
	}
}
