// Stand-in for the host.
package net.minecraft.block.properties;

public class PropertyBool extends IProperty
{
	private PropertyBool(String name) { super(name, false); }

	public static PropertyBool func_177716_a(String name) { return new PropertyBool(name); }
}
