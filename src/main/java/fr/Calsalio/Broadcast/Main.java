/*
 * Bukkit plugin that broadcasts a chat message to players holding a receive permission, and
 * reloads its own config on command. Each command call first rebuilds the prefixed message strings
 * from the config into the shared fields. Then the command label or name picks the branch: two
 * reload labels, and broadcast. Commands handled by none of these return false.
 */
package fr.Calsalio.Broadcast;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	/**
	 * These are rebuilt at the start of every onCommand call, so config edits show up without a
	 * restart once reloaded.
	 */
	String Prefix;
	String SuccessMessage;
	String ReloadMessage;
	String PermMessage;
	
	
	public void onEnable(){
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(this, this);
		
		System.out.println("Enabled");
		// Writes the bundled config.yml only when no config file exists yet, so user edits are
		// kept.
		saveDefaultConfig();
	}
	public void onDisable(){
		System.out.println("Disabled");
        saveDefaultConfig();
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		Prefix = getConfig().getString("Prefix", "&4[&cBroadcast&4]");
		// Turns & color codes into section-sign codes and collapses doubled quotes, so "You
		// don''t" becomes "You don't".
		Prefix = Prefix.replace("&", "§");
		Prefix = Prefix.replace("''", "'");
		Prefix = Prefix +" ";
		
		SuccessMessage = getConfig().getString("SuccessMessage", "&cBroadcast successfully sent.");
		SuccessMessage = SuccessMessage.replace("&", "§");
		SuccessMessage = SuccessMessage.replace("''", "'");
		SuccessMessage = Prefix + SuccessMessage;
		
		ReloadMessage = getConfig().getString("ReloadMessage", "&cReload complete.");
		ReloadMessage = ReloadMessage.replace("&", "§");
		ReloadMessage = ReloadMessage.replace("''", "'");
		ReloadMessage = Prefix + ReloadMessage;
		
		PermMessage = getConfig().getString("PermMessage", "&cYou don''t have the permission to do this.");
		PermMessage = PermMessage.replace("&", "§");
		PermMessage = PermMessage.replace("''", "'");
		PermMessage = Prefix + PermMessage;
		
    	
    	// The label is matched rather than the command name, so fbrl and fbreload each run the
    	// same reload steps.
    	if(label.equalsIgnoreCase("fbrl")){
    		if(sender.hasPermission("fury.broadcast.reload")){
    		
    			// Messages were built before reloadConfig, so new config text only appears from
    			// the next command.
    			Bukkit.getScheduler().cancelTasks(this);
    			Bukkit.getPluginManager().disablePlugin(this);
    			reloadConfig();
    			Bukkit.getPluginManager().enablePlugin(this);
    			sender.sendMessage(ReloadMessage);
    		
    		}else{
    		sender.sendMessage(PermMessage);
    		}
    		return true;
    	}
    
    	if(label.equalsIgnoreCase("fbreload")){
    		if(sender.hasPermission("fury.broadcast.reload")){
       		
    			Bukkit.getScheduler().cancelTasks(this);
    			Bukkit.getPluginManager().disablePlugin(this);
    			reloadConfig();
    			Bukkit.getPluginManager().enablePlugin(this);
    			sender.sendMessage(ReloadMessage);
       		
    		}else{
    		sender.sendMessage(PermMessage);
    		}
    		return true;
    	}
    	
    	if(cmd.getName().equalsIgnoreCase("broadcast")){
    		
    		//Set argument to string
    		
    		String str = new String();
    		// Each argument gets a trailing space, so args {"hi","all"} give "hi all ".
    		for(int i = 0;i<args.length;i++){
    		    str = str+args[i]+" ";
    		}
    		
    		if(sender.hasPermission("fury.broadcast.send")){
    		
    			if(args.length == 0){    		
    				sender.sendMessage(Prefix + ChatColor.RED + "Usage: " + ChatColor.DARK_RED + "/broadcast " + ChatColor.RED + "<" + ChatColor.DARK_RED + "Message" + ChatColor.RED + ">");    		
    				return true;    		
    			}else{
    		
    				// A first argument of broadcast only prints usage, then returns true below.
    				if(args[0].equalsIgnoreCase("broadcast")){
    					sender.sendMessage(Prefix + ChatColor.RED + "Usage: " + ChatColor.DARK_RED + "/broadcast " + ChatColor.RED + "<" + ChatColor.DARK_RED + "Message" + ChatColor.RED + ">");    
    				}else{
    					// Only senders with fury.broadcast.receive get this message.
    					Bukkit.broadcast(Prefix + ChatColor.RED + str, "fury.broadcast.receive");
    					sender.sendMessage(SuccessMessage);
    					return true;
    				}
    			}

    		}else{
        		sender.sendMessage(PermMessage);
        	}
    		return true;
    	}
    	// False makes Bukkit show the command's usage text for labels not handled above.
    	return false;
	}
}
