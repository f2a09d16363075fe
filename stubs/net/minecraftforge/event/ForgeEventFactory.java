// Stand-in for Forge 36's ForgeEventFactory.
package net.minecraftforge.event;

import net.minecraft.entity.MobEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.eventbus.api.Event;

public class ForgeEventFactory
{
	public static Event.Result canEntityDespawn(MobEntity entity)
	{
		Event event = new LivingSpawnEvent.AllowDespawn(entity);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getResult();
	}
}
