// Stand-in for the host.
package net.minecraft.nbt;

import java.io.Serializable;

public abstract class NBTBase implements Serializable
{
	public abstract NBTBase copy();
}
