// Stand-in for the host.
package net.minecraft.block.properties;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends IProperty
{
	private PropertyDirection(String name) { super(name, EnumFacing.DOWN); }

	public static PropertyDirection func_177714_a(String name) { return new PropertyDirection(name); }
}
