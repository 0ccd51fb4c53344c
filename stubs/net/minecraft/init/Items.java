// Stand-in for the host.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Each is a plain Item, without the use behaviour of Minecraft's own item classes.
 */
public class Items
{
	public static final Item field_151045_i = add("diamond", null);
	public static final Item field_151079_bi = add("ender_pearl", null);
	public static final Item field_151061_bv = add("ender_eye", null);
	public static final Item field_151133_ar = add("bucket", null);
	public static final Item field_151131_as = add("water_bucket", field_151133_ar);
	public static final Item field_151129_at = add("lava_bucket", field_151133_ar);
	public static final Item field_151100_aR = add("dye", null);

	private static Item add(String name, Item container)
	{
		Item item = new Item();
		item.containerItem = container;
		return GameRegistry.registerItem(item, "minecraft:" + name);
	}
}
