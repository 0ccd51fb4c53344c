// Stand-in for the host.
package net.minecraft.util;

public class MovingObjectPosition
{
	/**
	 * Minecraft's also has ENTITY.
	 */
	public enum MovingObjectType { MISS, BLOCK }

	public MovingObjectType field_72313_a = MovingObjectType.BLOCK;
	public EnumFacing field_178784_b;
	public Vec3 field_72307_f;
	public int subHit = -1;
	private final BlockPos pos;

	public MovingObjectPosition(Vec3 hitVec, EnumFacing side, BlockPos pos)
	{
		field_72307_f = hitVec;
		field_178784_b = side;
		this.pos = pos;
	}

	public BlockPos func_178782_a() { return pos; }
}
