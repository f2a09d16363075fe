// Stand-in for Minecraft 1.16.5's Material.
package net.minecraft.block.material;

/**
 * Opacity is its only property here.
 */
public class Material
{
	public static final Material field_151579_a = new Material(false);
	public static final Material field_151576_e = new Material(true);
	private final boolean opaque;

	public Material(boolean opaque)
	{
		this.opaque = opaque;
	}

	public boolean func_76218_k() { return opaque; }
}
