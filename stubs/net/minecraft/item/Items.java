// Stand-in for Minecraft 1.16.5's Items: those the mod hands out.
package net.minecraft.item;

public class Items
{
	public static final Item field_151031_f = item("bow");
	public static final Item field_185159_cQ = item("shield");
	public static final Item field_221657_bQ = item("pickaxe_offhand");
	public static final Item field_196191_eg = item("scout_banner");
	public static final Item field_196192_eh = item("guardian_banner");
	public static final Item field_196195_ek = item("explore_banner");
	public static final Item field_196196_el = item("message_banner");
	public static final Item field_196198_en = item("miners_banner");
	public static final Item field_196202_er = item("build_banner");
	public static final Item field_196205_eu = item("hunt_banner");

	/**
	 * Default properties only; Minecraft's bow, for one, has durability.
	 */
	private static Item item(String name) { return new Item(new Item.Properties()).setRegistryName(name); }
}
