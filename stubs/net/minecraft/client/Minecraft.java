// Stand-in for the host.
package net.minecraft.client;

/**
 * Always reports single player, unlike Minecraft, which checks for a running integrated server.
 */
public class Minecraft
{
	public boolean func_71356_B() { return true; }
}
