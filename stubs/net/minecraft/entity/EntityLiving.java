// Stand-in for the host.
package net.minecraft.entity;

public class EntityLiving
{
	public enum SpawnPlacementType { ON_GROUND, IN_AIR, IN_WATER }
}
