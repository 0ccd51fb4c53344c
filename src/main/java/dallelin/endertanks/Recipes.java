/*
 * Registers the two shaped crafting recipes. Both read Values fields that Registry.doRegistration
 * assigns, so loadRecipes needs that call to have run first.
 */
package dallelin.endertanks;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Recipes
{
	/**
	 * The tank: obsidian corners, glass sides and an ender pearl in the middle. The bucket: an
	 * ender pearl above a bucket.
	 */
	public void loadRecipes()
	{
		// The three strings form a 3x3 grid, and each letter maps to the block or item that
		// follows it in the arguments.
		GameRegistry.addRecipe(new ItemStack(Values.blockEnderTank), "OGO", "GPG", "OGO", 'O', Blocks.field_150343_Z, 'G', Blocks.field_150359_w, 'P', Items.field_151079_bi);
		GameRegistry.addRecipe(new ItemStack(Values.itemEnderBucket), "P", "B", 'P', Items.field_151079_bi, 'B', Items.field_151133_ar);
	}
}
