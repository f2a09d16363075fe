/*
 * A patrol mob type that adds nothing to EntityPatrollus but its constructor.
 */
package entities;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class EntityLoon extends EntityPatrollus
{
	public EntityLoon(EntityType<? extends EntityLoon> type, World worldIn)
	{
		super(type, worldIn);
	}
}
