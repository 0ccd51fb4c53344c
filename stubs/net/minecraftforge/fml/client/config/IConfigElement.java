// Stand-in for the host.
package net.minecraftforge.fml.client.config;

public interface IConfigElement
{
	String getName();
}
