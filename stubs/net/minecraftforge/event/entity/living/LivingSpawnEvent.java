// Stand-in for Forge 36's LivingSpawnEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.MobEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingSpawnEvent extends Event
{
	private final MobEntity entity;

	public LivingSpawnEvent(MobEntity entity)
	{
		this.entity = entity;
	}

	public MobEntity getEntityLiving() { return entity; }

	/** DENY keeps the mob, ALLOW removes it, DEFAULT leaves it to the mob's own rules. */
	public static class AllowDespawn extends LivingSpawnEvent
	{
		public AllowDespawn(MobEntity entity)
		{
			super(entity);
		}
	}
}
