/*
 * A patrol mob type that only passes its constructor arguments to EntityPatrollus.
 */
package entities;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class EntitySubmirine extends EntityPatrollus
{
	public EntitySubmirine(EntityType<? extends EntitySubmirine> type, World worldIn)
	{
		super(type, worldIn);
	}
}
