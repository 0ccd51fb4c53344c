// Stand-in for the host.
package net.minecraft.item;

public enum EnumDyeColor
{
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

	/**
	 * Out-of-range meta wraps here, so 17 gives ORANGE, while Minecraft gives WHITE.
	 */
	public static EnumDyeColor func_176764_b(int meta) { return values()[meta & 15]; }

	public int func_176765_a() { return ordinal(); }
}
