/*
 * Reads the mod's settings file into the shared Values fields and turns the configured item names
 * into the upgrade item lists. setupConfig must run first, because syncConfig and
 * processUpgradeItemStrings both use the Configuration and the string arrays it fills. During that
 * first sync the item strings are only read, not resolved, so processUpgradeItemStrings has to be
 * called on its own afterwards. Later syncs save the file and resolve the lists again only when
 * config.hasChanged() reports a change.
 */
package dallelin.endertanks.common.misc;

import com.google.common.base.Strings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

import dallelin.endertanks.Values;

public class ConfigHandler
{
	/**
	 * Single shared instance; setupConfig on it creates the Configuration that every other method
	 * here dereferences.
	 */
	public static final ConfigHandler INSTANCE = new ConfigHandler();

	public Configuration config;
	/**
	 * True only while setupConfig runs its first sync, which holds back item resolution.
	 */
	private boolean firstrun;
	/**
	 * Raw entries from the UPGRADE-ITEMS category, kept between syncs and resolved later by
	 * process.
	 */
	private String[] personalItems, sCapacityItems, lCapacityItems, pumpItems;

	public void setupConfig(File configFile)
	{
		config = new Configuration(configFile);
		config.load();
		firstrun = true;
		syncConfig();
		firstrun = false;
	}

	public void syncConfig()
	{
		config.addCustomCategoryComment("UPGRADE-ITEMS","Items used to upgrade the EnderTanks");
		config.setCategoryRequiresWorldRestart("UPGRADE-ITEMS", false);
		config.setCategoryRequiresMcRestart("UPGRADE-ITEMS", false);
		// Each entry is modid:name, optionally followed by @meta, or OreDictionary: or forge:
		// followed by an ore dictionary name.
		personalItems=config.getStringList("Personal", "UPGRADE-ITEMS", new String[]{"OreDictionary:gemDiamond"}, "Items Listed are used to make the tanks personal\n");
		sCapacityItems=config.getStringList("SmallCapacity", "UPGRADE-ITEMS", new String[]{"minecraft:ender_pearl"}, "Items Listed upgrade storage capacity by 'SmallCapacityUpgrade'\n");
		lCapacityItems=config.getStringList("LargeCapacity", "UPGRADE-ITEMS", new String[]{"minecraft:ender_eye"}, "Items Listed upgrade storage capacity by 'LargeCapacityUpgrade'\n");
		pumpItems=config.getStringList("Pump", "UPGRADE-ITEMS", new String[]{"minecraft:piston"}, "Items Listed are used to increase the tanks internal pump\n");

		config.addCustomCategoryComment("UPGRADE-SETTINGS","NOTE: Capacity numbers are in buckets");
		config.setCategoryRequiresWorldRestart("UPGRADE-SETTINGS", true);
		config.setCategoryRequiresMcRestart("UPGRADE-SETTINGS", false);
		// Every allowed range fits its cast: 0..8, 4..64, 2..16 and 4..32 fit in a byte, and
		// 16..512 fits in a short.
		Values.tankPumpMax=(byte)(config.getInt("PumpUpgrades", "UPGRADE-SETTINGS", 4, 0, 8, "How many internal pump upgrades can a tank have?\n default internal pump is only 1/4 bucket, upgrades make it a bucket per upgrade.\n"));
		Values.tankSizeMin=(byte)(config.getInt("CapacityMin", "UPGRADE-SETTINGS", 32, 4, 64, "Minimum capacity an EnderTank holds.\n"));
		Values.tankSizeMax=(short)(config.getInt("CapacityMax", "UPGRADE-SETTINGS", 256, 16, 512, "Maximum capacity an EnderTank holds.\n"));
		// Keeps max at least min; for example, CapacityMin 64 with CapacityMax 16 makes the max
		// 64.
		if (Values.tankSizeMax<Values.tankSizeMin) Values.tankSizeMax=Values.tankSizeMin;
		Values.smallCapacity=(byte)(config.getInt("SmallCapacityUpgrade", "UPGRADE-SETTINGS", 8, 2, 16, "Capacity increased by 'SmallCapacity' Items.\n"));
		Values.largeCapacity=(byte)(config.getInt("LargeCapacityUpgrade", "UPGRADE-SETTINGS", 16, 4, 32, "Capacity increased by 'LargeCapacity' Items.\n"));

		config.addCustomCategoryComment("COLOR-VALUES","Color Values for Bands,\nFormat: Decimal Values (0 to 16,777,215)\nYou can use this website to get the decimal value of any color:\nhttp://www.colorhexa.com\nOr by using the Color Mixer from this website:\nhttp://www.mathsisfun.com/hexadecimal-decimal-colors.html\n");
		config.setCategoryRequiresWorldRestart("COLOR-VALUES", false);
		config.setCategoryRequiresMcRestart("COLOR-VALUES", false);
		String[] colorNames = new String[] { "White", "Orange", "Magenta", "LightBlue", "Yellow", "Lime", "Pink", "Gray", "LightGray", "Cyan", "Purple", "Blue", "Brown", "Green", "Red", "Black" };
		for (byte scan=0; scan<colorNames.length; scan++)
		{
			// The value already in Values.colorValues becomes the default for its key, and each
			// stored value is limited to 0..16777215.
			Values.colorValues[scan]=config.getInt(colorNames[scan], "COLOR-VALUES", Values.colorValues[scan], 0, 16777215, "");
		}

		if ( config.hasChanged() )
		{
			config.save();
			// Skipped on the first run, since setupConfig resets firstrun and the lists are
			// resolved by a separate call.
			if (!firstrun) processUpgradeItemStrings();
		}
	}

