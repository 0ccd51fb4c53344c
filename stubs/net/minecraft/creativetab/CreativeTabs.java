// Stand-in for the host.
package net.minecraft.creativetab;

public class CreativeTabs
{
	public final String label;

	public CreativeTabs(String label) { this.label = label; }
}
