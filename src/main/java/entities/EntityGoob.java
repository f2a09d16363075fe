/*
 * A patrol mob type that adds nothing beyond the EntityPatrollus constructor.
 */
package entities;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class EntityGoob extends EntityPatrollus
{
	public EntityGoob(EntityType<? extends EntityGoob> type, World worldIn)
	{
		super(type, worldIn);
	}
}
