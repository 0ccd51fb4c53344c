// Stand-in for the host.
package net.minecraft.block.properties;

public class IProperty
{
	public final String name;
	public final Comparable defaultValue;

	IProperty(String name, Comparable defaultValue) { this.name = name; this.defaultValue = defaultValue; }
}
