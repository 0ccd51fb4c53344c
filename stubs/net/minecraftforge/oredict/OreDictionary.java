// Stand-in for the host.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class OreDictionary
{
	public static final int WILDCARD_VALUE = 32767;
	/** The dye ore names by the dye item's damage, black (0) to white (15). */
	public static final String[] DYES = { "dyeBlack", "dyeRed", "dyeGreen", "dyeBrown", "dyeBlue", "dyePurple", "dyeCyan", "dyeLightGray", "dyeGray", "dyePink", "dyeLime", "dyeYellow", "dyeLightBlue", "dyeMagenta", "dyeOrange", "dyeWhite" };
	private static final Map<String, List<ItemStack>> ORES = new HashMap<String, List<ItemStack>>();

	/**
	 * Only diamonds and the sixteen dyes are registered; Forge also registers many other vanilla
	 * entries, such as logs, planks and ingots.
	 */
	static
	{
		registerOre("gemDiamond", new ItemStack(Items.field_151045_i));
		for (int damage = 0; damage < DYES.length; damage++) registerOre(DYES[damage], new ItemStack(Items.field_151100_aR, 1, damage));
	}

	public static void registerOre(String name, ItemStack ore)
	{
		if (!ORES.containsKey(name)) ORES.put(name, new ArrayList<ItemStack>());
		ORES.get(name).add(ore);
	}

	public static List<ItemStack> getOres(String name) { return ORES.containsKey(name) ? ORES.get(name) : new ArrayList<ItemStack>(); }

	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict)
	{
		if (target == null || input == null) return target == input;
		return target.func_77973_b() == input.func_77973_b() && (target.func_77952_i() == input.func_77952_i() || (!strict && target.func_77952_i() == WILDCARD_VALUE));
	}
}
