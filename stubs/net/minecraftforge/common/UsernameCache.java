// Stand-in for the host.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UsernameCache
{
	private static final Map<UUID, String> NAMES = new HashMap<UUID, String>();

	public static void setUsername(UUID id, String name) { NAMES.put(id, name); }

	public static boolean containsUUID(UUID id) { return NAMES.containsKey(id); }

	/**
	 * A null id gives null here, while Forge's rejects it.
	 */
	public static String getLastKnownUsername(UUID id) { return NAMES.get(id); }
}
