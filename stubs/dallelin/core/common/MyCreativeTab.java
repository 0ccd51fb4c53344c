// Stand-in for the core library.
package dallelin.core.common;

import net.minecraft.creativetab.CreativeTabs;

public class MyCreativeTab extends CreativeTabs
{
	public MyCreativeTab(String label) { super(label); }
}
