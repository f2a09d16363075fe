package entities;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * The balloon of the "Billoon" missions: it flies, carrying missiles and bombs.
 */
public class EntityBilloo extends EntityPatrollus
{
	public int CargoMis = 0;
	public int CargoBombs = 0;

	public EntityBilloo(EntityType<? extends EntityBilloo> type, World worldIn)
	{
		super(type, worldIn);
	}

	@Override
	public boolean isFlyer() {
		return true;
	}
}
