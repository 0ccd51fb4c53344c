// Stand-in for the host.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Item behaviour without state for tab, subtypes or stack size. Unlike Minecraft, func_77637_a,
 * func_77627_a and func_77625_d ignore their arguments.
 */
public class Item
{
	public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();

	public String registryName;
	public Item containerItem;

	public static Item func_150898_a(Block block) { return BLOCK_TO_ITEM.get(block); }

	public Item func_77637_a(CreativeTabs tab) { return this; }

	public Item func_77627_a(boolean hasSubtypes) { return this; }

	public Item func_77625_d(int size) { return this; }

	public String getRegistryName() { return registryName; }

	public boolean hasContainerItem(ItemStack stack) { return containerItem != null; }

	public ItemStack getContainerItem(ItemStack stack) { return containerItem == null ? null : new ItemStack(containerItem); }

	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) { return false; }

	public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) { return false; }

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }

	public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced) { }

	protected MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean useLiquids)
	{
		Vec3 eyes = player.func_174824_e(1), look = player.func_70676_i(1);
		return world.rayTrace(eyes, eyes.func_72441_c(look.field_72450_a * 5, look.field_72448_b * 5, look.field_72449_c * 5), useLiquids);
	}
}
