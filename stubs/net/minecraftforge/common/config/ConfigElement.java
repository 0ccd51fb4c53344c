// Stand-in for the host.
package net.minecraftforge.common.config;

import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigElement implements IConfigElement
{
	public final ConfigCategory category;

	public ConfigElement(ConfigCategory category) { this.category = category; }

	@Override
	public String getName() { return category.name; }
}
