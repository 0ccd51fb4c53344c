// Stand-in for the host.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.base.Joiner;

/**
 * A plain text file: "[category]" heads and "key=value" lines, lists comma-separated. Reading a
 * missing key adds its default, which counts as a change.
 */
public class Configuration
{
	private final File file;
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();

	public Configuration(File file) { this.file = file; }

	public void load()
	{
		ConfigCategory category = null;
		try
		{
			if (file.exists()) for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
			{
				if (line.startsWith("[")) category = getCategory(line.substring(1, line.indexOf(']')));
				else if (category != null && line.contains("=") && !line.startsWith("#")) category.values.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
			}
		} catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Unlike Forge, which writes typed keys such as I:name=5 and spreads lists between < and >
	 * lines, keys and lists are plain here, so files do not carry over.
	 */
	public void save()
	{
		List<String> lines = new ArrayList<String>();
		for (ConfigCategory category : categories.values())
		{
			if (category.comment != null) lines.add("# " + category.comment.trim().replace("\n", "\n# "));
			lines.add("[" + category.name + "]");
			for (Map.Entry<String, String> value : category.values.entrySet()) lines.add(value.getKey() + "=" + value.getValue());
			category.changed = false;
		}
		try
		{
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		} catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public boolean hasChanged()
	{
		for (ConfigCategory category : categories.values()) if (category.changed) return true;
		return false;
	}

	public ConfigCategory getCategory(String name)
	{
		if (!categories.containsKey(name)) categories.put(name, new ConfigCategory(name));
		return categories.get(name);
	}

	private String get(String category, String key, String defaultValue)
	{
		ConfigCategory cat = getCategory(category);
		if (!cat.values.containsKey(key)) cat.set(key, defaultValue);
		return cat.values.get(key);
	}

	/** Clamped to min..max; a value that is not a number reads as the default. */
	public int getInt(String name, String category, int defaultValue, int min, int max, String comment)
	{
		// The comment argument is ignored here; Forge stores it, with the range added, and writes
		// it above the key.
		int value = defaultValue;
		try
		{
			value = Integer.parseInt(get(category, name, String.valueOf(defaultValue)).trim());
		} catch (NumberFormatException e) { }
		return Math.max(min, Math.min(max, value));
	}

	public String[] getStringList(String name, String category, String[] defaultValues, String comment)
	{
		String value = get(category, name, Joiner.on(", ").join(defaultValues)).trim();
		return value.isEmpty() ? new String[0] : value.split("\\s*,\\s*");
	}

	public void addCustomCategoryComment(String category, String comment) { getCategory(category).comment = comment; }

	/**
	 * Empty here; Forge keeps the flag so its config screen can show that a restart is needed.
	 */
	public void setCategoryRequiresWorldRestart(String category, boolean requires) { }

	public void setCategoryRequiresMcRestart(String category, boolean requires) { }
}
