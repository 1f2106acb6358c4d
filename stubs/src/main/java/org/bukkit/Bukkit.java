// Stands in for the Bukkit API and server.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Bukkit{
	static List<CommandSender> players;
	static Map<String, Map<String, List<String>>> commands;
	static JavaPlugin plugin;
	/**
	 * Bukkit hands back one shared manager rather than a new one on each call.
	 */
	public static PluginManager getPluginManager(){
		return new PluginManager();
	}
	public static BukkitScheduler getScheduler(){
		return new BukkitScheduler();
	}
	/**
	 * Bukkit returns the number of receivers, while this stub returns nothing and reaches only the
	 * senders given to start.
	 */
	public static void broadcast(String message, String permission){
		players.stream().filter(player -> player.hasPermission(permission)).forEach(player -> player.sendMessage(message));
	}
	public static void start(CommandSender... online) throws Exception{
		players = List.of(online);
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		commands = (Map) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File("plugins", (String) description.get("name"));
		getPluginManager().enablePlugin(plugin);
	}
	public static void dispatch(CommandSender sender, String line){
		String[] words = line.split(" ");
		commands.forEach((name, command) ->{
			if(name.equals(words[0]) || command.getOrDefault("aliases", List.of()).contains(words[0])){
				if(!plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length))){
					sender.sendMessage("/" + name);
				}
			}
		});
	}
	public static void main(String[] permissions) throws Exception{
		start(new CommandSender(permissions));
		for(Scanner input = new Scanner(System.in); input.hasNextLine();){
			dispatch(players.get(0), input.nextLine());
		}
		getPluginManager().disablePlugin(plugin);
	}
}
