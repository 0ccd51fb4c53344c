// Stand-in for the host.
package net.minecraftforge.fml.client.config;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;

public class GuiConfig extends GuiScreen
{
	public final List<IConfigElement> configElements;
	public final String modID;

	public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title)
	{
		this.configElements = configElements;
		this.modID = modID;
	}

	public void set(String category, String key, String value)
	{
		for (IConfigElement element : configElements) if (element.getName().equals(category)) ((ConfigElement) element).category.set(key, value);
	}

	/**
	 * Posts every time and assumes a running world; Forge's screen posts only when an entry
	 * changed.
	 */
	public void done() { MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(modID, null, true, false)); }
}
