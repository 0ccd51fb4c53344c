// Stand-in for the host.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/**
 * An index out of range throws here, unlike Minecraft, which returns an empty compound.
 */
public class NBTTagList extends NBTBase
{
	private final List<NBTTagCompound> list = new ArrayList<NBTTagCompound>();

	public void func_74742_a(NBTTagCompound tag) { list.add(tag); }

	public NBTTagCompound func_150305_b(int index) { return list.get(index); }

	public int func_74745_c() { return list.size(); }

	@Override
	public NBTBase copy()
	{
		NBTTagList copy = new NBTTagList();
		for (NBTTagCompound tag : list) copy.list.add((NBTTagCompound) tag.copy());
		return copy;
	}
}
