// Stand-in for the host.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Each is a plain Block of the given material, not Minecraft's own block class with its behaviour.
 */
public class Blocks
{
	public static final Block field_150350_a = add("air", Material.air);
	public static final Block field_150355_j = add("water", Material.liquid);
	public static final Block field_150353_l = add("lava", Material.liquid);
	public static final Block field_150343_Z = add("obsidian", Material.rock);
	public static final Block field_150359_w = add("glass", Material.field_151592_s);
	public static final Block field_150331_J = add("piston", Material.rock);

	private static Block add(String name, Material material) { return GameRegistry.registerBlock(new Block(material), ItemBlock.class, "minecraft:" + name); }
}
