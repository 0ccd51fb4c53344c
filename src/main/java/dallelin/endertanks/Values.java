/*
 * Holds static state shared across the mod: registered objects, upgrade item lists, tank limits,
 * colours and the logger, tab and directory set in pre-initialisation.
 */
package dallelin.endertanks;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.apache.logging.log4j.Logger;

import dallelin.core.common.CustomStackMapper;
import dallelin.core.common.MyCreativeTab;

public class Values
{
	public static final String version = "1.2.2";
	public static final String updateURL = "https://updates.example/endertanks/update.json";
	
	/**
	 * Stays null until registration assigns it, and init and remapping check for null before use.
	 */
	public static Block blockEnderTank;
	public static Item itemEnderBucket;
	public static final ArrayList<ItemStack> itemPersonal = new ArrayList<ItemStack>();
	public static final ArrayList<ItemStack> itemCapacitySmall = new ArrayList<ItemStack>();
	public static final ArrayList<ItemStack> itemCapacityLarge = new ArrayList<ItemStack>();
	public static final ArrayList<ItemStack> itemPump = new ArrayList<ItemStack>();
	
	/**
	 * These limits are stored as byte or short, which caps them at 127 and 32767 respectively.
	 */
	public static byte tankPumpMax;
	public static byte tankSizeMin;
	public static short tankSizeMax;
	public static byte smallCapacity;
	public static byte largeCapacity;
	
	/**
	 * Holds sixteen packed colour integers, read by position.
	 */
	public static final int[] colorValues = new int[] { 16777215, 14517579, 12411333, 8296912, 12892206, 4832573, 14195370, 4605510, 11120559, 3373205, 8996546, 3292826, 5650466, 3821086, 10828341, 2500134 };

	public static MyCreativeTab tabEnderTanks;
	public static Logger logEnderTanks;
	public static CustomStackMapper stacks = new CustomStackMapper();
	/**
	 * Set in pre-initialisation to the parent of the config directory.
	 */
	public static String minecraftDir;
}
