/*
 * Holds per-block state for a tank: channel code, owner and upgrade stacks. Every fluid call goes
 * to the shared FluidTank that TankHelper returns for the current owner id and code. Fill and
 * drain write the contents back through TankHelper.updateTank after a real change. Changing code
 * or owner therefore moves the tile to another channel's fluid straight away. One NBT writer
 * serves both saving and the client update packet, and the reader replaces every field, so both
 * sides hold the same state.
 */
package dallelin.endertanks.common.tileentity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import dallelin.core.common.Function;
import dallelin.endertanks.common.misc.TankHelper;

/**
 * A tank's code, owner and upgrades. Its fluid is the channel that TankHelper keeps for the owner
 * and code, shared by every tank on that channel.
 */
public class TileEntityEnderTank extends TileEntity implements IFluidHandler
{
	/**
	 * One hex character per ring, so a new tank starts on channel 000.
	 */
	private String code = "000";
	/** "all" for a public tank, else the owner's UUID string. */
	private String ownerID = "all";
	/**
	 * Shown in chat and on linked buckets; it stays all for a public tank.
	 */
	private String ownerName = "all";
	/**
	 * Null while the tank is public.
	 */
	private ItemStack personalItem = null;
	/**
	 * Each stack counts as one pump upgrade: the rate follows the list length, not the stack
	 * sizes.
	 */
	private final List<ItemStack> pumpUpgrades = new ArrayList<ItemStack>();

	/** Set by BlockEnderTank's ray trace: tracePart 1 to 3 picks the ring to outline. */
	public boolean rayTracing = false;
	public int tracePart = 0;

	public String getCode() { return code; }

	/**
	 * No normalising or client sync happens here, unlike doColorRing.
	 */
	public void setCode(String code) { this.code = code; }

	public String getOwnerID() { return ownerID; }

	public String getOwnerName() { return ownerName; }

	public boolean isPublic() { return ownerID.equals("all"); }

	/**
	 * Anyone may edit a public tank; otherwise the player's UUID string must equal ownerID.
	 */
	public boolean canEdit(EntityPlayer player) { return isPublic() || ownerID.equals(player.func_110124_au().toString()); }

	/** The personal item drops again when the tank is broken. */
	public void setOwner(EntityPlayer player, ItemStack personalItem)
	{
		// A new ownerID moves the tile onto the owner's own channel with the same code. In
		// TankTest that channel is empty, so the public 1000 mB is no longer seen.
		ownerID = player.func_110124_au().toString();
		ownerName = player.func_70005_c_();
		this.personalItem = personalItem;
	}

	/**
	 * No cap is checked here. In TankTest a fifth piston click still leaves the count at 4, so the
	 * limit is enforced before this call.
	 */
	public void addPumpUpgrade(ItemStack stack) { pumpUpgrades.add(stack); }

	public int getPumpUpgradeCount() { return pumpUpgrades.size(); }

	/** A quarter bucket a second without upgrades, else a bucket per upgrade. */
	public int getPumpCapacity() { return pumpUpgrades.isEmpty() ? 250 : pumpUpgrades.size() * FluidContainerRegistry.BUCKET_VOLUME; }

	/**
	 * The personal item comes first, then the pumps, in a new list on each call.
	 */
	public List<ItemStack> getAllUpgrades()
	{
		List<ItemStack> upgrades = new ArrayList<ItemStack>();
		if (personalItem != null) upgrades.add(personalItem);
		upgrades.addAll(pumpUpgrades);
		return upgrades;
	}

	/**
	 * Dyes the ring the player looks at: ring N is character N-1 of the code. True only when a
	 * player who may edit changed the code.
	 */
	public boolean doColorRing(EnumDyeColor color, EntityPlayer player)
	{
		if (!canEdit(player)) return false;

		Vec3 eyes = player.func_174824_e(1.0F);
		Vec3 look = player.func_70676_i(1.0F);
		// The ray runs from the eyes five blocks along the look vector, at partial tick 1.
		Vec3 end = eyes.func_72441_c(look.field_72450_a * 5, look.field_72448_b * 5, look.field_72449_c * 5);
		// The block's own ray trace reports the hit ring in subHit; TankTest sees ring 3 at y
		// 64.375.
		MovingObjectPosition hit = func_145831_w().func_180495_p(func_174877_v()).func_177230_c().func_180636_a(func_145831_w(), func_174877_v(), eyes, end);
		// A miss, or a hit that is not on ring 1 to 3, leaves the code alone.
		if (hit == null || hit.subHit < 1 || hit.subHit > 3) return false;

		char[] parts = code.toCharArray();
		// The colour's value becomes one upper-case hex digit. In TankTest the dye that yields E,
		// used on the middle ring, turns 000 into 0E0.
		parts[hit.subHit - 1] = Integer.toHexString(color.func_176765_a()).toUpperCase().charAt(0);
		String newCode = new String(parts);
		// Using a dye that matches the current colour returns false, so the caller can tell
		// nothing changed.
		if (code.equals(newCode)) return false;

		code = newCode;
		Function.syncTile(this);
		return true;
	}

