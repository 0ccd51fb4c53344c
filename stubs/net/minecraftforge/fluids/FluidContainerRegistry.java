// Stand-in for the host.
package net.minecraftforge.fluids;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FluidContainerRegistry
{
	public static final int BUCKET_VOLUME = 1000;
	/**
	 * Only the water and lava buckets are known; Forge also takes containers that mods register.
	 */
	private static final Item[] FILLED = { Items.field_151131_as, Items.field_151129_at };
	private static final Fluid[] FLUIDS = { FluidRegistry.WATER, FluidRegistry.LAVA };

	public static FluidStack getFluidForFilledItem(ItemStack stack)
	{
		for (int index = 0; index < FILLED.length; index++) if (stack != null && stack.func_77973_b() == FILLED[index]) return new FluidStack(FLUIDS[index], BUCKET_VOLUME);
		return null;
	}

	public static boolean isFilledContainer(ItemStack stack) { return getFluidForFilledItem(stack) != null; }

	public static boolean isEmptyContainer(ItemStack stack) { return stack != null && stack.func_77973_b() == Items.field_151133_ar; }

	/** The filled container, when the fluid holds a whole container's volume; else null. */
	public static ItemStack fillFluidContainer(FluidStack fluid, ItemStack container)
	{
		if (!isEmptyContainer(container) || fluid == null || fluid.amount < BUCKET_VOLUME) return null;
		for (int index = 0; index < FLUIDS.length; index++) if (fluid.getFluid() == FLUIDS[index]) return new ItemStack(FILLED[index]);
		return null;
	}
}
