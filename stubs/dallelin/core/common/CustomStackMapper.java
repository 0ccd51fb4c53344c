// Stand-in for the core library.
package dallelin.core.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class CustomStackMapper
{
	private final Map<String, ItemStack> stacks = new HashMap<String, ItemStack>();

	public void add(String name, ItemStack stack) { stacks.put(name, stack); }

	/** A copy of the named stack, of the amount given or else one; null for an unknown name. */
	public ItemStack get(String name, int... amount)
	{
		ItemStack stack = stacks.get(name);
		if (stack == null) return null;
		stack = stack.func_77946_l();
		stack.field_77994_a = amount.length > 0 ? amount[0] : 1;
		return stack;
	}
}
