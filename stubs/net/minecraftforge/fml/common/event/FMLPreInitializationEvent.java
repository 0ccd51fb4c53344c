// Stand-in for the host.
package net.minecraftforge.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent
{
	private final String modId;
	private final File configDir;

	public FMLPreInitializationEvent(String modId, File gameDir)
	{
		this.modId = modId;
		configDir = new File(gameDir, "config");
	}

	public Logger getModLog() { return LogManager.getLogger(modId); }

	public File getModConfigurationDirectory() { return configDir; }

	public File getSuggestedConfigurationFile() { return new File(configDir, modId + ".cfg"); }
}
