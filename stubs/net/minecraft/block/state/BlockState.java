// Stand-in for the host.
package net.minecraft.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockState
{
	private final IBlockState base;

	/**
	 * Builds only one state; Minecraft's builds every combination of values.
	 */
	public BlockState(Block block, IProperty... properties)
	{
		Map<IProperty, Comparable> values = new LinkedHashMap<IProperty, Comparable>();
		for (IProperty property : properties) values.put(property, property.defaultValue);
		base = new IBlockState(block, values);
	}

	public IBlockState func_177621_b() { return base; }
}
