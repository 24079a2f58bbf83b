// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit;

public class Location {
}
