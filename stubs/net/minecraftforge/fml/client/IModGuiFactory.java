// Stand-in for the host.
package net.minecraftforge.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * Forge's also declares runtimeGuiCategories and getHandlerFor.
 */
public interface IModGuiFactory
{
	void initialize(Minecraft minecraft);

	Class<? extends GuiScreen> mainConfigGuiClass();
}
