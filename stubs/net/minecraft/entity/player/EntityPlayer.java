// Stand-in for the host.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;
import net.minecraftforge.common.UsernameCache;

/**
 * A player whose inventory, chat and clicks are plain fields and direct calls. Unlike Minecraft,
 * func_70441_a never merges into partial stacks and fills only the first empty slot. breakBlock
 * harvests whatever the creative flag or tool. Right-clicks skip the creative-mode restore of
 * stack size.
 */
public class EntityPlayer extends Entity
{
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public final List<String> chat = new ArrayList<String>();
	public boolean sneaking;

	public EntityPlayer(World world, String name)
	{
		super(world, name);
		UsernameCache.setUsername(func_110124_au(), name);
	}

	public boolean func_70093_af() { return sneaking; }

	public void func_145747_a(ChatComponentText message) { chat.add(message.func_150260_c()); }

	private ItemStack held() { return field_71071_by.func_70448_g(); }

	/** A right-click on a block face: the item first, then the block, then the item's use on the block, else its plain use. */
	public boolean rightClick(BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		World world = field_70170_p;
		if (held() != null && held().func_77973_b().onItemUseFirst(held(), this, world, pos, side, hitX, hitY, hitZ)) return true;
		IBlockState state = world.func_180495_p(pos);
		if ((!sneaking || held() == null) && state.func_177230_c().func_180639_a(world, pos, state, this, side, hitX, hitY, hitZ)) return true;
		if (held() != null && held().func_77973_b().func_180614_a(held(), this, world, pos, side, hitX, hitY, hitZ))
		{
			if (held().field_77994_a == 0) field_71071_by.func_70299_a(field_71071_by.field_70461_c, null);
			return true;
		}
		return rightClick();
	}

	/** A right-click in the air: the held item's plain use. */
	public boolean rightClick()
	{
		if (held() == null) return false;
		ItemStack result = held().func_77973_b().func_77659_a(held(), field_70170_p, this);
		field_71071_by.func_70299_a(field_71071_by.field_70461_c, result == null || result.field_77994_a == 0 ? null : result);
		return true;
	}

	/** Breaking a block: removed with harvesting, then harvested with the tile as it was before. */
	public boolean breakBlock(BlockPos pos)
	{
		World world = field_70170_p;
		IBlockState state = world.func_180495_p(pos);
		TileEntity tile = world.func_175625_s(pos);
		if (!state.func_177230_c().removedByPlayer(world, pos, this, true)) return false;
		state.func_177230_c().func_180657_a(world, this, pos, state, tile);
		return true;
	}

	public static class PlayerCapabilities
	{
		public boolean field_75098_d;
	}

	public static class InventoryPlayer
	{
		public final ItemStack[] field_70462_a = new ItemStack[36];
		public int field_70461_c;

		public ItemStack func_70448_g() { return field_70462_a[field_70461_c]; }

		public void func_70299_a(int slot, ItemStack stack) { field_70462_a[slot] = stack; }

		public boolean func_70441_a(ItemStack stack)
		{
			for (int slot = 0; slot < field_70462_a.length; slot++) if (field_70462_a[slot] == null)
			{
				field_70462_a[slot] = stack;
				return true;
			}
			return false;
		}
	}
}
