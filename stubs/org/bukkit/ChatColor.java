// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit;

public enum ChatColor {
	GRAY('7'), DARK_AQUA('3'), RED('c'), BOLD('l'), YELLOW('e'), WHITE('f'), GREEN('a'), DARK_GRAY('8'), DARK_RED('4');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
