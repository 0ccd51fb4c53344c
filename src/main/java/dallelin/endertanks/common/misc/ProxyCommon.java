/*
 * Server-side proxy defaults: config setup goes to ConfigHandler, TankHelper is registered for
 * world save and load events, the rendering hooks do nothing and isSP reports false.
 */
package dallelin.endertanks.common.misc;

import java.io.File;

import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public class ProxyCommon
{
	public void setupConfig(File configFile)
	{
		ConfigHandler.INSTANCE.setupConfig(configFile);
	}

	public String getSaveDir(World world, String dir)
	{
		return dir + "/" + world.func_72860_G().func_75760_g();
	}

	public void renderingPreInit() { }

	public void renderingInit() { }

	public void registerEventHandlers()
	{
		MinecraftForge.EVENT_BUS.register(new TankHelper());
	}

	public boolean isSP()
	{
		return false;
	}
}
