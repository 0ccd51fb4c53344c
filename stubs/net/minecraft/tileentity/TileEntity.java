// Stand-in for the host.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * func_145839_a and func_145841_b do nothing here, unlike Minecraft, which reads and writes the id
 * and position.
 */
public class TileEntity
{
	protected World field_145850_b;
	protected BlockPos field_174879_c;

	public void setWorldObj(World world, BlockPos pos) { field_145850_b = world; field_174879_c = pos; }

	public World func_145831_w() { return field_145850_b; }

	public BlockPos func_174877_v() { return field_174879_c; }

	public void func_70296_d() { }

	public void func_145839_a(NBTTagCompound tag) { }

	public void func_145841_b(NBTTagCompound tag) { }

	public Packet func_145844_m() { return null; }

	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) { }
}
