/*
 * Holds one tank's fluid and its capacity in buckets, and writes them to or reads them from NBT.
 * Both setCapacity and getCapacity pass the value through MathHelper.func_76125_a with tankSizeMin
 * and tankSizeMax, so a later change to those settings still applies to values already stored.
 */
package dallelin.endertanks.common.misc;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraftforge.fluids.FluidStack;

import dallelin.endertanks.Values;

class TankData
{
	FluidStack fluidStack = null;
	private short capacity = 0;

	short getCapacity() { return (short)MathHelper.func_76125_a(capacity, Values.tankSizeMin, Values.tankSizeMax); }

	void setCapacity(short capacity) { this.capacity = (short)MathHelper.func_76125_a(capacity, Values.tankSizeMin, Values.tankSizeMax); }

	NBTTagCompound writeToNBT(NBTTagCompound nbtTag)
	{
		if (fluidStack!=null && fluidStack.amount>0) fluidStack.writeToNBT(nbtTag);
		// Capacity is written only when it is above tankSizeMin, the same test saveCheck uses, so
		// a tank at minimum capacity with no fluid leaves nothing to save.
		if (capacity>Values.tankSizeMin) nbtTag.func_74777_a("Capacity", capacity);
		return nbtTag;
	}

	TankData loadFromNBT(NBTTagCompound nbtTag)
	{
		if (!nbtTag.func_74764_b("LiquidName") && nbtTag.func_74764_b("Name"))
		{ // older saves store the fluid as 'Name', change it to LiquidName so it is recognized
			nbtTag.func_74778_a("LiquidName", nbtTag.func_74779_i("Name"));
			nbtTag.func_82580_o("Name");
		}

		fluidStack = FluidStack.loadFluidStackFromNBT(nbtTag);
		setCapacity(nbtTag.func_74765_d("Capacity"));

		return this;
	}

	boolean saveCheck()
	{
		return (fluidStack!=null && fluidStack.amount>0) || capacity>Values.tankSizeMin;
	}
}
