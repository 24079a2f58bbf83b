/*
 * Bukkit plugin that reports network latency in chat, reading it from the CraftBukkit v1_6_R2
 * server-side player entity. On enable and disable it prints a banner to the console. Each command
 * first branches on whether the sender is a player, then on the mp.use permission, the command
 * label and the first argument. The own-ping and other-player branches both call the Ping helper,
 * which supplies the millisecond value shown in the message.
 */
package me.bramenex.myping;

import net.minecraft.server.v1_6_R2.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_6_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class MyPing extends JavaPlugin implements Listener{
	
	 @Override
    public void onEnable() {
        getServer().getConsoleSender().sendMessage(ChatColor.GRAY + "==========================================================");
        getServer().getConsoleSender().sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_AQUA + "MyPing" + ChatColor.GRAY + "] " + ChatColor.RED + "" + ChatColor.BOLD + "Plugin Was Made By devuser01");
        getServer().getConsoleSender().sendMessage(ChatColor.GRAY + "==========================================================");
        // The plugin instance acts as both the listener and the owning plugin in this
        // registration.
        getServer().getPluginManager().registerEvents(this, this);
    }
	
	public void onDisable() {
		getServer().getConsoleSender().sendMessage(ChatColor.GRAY + "==========================================================");
        getServer().getConsoleSender().sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_AQUA + "MyPing" + ChatColor.GRAY + "] " + ChatColor.RED + "" + ChatColor.BOLD + "Plugin Was Made By devuser01");
        getServer().getConsoleSender().sendMessage(ChatColor.GRAY + "==========================================================");
	}
	
	/**
	 * Every path returns true, so Bukkit never falls back to printing the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){   
      	Player p = sender instanceof Player ? (Player) sender : null;
		if (sender instanceof Player) {
		// The ping is read before any permission or label check, so the cast in Ping runs for
		// every command a player sends.
		Integer ownPing = Ping(p);
		if (p.hasPermission("mp.use")){
			// Any label other than these four produces no output and still returns true.
			if(label.equalsIgnoreCase("mp") || label.equalsIgnoreCase("myping") || label.equalsIgnoreCase("myp") || label.equalsIgnoreCase("ping")){
				// With no arguments, the player gets their own latency along with a pickup sound.
				if(args.length == 0){	
					p.playSound(p.getLocation(),Sound.ORB_PICKUP, 10,1);
					p.sendMessage(ChatColor.RED + "- " + ChatColor.YELLOW + p.getName() + ChatColor.WHITE + "'s Ping: " + ChatColor.GREEN + ownPing + ChatColor.WHITE + " ms!");
					
				}else if (args[0].equalsIgnoreCase("help")) {
					// The help and author branches are both gated on the mp.help permission.
					if (p.hasPermission("mp.help")){
						p.sendMessage(ChatColor.DARK_GRAY + "==========================================");	
						p.sendMessage(ChatColor.DARK_RED + "/mp :" + ChatColor.GREEN + " To Get Your Own Ping.");
						p.sendMessage(ChatColor.DARK_RED + "/mp <Player> :" +  ChatColor.GREEN + " To Get The Players Ping.");
						p.sendMessage(ChatColor.DARK_RED + "/mp author :" + ChatColor.GREEN + " Who Make's this plugin.");
						p.sendMessage(ChatColor.DARK_GRAY + "==========================================");
					}else{
						p.sendMessage(ChatColor.RED + "You Don't Have Permission For This Command.");
					}	
		
				}else if (args[0].equalsIgnoreCase("author")){
					if (p.hasPermission("mp.help")){
						p.sendMessage(ChatColor.DARK_GRAY + "==========================================");
			            p.sendMessage(ChatColor.DARK_RED + "Plugin Was Made By devuser01");
			            p.sendMessage(ChatColor.DARK_GRAY + "==========================================");
			        }else{
						p.sendMessage(ChatColor.RED + "You Don't Have Permission For This Command.");
					}
				
				}else if (p.hasPermission("mp.others")){
					if(p.getServer().getPlayer(args[0]) != null) {
			            String playerName = args[0];
			            Player target = Bukkit.getServer().getPlayer(args[0]);
			            // The typed text is replaced with the online player's own name, so the
			            // message shows the resolved name.
			            playerName = target.getName();
			            Integer targetPing = Ping(target);
			            p.sendMessage(ChatColor.RED + "" + "- " + ChatColor.YELLOW + playerName + ChatColor.WHITE + "'s Ping: " + ChatColor.GREEN + targetPing + ChatColor.WHITE + " ms!");
			            p.playSound(p.getLocation(),Sound.ORB_PICKUP, 10,1);
					}else{
						// When no player is found, the message echoes the argument exactly as
						// typed.
						String playerName = args[0];
						p.sendMessage(ChatColor.RED + "- " + ChatColor.YELLOW + playerName + ChatColor.WHITE + "'s" + ChatColor.RED +  " is Not Online!");
					}		
				}else{
					p.sendMessage(ChatColor.RED + "You Don't Have Permission For This Command.");
				}
			}
    	}else{
    	// Reached by a player who lacks mp.use.
    	sender.sendMessage(ChatColor.RED + "You Don't Have Permission For This Command.");
    	}
    	return true;
    }
	// Reached only when the sender is not a player, and the notice always goes to the console
	// sender.
	getServer().getConsoleSender().sendMessage(ChatColor.GRAY + "[" + ChatColor.DARK_AQUA + "MyPing" + ChatColor.GRAY + "] " + ChatColor.RED + "You Can't Use Commands On Console!");

    return true;
	}
		
	// Reads the connection latency from the server-side player handle.
	public int Ping(Player player) {
        // The cast assumes the CraftBukkit v1_6_R2 Player implementation, and any other
        // implementation throws ClassCastException.
        CraftPlayer cp = (CraftPlayer) player;
        EntityPlayer ep = cp.getHandle();
        return ep.ping;
	}
}
