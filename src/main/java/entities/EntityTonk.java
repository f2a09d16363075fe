/*
 * A patrol mob type that adds nothing beyond the EntityPatrollus constructor.
 */
package entities;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class EntityTonk extends EntityPatrollus
{
	public EntityTonk(EntityType<? extends EntityTonk> type, World worldIn)
	{
		super(type, worldIn);
	}
}
