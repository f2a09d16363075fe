/*
 * Declares the mod's six mob types in one deferred entity register keyed by the mod id. Every type
 * goes through register, which wraps the subclass constructor in a builder with the CREATURE
 * classification. No other builder option is set here.
 */
package entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import patrollus.Patrollus;

public class ModEntities
{
	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, Patrollus.MODID);

	public static final RegistryObject<EntityType<EntityGoob>> GOOB = register("goob", EntityGoob::new);
	public static final RegistryObject<EntityType<EntityTonk>> TONK = register("tonk", EntityTonk::new);
	public static final RegistryObject<EntityType<EntityTonkTurret>> TONK_TURRET = register("tonk_turret", EntityTonkTurret::new);
	public static final RegistryObject<EntityType<EntityBilloo>> BILLOO = register("billoo", EntityBilloo::new);
	public static final RegistryObject<EntityType<EntitySubmirine>> SUBMIRINE = register("submirine", EntitySubmirine::new);
	public static final RegistryObject<EntityType<EntityLoon>> LOON = register("loon", EntityLoon::new);

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.IFactory<T> factory)
	{
		// The supplier is deferred, so the builder is made only when the register fires. The same
		// name serves as the register key and as the argument to func_206830_a.
		return ENTITIES.register(name, () -> EntityType.Builder.func_220322_a(factory, EntityClassification.CREATURE).func_206830_a(name));
	}
}
