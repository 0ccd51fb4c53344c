// Stand-in for the host.
package net.minecraftforge.common.config;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigCategory
{
	public final String name;
	public String comment;
	final Map<String, String> values = new LinkedHashMap<String, String>();
	boolean changed;

	ConfigCategory(String name) { this.name = name; }

	public void set(String key, String value)
	{
		if (!value.equals(values.put(key, value))) changed = true;
	}
}
