// Stand-in for the host.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.oredict.OreDictionary;

/** Blocks, items and tiles by name (a name without a mod id takes the loading mod's), and shaped recipes. */
public class GameRegistry
{
	public enum Type { BLOCK, ITEM }

	public static String activeModId = "minecraft";
	public static final Map<String, Block> BLOCKS = new LinkedHashMap<String, Block>();
	public static final Map<String, Item> ITEMS = new LinkedHashMap<String, Item>();
	public static final Map<String, Class<? extends TileEntity>> TILES = new LinkedHashMap<String, Class<? extends TileEntity>>();
	public static final Map<ItemStack[], ItemStack> RECIPES = new LinkedHashMap<ItemStack[], ItemStack>();

	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name)
	{
		BLOCKS.put(name.contains(":") ? name : activeModId + ":" + name, block);
		try
		{
			Item.BLOCK_TO_ITEM.put(block, registerItem(itemClass.getConstructor(Block.class).newInstance(block), name));
		} catch (ReflectiveOperationException e)
		{
			throw new IllegalArgumentException(name, e);
		}
		return block;
	}

	public static Item registerItem(Item item, String name)
	{
		item.registryName = name.contains(":") ? name : activeModId + ":" + name;
		ITEMS.put(item.registryName, item);
		return item;
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id) { TILES.put(id, tileClass); }

	public static Item findItem(String modId, String name) { return ITEMS.get(modId + ":" + name); }

	public static Block findBlock(String modId, String name) { return BLOCKS.get(modId + ":" + name); }

	/** Rows of characters, then each character and its Item, Block or ItemStack. */
	public static void addRecipe(ItemStack output, Object... params)
	{
		int rows = 0;
		while (params[rows] instanceof String) rows++;
		ItemStack[] pattern = new ItemStack[9];
		for (int key = rows; key < params.length; key += 2) for (int slot = 0; slot < 3 * rows; slot++)
		{
			String row = (String) params[slot / 3];
			Object in = params[key + 1];
			if (slot % 3 < row.length() && row.charAt(slot % 3) == (Character) params[key]) pattern[slot] = in instanceof ItemStack ? (ItemStack) in : in instanceof Item ? new ItemStack((Item) in) : new ItemStack((Block) in);
		}
		RECIPES.put(pattern, output);
	}

	/** What a 3x3 grid, row by row with null for empty, crafts; null for nothing. */
	public static ItemStack findMatchingRecipe(ItemStack[] grid)
	{
		recipes: for (Map.Entry<ItemStack[], ItemStack> recipe : RECIPES.entrySet())
		{
			// Slots must line up exactly here; the game also matches a shaped recipe shifted
			// within the grid or mirrored.
			for (int slot = 0; slot < 9; slot++) if (!OreDictionary.itemMatches(recipe.getKey()[slot], grid[slot], false)) continue recipes;
			return recipe.getValue().func_77946_l();
		}
		return null;
	}
}
