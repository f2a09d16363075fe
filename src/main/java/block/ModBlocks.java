/*
 * Declares the mod's two blocks in one deferred block register keyed by the mod id. Each is a
 * plain Block with the same material, built only when the register's supplier runs during
 * registration.
 */
package block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import patrollus.Patrollus;

public class ModBlocks
{
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, Patrollus.MODID);

	public static final RegistryObject<Block> MI_BEACON_INACTIVE = register("mi_beacon_inactive");
	public static final RegistryObject<Block> MISTRUM_BRICK = register("mistrum_brick");

	private static RegistryObject<Block> register(String name)
	{
		return BLOCKS.register(name, () -> new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	}
}
