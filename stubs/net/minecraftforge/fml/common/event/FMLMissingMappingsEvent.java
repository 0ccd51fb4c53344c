// Stand-in for the host.
package net.minecraftforge.fml.common.event;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class FMLMissingMappingsEvent
{
	private final List<MissingMapping> mappings;

	public FMLMissingMappingsEvent(MissingMapping... mappings) { this.mappings = Arrays.asList(mappings); }

	public List<MissingMapping> getAll() { return mappings; }

	public static class MissingMapping
	{
		public final GameRegistry.Type type;
		public final String name;
		public Object target;

		public MissingMapping(GameRegistry.Type type, String name) { this.type = type; this.name = name; }

		/**
		 * Sets only the target; FML also sets the action to REMAP.
		 */
		public void remap(Item item) { target = item; }
	}
}
