// Stand-in for the host.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.util.BlockPos;

/**
 * Keeps only the tag, unlike Minecraft, which also keeps the position and type.
 */
public class S35PacketUpdateTileEntity implements Packet
{
	private final NBTTagCompound tag;

	public S35PacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound tag) { this.tag = tag; }

	public NBTTagCompound func_148857_g() { return tag; }
}
