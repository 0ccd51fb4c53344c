// Stand-in for the host.
package net.minecraft.util;

public enum EnumWorldBlockLayer { SOLID, CUTOUT, TRANSLUCENT }
