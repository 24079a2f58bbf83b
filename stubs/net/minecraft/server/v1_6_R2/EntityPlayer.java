// Stand-in for the CraftBukkit server, which no registry serves.
package net.minecraft.server.v1_6_R2;

public class EntityPlayer {
	public int ping;
}
