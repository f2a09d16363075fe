/*
 * A tile entity type with no members beyond TileEntity's own.
 */
package block;

import net.minecraft.tileentity.TileEntity;

public class TileEntityCore extends TileEntity
{
}
