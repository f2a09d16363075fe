/*
 * A patrol mob type whose only member passes its arguments to EntityPatrollus.
 */
package entities;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class EntityTonkTurret extends EntityPatrollus
{
	public EntityTonkTurret(EntityType<? extends EntityTonkTurret> type, World worldIn)
	{
		super(type, worldIn);
	}
}
