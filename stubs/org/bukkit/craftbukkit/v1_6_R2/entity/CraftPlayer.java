// Stand-in for the CraftBukkit server, which no registry serves.
package org.bukkit.craftbukkit.v1_6_R2.entity;

import java.util.List;

import net.minecraft.server.v1_6_R2.EntityPlayer;

import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	private final EntityPlayer handle = new EntityPlayer();

	/**
	 * Unlike CraftBukkit's, this builds its own handle from the given values.
	 */
	public CraftPlayer(String name, int ping, List<String> permissions) {
		super(name, permissions);
		handle.ping = ping;
	}

	public EntityPlayer getHandle() {
		return handle;
	}
}
