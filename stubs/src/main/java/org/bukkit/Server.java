// Stands in for the Bukkit API.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Server{
	public PluginManager getPluginManager(){
		return Bukkit.getPluginManager();
	}
}
