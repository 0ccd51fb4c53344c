// Stand-in for the host.
package net.minecraft.util;

public class AxisAlignedBB
{
	private final double[] min, max;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		min = new double[] { x1, y1, z1 };
		max = new double[] { x2, y2, z2 };
	}

	public boolean intersectsWith(AxisAlignedBB o)
	{
		for (int a = 0; a < 3; a++) if (o.max[a] <= min[a] || o.min[a] >= max[a]) return false;
		return true;
	}

	/** The nearest point where the segment from start to end enters a face of the box, or null. */
	public MovingObjectPosition calculateIntercept(Vec3 start, Vec3 end)
	{
		MovingObjectPosition best = null;
		double bestT = 2;
		for (int a = 0; a < 3; a++) for (int side = 0; side < 2; side++)
		{
			double d = end.get(a) - start.get(a), plane = side == 0 ? min[a] : max[a];
			if (d == 0) continue;
			double t = (plane - start.get(a)) / d;
			if (t < 0 || t > 1 || t >= bestT) continue;
			Vec3 hit = new Vec3(start.field_72450_a + t * (end.field_72450_a - start.field_72450_a), start.field_72448_b + t * (end.field_72448_b - start.field_72448_b), start.field_72449_c + t * (end.field_72449_c - start.field_72449_c));
			boolean inside = true;
			for (int b = 0; b < 3; b++) if (b != a && (hit.get(b) < min[b] || hit.get(b) > max[b])) inside = false;
			if (!inside) continue;
			bestT = t;
			// The faces in EnumFacing order: X is WEST/EAST, Y DOWN/UP, Z NORTH/SOUTH.
			best = new MovingObjectPosition(hit, EnumFacing.func_82600_a((a == 0 ? 4 : a == 1 ? 0 : 2) + side), null);
		}
		return best;
	}
}
