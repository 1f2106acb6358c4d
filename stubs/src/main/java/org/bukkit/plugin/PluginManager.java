// Stands in for the Bukkit API.
package org.bukkit.plugin;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager{
	/**
	 * Listeners are ignored here, while Bukkit registers their event handlers.
	 */
	public void registerEvents(Object listener, JavaPlugin plugin){
	}
	public void enablePlugin(JavaPlugin plugin){
		plugin.onEnable();
	}
	public void disablePlugin(JavaPlugin plugin){
		plugin.onDisable();
	}
}
