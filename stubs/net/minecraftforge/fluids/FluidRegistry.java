// Stand-in for the host.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public class FluidRegistry
{
	public static final Fluid WATER = new Fluid("water").setBlock(Blocks.field_150355_j);
	public static final Fluid LAVA = new Fluid("lava").setBlock(Blocks.field_150353_l);
	/**
	 * Only water and lava; Forge's registry also holds fluids that mods register.
	 */
	private static final Fluid[] FLUIDS = { WATER, LAVA };

	public static Fluid getFluid(String name)
	{
		for (Fluid fluid : FLUIDS) if (fluid.getName().equals(name)) return fluid;
		return null;
	}

	public static Fluid lookupFluidForBlock(Block block)
	{
		for (Fluid fluid : FLUIDS) if (fluid.getBlock() == block) return fluid;
		return null;
	}
}
