// Stand-in for the host.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Places only into air beside the clicked face, unlike Minecraft, which may replace the clicked
 * block and calls onBlockPlacedBy.
 */
public class ItemBlock extends Item
{
	protected final Block field_150939_a;

	public ItemBlock(Block block) { field_150939_a = block; }

	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		BlockPos place = pos.func_177972_a(side);
		if (stack.field_77994_a == 0 || !world.func_175623_d(place)) return false;
		if (placeBlockAt(stack, player, world, place, side, hitX, hitY, hitZ, field_150939_a.func_176203_a(stack.func_77960_j()))) stack.field_77994_a--;
		return true;
	}

	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState)
	{
		return world.func_180501_a(pos, newState, 3);
	}
}
