// Stand-in for the host.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * An entity whose UUID comes from its name, unlike Minecraft, where it is random.
 */
public class Entity
{
	public final World field_70170_p;
	private final UUID uuid;
	private final String name;
	public Vec3 eyes = new Vec3(0, 0, 0), look = new Vec3(0, 0, 1);

	public Entity(World world, String name)
	{
		field_70170_p = world;
		this.name = name;
		uuid = UUID.nameUUIDFromBytes(name.getBytes());
	}

	public UUID func_110124_au() { return uuid; }

	public String func_70005_c_() { return name; }

	public Vec3 func_174824_e(float partialTicks) { return eyes; }

	public Vec3 func_70676_i(float partialTicks) { return look; }
}
