/*
 * Makes a held item work as a portable tap on one tank channel, picked by an owner id and a code
 * stored on the stack. Using it on a tank rewrites the held stack with that tank's code and owner.
 * Any other right-click ray-traces to a block. It then moves a whole fluid block into the channel,
 * or puts one bucket of the channel's fluid into the world. Each change reads the channel through
 * TankHelper.getTank and writes it back with TankHelper.updateTank, so the fluid lives there and
 * never on the stack.
 */
package dallelin.endertanks.common.item;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dallelin.endertanks.Values;
import dallelin.endertanks.common.misc.StackHelper;
import dallelin.endertanks.common.misc.TankHelper;
import dallelin.endertanks.common.tileentity.TileEntityEnderTank;

/**
 * A bucket linked to a tank channel: it picks fluid blocks up into the channel and places the
 * channel's fluid in the world. Damage 1 marks a personal channel.
 */
public class ItemEnderBucket extends Item
{
	public ItemEnderBucket()
	{
		func_77627_a(true);
		func_77625_d(1);
		func_77637_a(Values.tabEnderTanks);
	}

	/**
	 * Used on a tank by a player who may edit it, the bucket links to that tank's channel. This
	 * runs before the tank's own click, so the tank does not answer.
	 */
	@Override
	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		TileEntity tile = world.func_175625_s(pos);
		// Returning false lets the normal click go on. In TankTest, Bob's click on Alice's
		// personal tank links nothing, and his bucket keeps code 000.
		if (!(tile instanceof TileEntityEnderTank) || !((TileEntityEnderTank) tile).canEdit(player)) return false;

		TileEntityEnderTank tank = (TileEntityEnderTank) tile;
		// Only the server replaces the stack in the selected hotbar slot, but both sides return
		// true so the use counts as handled. A private tank's owner id gives the damage 1 variant,
		// as TankTest checks.
		if (!world.field_72995_K) player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, StackHelper.create(this, tank.getCode(), tank.getOwnerID()));
		return true;
	}

	/**
	 * A fluid block goes into the channel when the channel takes all of it; otherwise a bucket of
	 * the channel's fluid is placed beside the face that was clicked.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		MovingObjectPosition hit = func_77621_a(world, player, true);
		// A client call, a miss or a hit on an entity returns the stack unchanged, so all the work
		// happens on the server.
		if (world.field_72995_K || hit == null || hit.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK) return stack;

		String owner = StackHelper.getOwnerID(stack);
		String code = StackHelper.getCode(stack);
		FluidTank tank = TankHelper.getTank(owner, code);
		BlockPos pos = hit.func_178782_a();
		// A null fluid means the target block has no registered fluid, and that selects the
		// placing branch.
		Fluid fluid = FluidRegistry.lookupFluidForBlock(world.func_180495_p(pos).func_177230_c());

		if (fluid != null)
		{
			FluidStack picked = new FluidStack(fluid, FluidContainerRegistry.BUCKET_VOLUME);
			// The simulated fill stops a partial pickup. With 32000 mB held and 32000 mB capacity,
			// the fill returns 0, which is below 1000, so the water block stays.
			if (tank.fill(picked, false) < picked.amount) return stack;
			tank.fill(picked, true);
			// The block is removed only after the real fill succeeds.
			world.func_175698_g(pos);
		}
		else
		{
			FluidStack held = tank.getFluid();
			// The target is the neighbour on the hit face, so looking down on a block at y 64
			// places at y 65.
			BlockPos place = pos.func_177972_a(hit.field_178784_b);
			// A full bucket must be held, its fluid must have a block form, and the target must be
			// air. With 999 mB nothing is placed.
			if (held == null || held.amount < FluidContainerRegistry.BUCKET_VOLUME || held.getFluid().getBlock() == null || !world.func_175623_d(place)) return stack;
			world.func_175656_a(place, held.getFluid().getBlock().func_176223_P());
			// Exactly one bucket is drained after placing, so 2000 mB of lava leaves 1000.
			tank.drain(FluidContainerRegistry.BUCKET_VOLUME, true);
		}
		// Both branches end here to store the changed contents under the same owner and code. The
		// early returns skip this because nothing changed.
		TankHelper.updateTank(owner, code, tank.getFluid());
		return stack;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced)
	{
		// Both lines are read from the stack each time. TankTest sees a lower-case code shown
		// upper-cased, and a stored UUID shown as the player's name.
		tooltip.add("Code: " + StackHelper.getCode(stack));
		tooltip.add("Owner: " + StackHelper.getOwnerName(stack));
	}
}
