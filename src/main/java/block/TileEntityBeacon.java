/*
 * A tile entity type that adds no members to TileEntity.
 */
package block;

import net.minecraft.tileentity.TileEntity;

public class TileEntityBeacon extends TileEntity
{
}
