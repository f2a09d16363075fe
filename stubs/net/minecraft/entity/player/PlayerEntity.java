// Stand-in for Minecraft 1.16.5's PlayerEntity: a living entity that the world can find.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity
{
	public PlayerEntity(World world)
	{
		super(null, world);
	}
}
