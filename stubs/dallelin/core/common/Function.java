// Stand-in for the core library.
package dallelin.core.common;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class Function
{
	public static final String[] dyeNamesWB = new String[16];

	static
	{
		for (int index = 0; index < dyeNamesWB.length; index++) dyeNamesWB[index] = OreDictionary.DYES[15 - index];
	}

	public static List<ItemStack> getOres(String name) { return OreDictionary.getOres(name); }

	public static boolean areItemStacksEqual(ItemStack a, ItemStack b) { return OreDictionary.itemMatches(a, b, false) || OreDictionary.itemMatches(b, a, false); }

	public static void syncTile(TileEntity tile)
	{
		tile.func_145831_w().func_175689_h(tile.func_174877_v());
		tile.func_70296_d();
	}

	public static void setBlock(World world, BlockPos pos, IBlockState state, boolean notify) { world.func_180501_a(pos, state, notify ? 3 : 2); }
}
