/*
 * A tile entity type that adds nothing to TileEntity.
 */
package block;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRax extends TileEntity
{
}
