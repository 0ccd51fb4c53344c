/*
 * Supplies the in-game config screen and keeps the loaded settings in step with it. FML asks
 * mainConfigGuiClass for a screen class and builds it with the parent screen. That screen takes
 * its elements from ConfigHandler.INSTANCE.config. After edits are applied, the changed event
 * re-syncs ConfigHandler, but only for this mod's id.
 */
package dallelin.endertanks.client.misc;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import dallelin.endertanks.EnderTanks;
import dallelin.endertanks.common.misc.ConfigHandler;

/**
 * The mod's gui factory, made by FML, and the handler that re-reads the config after it is
 * changed on screen.
 */
public class ConfigGUIHandler implements IModGuiFactory
{
	public static final ConfigGUIHandler INSTANCE = new ConfigGUIHandler();

	@Override
	public void initialize(Minecraft minecraft) { }

	@Override
	public Class<? extends GuiScreen> mainConfigGuiClass() { return ConfigGUI.class; }

	@SubscribeEvent
	public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event)
	{
		// Every mod's config screen posts the same event, so without the id check other mods'
		// edits would re-read this mod's file.
		if (event.modID.equals(EnderTanks.MOD_ID)) ConfigHandler.INSTANCE.syncConfig();
	}

	/**
	 * One element for each category of the config file.
	 */
	public static class ConfigGUI extends GuiConfig
	{
		public ConfigGUI(GuiScreen parent)
		{
			// Neither false flag marks the settings as needing a world or game restart, so edits
			// apply at once; the last argument is the screen title.
			super(parent, getElements(), EnderTanks.MOD_ID, false, false, "EnderTanks");
		}

		private static List<IConfigElement> getElements()
		{
			List<IConfigElement> elements = new ArrayList<IConfigElement>();
			// These names must match the categories ConfigHandler writes. The order here is the
			// order shown on screen, which ConfigTest asserts.
			for (String category : new String[] { "UPGRADE-ITEMS", "UPGRADE-SETTINGS", "COLOR-VALUES" })
				elements.add(new ConfigElement(ConfigHandler.INSTANCE.config.getCategory(category)));
			return elements;
		}
	}
}
