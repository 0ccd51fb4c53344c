// Stand-in for the host.
package net.minecraft.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

/** A block with a value for each of its properties; a property it lacks throws. */
public class IBlockState
{
	private final Block block;
	private final Map<IProperty, Comparable> values;

	IBlockState(Block block, Map<IProperty, Comparable> values) { this.block = block; this.values = values; }

	/**
	 * Each call builds a new object, unlike Minecraft, which shares one instance per combination,
	 * so equal states here are not ==.
	 */
	public IBlockState func_177226_a(IProperty property, Comparable value)
	{
		Map<IProperty, Comparable> copy = new LinkedHashMap<IProperty, Comparable>(values);
		if (copy.put(property, value) == null) throw new IllegalArgumentException(property.name);
		return new IBlockState(block, copy);
	}

	public Comparable func_177229_b(IProperty property)
	{
		if (!values.containsKey(property)) throw new IllegalArgumentException(property.name);
		return values.get(property);
	}

	public Block func_177230_c() { return block; }
}
