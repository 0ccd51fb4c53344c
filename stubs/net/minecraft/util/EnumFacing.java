// Stand-in for the host.
package net.minecraft.util;

public enum EnumFacing
{
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	public enum Axis { X, Y, Z }

	public final int dx, dy, dz;

	EnumFacing(int dx, int dy, int dz) { this.dx = dx; this.dy = dy; this.dz = dz; }

	public static EnumFacing func_82600_a(int index) { return values()[Math.abs(index % 6)]; }

	public int func_176745_a() { return ordinal(); }

	public EnumFacing func_176734_d() { return values()[ordinal() ^ 1]; }

	public Axis func_176740_k() { return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z; }

	/** A quarter turn around the axis (the cross product with it); a facing along the axis stays. */
	public EnumFacing func_176732_a(Axis axis)
	{
		int ux = axis == Axis.X ? 1 : 0, uy = axis == Axis.Y ? 1 : 0, uz = axis == Axis.Z ? 1 : 0;
		int x = dy * uz - dz * uy, y = dz * ux - dx * uz, z = dx * uy - dy * ux;
		for (EnumFacing facing : values()) if (facing.dx == x && facing.dy == y && facing.dz == z) return facing;
		return this;
	}
}
