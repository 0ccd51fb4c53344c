/*
 * Registers the block, the bucket item and the tank tile once, and stores the registered objects
 * in Values. Recipes, the named stack lookup and the tests all read them back from there.
 */
package dallelin.endertanks;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

import dallelin.endertanks.common.block.BlockEnderTank;
import dallelin.endertanks.common.item.ItemBlockEnderTank;
import dallelin.endertanks.common.item.ItemEnderBucket;
import dallelin.endertanks.common.tileentity.TileEntityEnderTank;

/**
 * Registers the tank, its item, the bucket and the tank's tile, and names both stacks for
 * EnderTanks.getCustomItemStack.
 */
public class Registry
{
	public void doRegistration()
	{
		// Passing ItemBlockEnderTank.class gives the block the item form that copies a stack's
		// code into each placed tank.
		Values.blockEnderTank = GameRegistry.registerBlock(new BlockEnderTank(), ItemBlockEnderTank.class, "endertank");
		Values.itemEnderBucket = GameRegistry.registerItem(new ItemEnderBucket(), "enderbucket");
		// The tile key carries the mod id as a prefix; LoadTest checks only that the class was
		// registered.
		GameRegistry.registerTileEntity(TileEntityEnderTank.class, EnderTanks.MOD_ID + ":TileEntityEnderTank");

		// The stacks are built only after both registrations, because each one wraps the object
		// just assigned to Values.
		Values.stacks.add("endertank", new ItemStack(Values.blockEnderTank));
		Values.stacks.add("enderbucket", new ItemStack(Values.itemEnderBucket));
	}
}
