/*
 * Item form of the tank block. On placement it swaps the requested state for one built from the
 * clicked face, then copies the stack's code into the newly created tile.
 */
package dallelin.endertanks.common.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

import dallelin.endertanks.common.misc.StackHelper;
import dallelin.endertanks.common.tileentity.TileEntityEnderTank;

public class ItemBlockEnderTank extends ItemBlock
{
	public ItemBlockEnderTank(Block block)
	{
		super(block);
	}

	/**
	 * The tank faces the clicked side, and its new tile takes the code stored on the item, so a
	 * tank broken and placed again stays on its channel.
	 */
	@Override
	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState)
	{
		// The newState argument is not used; the state comes from the block looked up by the
		// face's index, so a click on a top face gives a tank facing UP. When placement fails, no
		// tile is touched.
		if (!super.placeBlockAt(stack, player, world, pos, side, hitX, hitY, hitZ, field_150939_a.func_176203_a(side.func_176745_a()))) return false;

		TileEntity tile = world.func_175625_s(pos);
		// The instanceof check skips the copy when no tank tile exists at pos. In TankTest a stack
		// code of 1a3 arrives as 1A3.
		if (tile instanceof TileEntityEnderTank) ((TileEntityEnderTank) tile).setCode(StackHelper.getCode(stack));
		return true;
	}
}