	private FluidTank getTank()
	{
		// The tank is looked up on every call with no cache, so a new code or owner applies at
		// once.
		return TankHelper.getTank(ownerID, code);
	}

	public FluidTankInfo getTankInfo()
	{
		return getTank().getInfo();
	}

	@Override
	public int fill(EnumFacing from, FluidStack resource, boolean doFill)
	{
		FluidTank tank = getTank();
		int used = tank.fill(resource, doFill);
		// Simulated fills and fills that took nothing skip the write-back.
		if (doFill && used > 0) TankHelper.updateTank(ownerID, code, tank.getFluid());
		return used;
	}

	@Override
	public FluidStack drain(EnumFacing from, FluidStack resource, boolean doDrain)
	{
		// The amount is drained only when the fluid matches what the channel holds.
		// FluidStack.isFluidEqual gives false for an empty channel.
		return (resource != null && resource.isFluidEqual(getTank().getFluid())) ? drain(from, resource.amount, doDrain) : null;
	}

	@Override
	public FluidStack drain(EnumFacing from, int maxDrain, boolean doDrain)
	{
		FluidTank tank = getTank();
		FluidStack drained = tank.drain(maxDrain, doDrain);
		// Unlike fill, the write-back runs on every real drain, even one that took nothing.
		if (doDrain) TankHelper.updateTank(ownerID, code, tank.getFluid());
		return drained;
	}

	@Override
	public boolean canFill(EnumFacing from, Fluid fluid)
	{
		// The 1 mB probe gives false when the channel is full or holds a different fluid.
		return getTank().fill(new FluidStack(fluid, 1), false) > 0;
	}

	@Override
	public boolean canDrain(EnumFacing from, Fluid fluid)
	{
		// Uses the same 1 mB probe through the fluid-matching drain.
		return drain(from, new FluidStack(fluid, 1), false) != null;
	}

	@Override
	public FluidTankInfo[] getTankInfo(EnumFacing from)
	{
		// Every side reports the single shared channel.
		return new FluidTankInfo[] { getTankInfo() };
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		// These keys must match func_145839_a below.
		tag.func_74778_a("code", code);
		tag.func_74778_a("owner", ownerID);
		tag.func_74778_a("ownername", ownerName);
		// The personal key is written only when an item is set, and the reader uses its presence
		// to restore null.
		if (personalItem != null) tag.func_74782_a("personal", personalItem.func_77955_b(new NBTTagCompound()));
		NBTTagList pumps = new NBTTagList();
		for (ItemStack stack : pumpUpgrades) pumps.func_74742_a(stack.func_77955_b(new NBTTagCompound()));
		// The pumps list is always written, even when empty.
		tag.func_74782_a("pumps", pumps);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		code = tag.func_74779_i("code");
		ownerID = tag.func_74779_i("owner");
		ownerName = tag.func_74779_i("ownername");
		personalItem = tag.func_74764_b("personal") ? ItemStack.func_77949_a(tag.func_74775_l("personal")) : null;
		// The list is cleared first because a tile can read several loads or packets, which would
		// otherwise pile up duplicates.
		pumpUpgrades.clear();
		// Type 10 asks for compound entries, the kind the writer adds.
		NBTTagList pumps = tag.func_150295_c("pumps", 10);
		for (int index = 0; index < pumps.func_74745_c(); index++) pumpUpgrades.add(ItemStack.func_77949_a(pumps.func_150305_b(index)));
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound tag = new NBTTagCompound();
		// The packet carries the full saved tag, so owner, code and upgrades all reach the client.
		func_145841_b(tag);
		return new S35PacketUpdateTileEntity(func_174877_v(), 0, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
		// The packet is read with the same loader as a save, so the client copy matches the
		// server's.
		func_145839_a(packet.func_148857_g());
	}
}
