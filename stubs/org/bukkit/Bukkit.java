// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit;

public class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Unlike Bukkit, which refuses a second server, this stub replaces it, so every run sets its
	 * own.
	 */
	public static void setServer(Server s) {
		server = s;
	}
}
