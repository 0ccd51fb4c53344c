/*
 * Client-side proxy that adds the config GUI handler, world save paths, model registration and a
 * single-player check on top of the common proxy.
 */
package dallelin.endertanks.client.misc;

import java.io.File;

import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.FMLClientHandler;

import dallelin.endertanks.client.render.RenderRegistry;
import dallelin.endertanks.common.misc.ProxyCommon;

public class ProxyClient extends ProxyCommon
{
	@Override
	public void setupConfig(File configFile) { super.setupConfig(configFile); MinecraftForge.EVENT_BUS.register(ConfigGUIHandler.INSTANCE); }
	
	@Override
	public String getSaveDir(World world, String minecraftDir) { return minecraftDir + "/saves/" + world.func_72860_G().func_75760_g(); } //func_75760_g = getWorldDirectoryName
	
	@Override
	public void renderingPreInit() { RenderRegistry.renderingPreInit(); }

	@Override
	public void renderingInit() { RenderRegistry.renderingInit(); }
	
	@Override
	public boolean isSP() { return FMLClientHandler.instance().getClient().func_71356_B(); } // func_71356_B = isSinglePlayer
}
