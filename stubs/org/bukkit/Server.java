// Stand-in for the CraftBukkit server, which no registry serves; its main is the start.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_6_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final CommandSender console = message -> System.out.println(message);
	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> players = new ArrayList<>();

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	// The online player whose name is the given name or begins with it, case aside.
	public Player getPlayer(String name) {
		// This returns the first prefix match in join order, whereas CraftBukkit prefers the match
		// closest in length and returns an exact name at once.
		for (Player player : players) {
			if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return player;
			}
		}
		return null;
	}

	// Loads the plug-in that plugin.yml names, then runs the console lines until stop.
	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, List<String>>> commands = (Map) yml.get("commands");
		Server server = new Server();
		Bukkit.setServer(server);
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.equals("stop")) {
			String[] words = line.trim().split(" +");
			CommandSender sender = server.console;
			if (words[0].equals("join")) {
				server.players.add(new CraftPlayer(words[1], Integer.parseInt(words[2]), Arrays.asList(words).subList(3, words.length)));
				continue;
			}
			if (words.length > 1 && words[1].startsWith("/")) {
				sender = server.getPlayer(words[0]);
				words = Arrays.copyOfRange(words, 1, words.length);
				words[0] = words[0].substring(1);
			}
			String name = null;
			for (String command : commands.keySet()) {
				if (command.equalsIgnoreCase(words[0]) || commands.get(command).get("aliases").stream().anyMatch(words[0]::equalsIgnoreCase)) {
					name = command;
				}
			}
			if (name == null) {
				sender.sendMessage("Unknown command.");
			} else if (!plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage("/" + name);
			}
		}
		plugin.onDisable();
	}
}
