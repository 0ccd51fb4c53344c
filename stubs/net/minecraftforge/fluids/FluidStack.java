// Stand-in for the host.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack
{
	private final Fluid fluid;
	public int amount;
	public NBTTagCompound tag;

	public FluidStack(Fluid fluid, int amount) { this(fluid, amount, null); }

	public FluidStack(Fluid fluid, int amount, NBTTagCompound tag)
	{
		this.fluid = fluid;
		this.amount = amount;
		this.tag = tag;
	}

	public Fluid getFluid() { return fluid; }

	/**
	 * Tags are not compared here; Forge's isFluidEqual also needs both stacks' tags to match.
	 */
	public boolean isFluidEqual(FluidStack other) { return other != null && other.fluid == fluid; }

	public FluidStack copy() { return new FluidStack(fluid, amount, tag); }

	public NBTTagCompound writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74778_a("FluidName", fluid.getName());
		nbt.func_74768_a("Amount", amount);
		if (tag != null) nbt.func_74782_a("Tag", tag);
		return nbt;
	}

	/** Reads FluidName, or LiquidName from old saves; null when no known fluid is named. */
	public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt)
	{
		Fluid fluid = FluidRegistry.getFluid(nbt.func_74779_i(nbt.func_74764_b("FluidName") ? "FluidName" : "LiquidName"));
		if (fluid == null) return null;
		return new FluidStack(fluid, nbt.func_74762_e("Amount"), nbt.func_74764_b("Tag") ? nbt.func_74775_l("Tag") : null);
	}
}
