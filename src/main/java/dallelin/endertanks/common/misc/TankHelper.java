/*
 * Keeps each tank's fluid and capacity in one static table keyed by lowercased owner and
 * uppercased code, so lookups ignore case. Looking up an unknown key returns a fresh TankData
 * without storing it; only updateTank and setCapacityInBuckets add entries. The worldLoad handler
 * clears the table and refills it from one compressed NBT file per owner under the endertanks save
 * folder. The worldSave handler writes each owner's row back, with the public owner all stored as
 * [-Public-].dat.
 */
package dallelin.endertanks.common.misc;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import dallelin.endertanks.EnderTanks;
import dallelin.endertanks.Values;

public class TankHelper
{
	/**
	 * Static, so every TankHelper instance and all the static accessors share the same data.
	 */
	private static final Table<String, String, TankData> DATABASE = HashBasedTable.create();

	// ################################################################
	//						GET / PUT
	// ################################################################

	// ================================================================
	// 							Tank Data
	// ----------------------------------------------------------------
	private static TankData getTankData(String owner, String code)
	{
		TankData tankData = DATABASE.get(owner.toLowerCase(), code.toUpperCase());
		return (tankData==null) ? new TankData() : tankData;
	}

	private static void putTankData(String owner, String code, TankData data)
	{
		DATABASE.put(owner.toLowerCase(), code.toUpperCase(), data);
	}

	// ================================================================
	// 							Tank
	// ----------------------------------------------------------------
	public static FluidTank getTank(String owner, String code)
	{
		// Built fresh on each call; its size in mB comes from getCapacity, and its fluid is the
		// stored FluidStack, or null for an unknown key.
		FluidTank tank = new FluidTank(getCapacity(owner, code));
		tank.setFluid(getTankData(owner, code).fluidStack);
		return tank;
	}

	public static void updateTank(String owner, String code, FluidStack fluidStack)
	{
		TankData tankData = getTankData(owner, code);
		// A null or empty fluid is stored as null, which saveCheck and writeToNBT treat as no
		// fluid.
		tankData.fluidStack = ( (fluidStack==null) || (fluidStack.amount<1) ) ? null : fluidStack;
		putTankData(owner, code, tankData);
	}

	// ================================================================
	// 							Capacity
	// ----------------------------------------------------------------
	public static int getCapacity(String owner, String code)
	{
		// For example, an unknown key with tankSizeMin 32 gives 32 buckets, which is 32000 mB at
		// Forge's bucket volume of 1000.
		return getCapacityInBuckets(owner, code) * FluidContainerRegistry.BUCKET_VOLUME;
	}

	public static short getCapacityInBuckets(String owner, String code)
	{
		return getTankData(owner, code).getCapacity();
	}

	public static void setCapacityInBuckets(String owner, String code, short capacity)
	{
		TankData tankData = getTankData(owner, code);
		tankData.setCapacity(capacity);
		putTankData(owner, code, tankData);
	}

	// ################################################################
	//							SAVE
	// ################################################################

	@SubscribeEvent
	public void worldSave(WorldEvent.Save event)
	{
		// Uses the same gate as worldLoad, so the files are written only by the worlds that read
		// them.
		if (event.world==null || event.world.field_72995_K || event.world.field_73011_w.func_177502_q()!=0) return;

		for (String owner : DATABASE.rowKeySet())
		{
			Map<String, TankData> networkMap = DATABASE.row(owner);
			// Each owner's file is rewritten whole from the table; entries that fail saveCheck are
			// left out, so an owner holding only empty minimum-size tanks gets an empty compound.
			NBTTagCompound fileNBT = new NBTTagCompound();

			for (Map.Entry<String, TankData> pocket : networkMap.entrySet())
			{
				if (pocket.getValue().saveCheck())
				{
					fileNBT.func_74782_a(pocket.getKey(), pocket.getValue().writeToNBT(new NBTTagCompound()));
				}
			}

			// A failure while writing is logged, and the loop moves on to the next owner.
			try (FileOutputStream fileoutputstream = new FileOutputStream(getSaveFile(event.world, owner)))
			{
				CompressedStreamTools.func_74799_a(fileNBT, fileoutputstream);
			} catch (Throwable e)
			{
				Values.logEnderTanks.error("Could Not Write File For: " + owner, e);
			}
		}
	}

	// ################################################################
	//							LOAD
	// ################################################################

	@SubscribeEvent
	public void worldLoad(WorldEvent.Load event)
	{
		if (event.world==null || event.world.field_72995_K || event.world.field_73011_w.func_177502_q()!=0) return;

		// Cleared first so tanks from a previously loaded world do not carry over.
		DATABASE.clear();

		List<File> fileList = getSaveFiles(event.world);
		for (File file : fileList)
		{
			// The file name minus .dat is the owner, so [-Public-].dat loads as all; putTankData
			// lowercases the name again.
			String owner = getOwnerID(file.getName().replace(".dat", ""));
			// An unreadable file gives an empty compound from getNBTTag, so it adds no tanks
			// instead of stopping the load.
			NBTTagCompound fileNBT = getNBTTag(file);

			for (String code : fileNBT.func_150296_c())
			{
				putTankData(owner, code, new TankData().loadFromNBT(fileNBT.func_74775_l(code)));
			}
		}
	}

	private List<File> getSaveFiles(World world)
	{
		List<File> fileList = new ArrayList<File>();
		// A missing folder makes listFiles return null, which leaves the returned list empty.
		String saveDir = EnderTanks.proxy.getSaveDir(world, Values.minecraftDir) + "/endertanks";
		File[] listOfFiles = null;

		try
		{
			listOfFiles = new File(saveDir).listFiles();
		} catch (Throwable e) { }

		if (listOfFiles != null)
		{
			for (File file : listOfFiles)
			{
				if (file.isFile() && file.canRead() && file.getName().endsWith(".dat")) fileList.add(file);
			}
		}

		return fileList;
	}

	private File getSaveFile(World world, String owner)
	{
		String saveDir = EnderTanks.proxy.getSaveDir(world, Values.minecraftDir) + "/endertanks";

		File file = new File(saveDir);
		// The folder and an empty file are created before writing; if creating the file fails, the
		// error is logged and the file is still returned, so opening it in worldSave can fail and
		// be logged there.
		if (!file.exists()) file.mkdirs();

		file = new File(saveDir, getSaveID(owner) + ".dat");
		if (!file.exists())
		{
			try
			{
				file.createNewFile();
			} catch (Exception error)
			{
				Values.logEnderTanks.error("Could Not Read or Create File: " + file.toString(), error);
			}
		}

		return file;
	}

	private NBTTagCompound getNBTTag(File file)
	{
		NBTTagCompound nbtData = new NBTTagCompound();

		try (FileInputStream fileinputstream = new FileInputStream(file))
		{
			nbtData = CompressedStreamTools.func_74796_a(fileinputstream);
		} catch (Throwable  e) { }

		return nbtData;
	}

	// ================================================================
	//							SAVE/OWNER ID
	// ----------------------------------------------------------------
	// used to convert back and forth between 'all' and a useable filename
	// ================================================================

	private String getSaveID(String owner)
	{
		// Maps the public owner all to [-Public-] for the file name, and getOwnerID maps it back
		// on load; other owners are used as they are.
		return owner.equalsIgnoreCase("all") ? "[-Public-]" : owner;
	}

	private String getOwnerID(String owner)
	{
		return owner.equalsIgnoreCase("[-Public-]") ? "all" : owner;
	}
}
