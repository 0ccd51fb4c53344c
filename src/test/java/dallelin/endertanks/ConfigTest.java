/*
 * Checks the config path end to end: a file written into a fresh game folder, the mod loaded
 * against it, and the Values that result. One test drives the screen from ConfigGUIHandler and
 * confirms an edit both updates Values and is saved to the file. The other feeds hand-written
 * entries and checks three things. Unknown ids are dropped, a fallback replaces a list left empty,
 * and numbers are clamped.
 */
package dallelin.endertanks;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

import dallelin.endertanks.client.misc.ConfigGUIHandler;

public class ConfigTest
{
	/**
	 * The item form of this block is the default and fallback pump item, and the item the screen
	 * test writes.
	 */
	private static final Item PISTON = Item.func_150898_a(Blocks.field_150331_J);

	/** Starts the mod on the client side in a game folder whose config file holds these lines; gives the file. */
	private static File startWith(String... lines) throws Exception
	{
		// Each call gets its own temporary folder, so one test never reads another's file.
		File dir = Files.createTempDirectory("config").toFile(), file = new File(dir, "config/EnderTanks.cfg");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), String.join("\n", lines).getBytes("UTF-8"));
		// Loading again on every call rereads the file into Values.
		Loader.load(EnderTanks.class, Side.CLIENT, dir);
		return file;
	}

	@Test
	public void screenChangesAreAppliedAndSaved() throws Exception
	{
		// With no lines the file starts empty, and loading fills in the defaults.
		File file = startWith();
		// The screen is built by reflection from the factory's class with a null parent.
		GuiConfig gui = (GuiConfig) new ConfigGUIHandler().mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance((GuiScreen) null);
		String names = "";
		for (IConfigElement element : gui.configElements) names += element.getName() + " ";
		// The trailing space comes from the join loop, and the order must match getElements.
		assertEquals("UPGRADE-ITEMS UPGRADE-SETTINGS COLOR-VALUES ", names);

		gui.set("UPGRADE-SETTINGS", "CapacityMax", "300");
		gui.set("UPGRADE-ITEMS", "SmallCapacity", "minecraft:piston");
		// Calling done applies the edits; the assertions below need both the new Values and the
		// written file.
		gui.done();
		assertEquals(300, Values.tankSizeMax);
		assertSame(PISTON, Values.itemCapacitySmall.get(0).func_77973_b());
		String saved = new String(Files.readAllBytes(file.toPath()), "UTF-8");
		assertTrue(saved.contains("CapacityMax=300") && saved.contains("SmallCapacity=minecraft:piston"));
	}

	@Test
	public void editedFileIsReadAndKeptInRange() throws Exception
	{
		// Personal gets three entries: an item with a damage after @, a forge-prefixed name, and
		// an id from a mod that is not loaded. Pump gets only that unknown id.
		startWith("[UPGRADE-ITEMS]", "Personal=minecraft:ender_pearl@0, forge:dyeRed, nosuchmod:thing", "Pump=nosuchmod:thing", "[UPGRADE-SETTINGS]", "CapacityMin=8", "PumpUpgrades=99");
		assertEquals(8, Values.tankSizeMin);
		// A request for 99 pump upgrades is clamped to 8.
		assertEquals(8, Values.tankPumpMax);
		// The unknown id is dropped, leaving two personal items; the second carries damage 1.
		assertEquals(2, Values.itemPersonal.size());
		assertSame(Items.field_151079_bi, Values.itemPersonal.get(0).func_77973_b());
		assertEquals(1, Values.itemPersonal.get(1).func_77952_i());
		// With its only entry unknown, Pump falls back to PISTON.
		assertSame(PISTON, Values.itemPump.get(0).func_77973_b());

		startWith("[UPGRADE-SETTINGS]", "CapacityMin=64", "CapacityMax=16");
		// A maximum below the minimum is raised to it, so 16 becomes 64.
		assertEquals(64, Values.tankSizeMax);
	}
}
