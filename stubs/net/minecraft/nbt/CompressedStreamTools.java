// Stand-in for the host.
package net.minecraft.nbt;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Uses Java object serialization inside gzip, unlike Minecraft's NBT binary format, and leaves the
 * stream open where Minecraft closes it.
 */
public class CompressedStreamTools
{
	public static NBTTagCompound func_74796_a(InputStream in) throws IOException
	{
		try
		{
			return (NBTTagCompound) new ObjectInputStream(new GZIPInputStream(in)).readObject();
		} catch (ClassNotFoundException e)
		{
			throw new IOException(e);
		}
	}

	public static void func_74799_a(NBTTagCompound tag, OutputStream out) throws IOException
	{
		GZIPOutputStream gzip = new GZIPOutputStream(out);
		ObjectOutputStream stream = new ObjectOutputStream(gzip);
		stream.writeObject(tag);
		stream.flush();
		gzip.finish();
	}
}