	public void processUpgradeItemStrings()
	{
		process(personalItems, Values.itemPersonal, new ItemStack(Items.field_151045_i));
		process(sCapacityItems, Values.itemCapacitySmall, new ItemStack(Items.field_151079_bi));
		process(lCapacityItems, Values.itemCapacityLarge, new ItemStack(Items.field_151061_bv));
		process(pumpItems, Values.itemPump, new ItemStack(Blocks.field_150331_J));
	}

	/**
	 * Rebuilds list in place from names. For example, "minecraft:wool@14" gives meta 14 and looks
	 * up wool under minecraft, "gemDiamond" with no colon is looked up under minecraft, and
	 * "OreDictionary:gemDiamond" adds each stack from OreDictionary.getOres("gemDiamond") not
	 * already listed. Entries that resolve to nothing are dropped; if none resolve, basic is added
	 * alone, so the list never ends up empty.
	 */
	private void process(String[] names, ArrayList<ItemStack> list, ItemStack basic)
	{ // {modid}:{name}
		list.clear(); // clear previous, in case of config reload

		for (String name : names)
		{
			if (Strings.isNullOrEmpty(name)) continue;

			int meta = OreDictionary.WILDCARD_VALUE; // in case no meta is defined
			if ( name.contains("@") )
			{
				try
				{ // get meta value
					// If the text after @ is not a number, the exception is swallowed, meta stays
					// at the wildcard and the name keeps its @ suffix for the lookup.
					meta = Integer.valueOf(name.split("@")[1]);
					name = name.substring(0, name.lastIndexOf('@'));
				}
				catch (Exception e) {}
			}

			// Only the text before the first colon and between the first and second colon is used.
			String modId = name.contains(":") ? name.split(":")[0] : "minecraft";
			String nameId = name.contains(":") ? name.split(":")[1] : name;

			if (modId.equalsIgnoreCase("forge") || modId.equalsIgnoreCase("oredictionary")) // Ore Dictionary Entry
			{
				List<ItemStack> ores = OreDictionary.getOres(nameId);
				for (ItemStack ore: ores) { addToList(ore, list); }
			}
			else
			{
				addToList(getStack(modId, nameId, meta), list);
			}
		}

		if ( list.isEmpty() ) list.add(basic);
	}

	/**
	 * Items are tried before blocks for the same id; null comes back when neither registry has it,
	 * and addToList then ignores it.
	 */
	private ItemStack getStack(String modId, String nameId, int meta)
	{
		Item item = GameRegistry.findItem(modId, nameId);

		if (item != null) return new ItemStack(item, 1, meta);

		Block block = GameRegistry.findBlock(modId, nameId);

		if (block != null) return new ItemStack(block, 1, meta);

		return null;
	}

	private void addToList(ItemStack stack, ArrayList<ItemStack> list)
	{
		if (stack==null || list==null) return;
		if (list.contains(stack)) return;
		list.add(stack);
	}
}
