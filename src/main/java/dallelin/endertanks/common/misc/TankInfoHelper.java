/*
 * Builds the chat replies a tank sends. It reads code, owner and pump state from the tile and
 * channel capacity from TankHelper, and each line goes out as one plain text message through send.
 */
package dallelin.endertanks.common.misc;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.fluids.FluidStack;

import dallelin.endertanks.Values;
import dallelin.endertanks.common.tileentity.TileEntityEnderTank;

/**
 * Plain chat lines about a tank for the player who uses it.
 */
public class TankInfoHelper
{
	/**
	 * The code and owner, then what the channel holds.
	 */
	public static void sendTankInfo(EntityPlayer player, TileEntityEnderTank tank)
	{
		send(player, "Code: " + tank.getCode() + ", Owner: " + (tank.isPublic() ? "public" : tank.getOwnerName()));
		sendCapacityInfo(player, tank);
	}

	public static void sendCapacityInfo(EntityPlayer player, TileEntityEnderTank tank)
	{
		FluidStack fluid = tank.getTankInfo().fluid;
		// An empty channel reads Empty; otherwise the line gives fluid name and amount, for
		// example water 1500 mB of 32 buckets.
		String contents = (fluid == null) ? "Empty" : fluid.getFluid().getName() + " " + fluid.amount + " mB";
		// Capacity is looked up by owner and code, so it belongs to the channel and is shared by
		// every tank on it.
		send(player, contents + " of " + TankHelper.getCapacityInBuckets(tank.getOwnerID(), tank.getCode()) + " buckets");
	}

	public static void sendPumpInfo(EntityPlayer player, TileEntityEnderTank tank)
	{
		// Values.tankPumpMax is the configured upgrade limit; TankTest sees Pump: 4000 mB/s,
		// upgrades 4 of 4.
		send(player, "Pump: " + tank.getPumpCapacity() + " mB/s, upgrades " + tank.getPumpUpgradeCount() + " of " + Values.tankPumpMax);
	}

	private static void send(EntityPlayer player, String text)
	{
		player.func_145747_a(new ChatComponentText(text));
	}
}
