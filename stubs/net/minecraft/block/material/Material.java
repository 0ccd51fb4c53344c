// Stand-in for the host.
package net.minecraft.block.material;

public class Material
{
	public static final Material air = new Material(false), rock = new Material(false), liquid = new Material(true);
	public static final Material field_151592_s = new Material(false);

	/**
	 * Only liquidity is kept here; Minecraft's Material also records solidity and more.
	 */
	public final boolean isLiquid;

	public Material(boolean isLiquid) { this.isLiquid = isLiquid; }
}
