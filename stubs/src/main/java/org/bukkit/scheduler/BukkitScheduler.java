// Stands in for the Bukkit API; runs no tasks.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler{
	public void cancelTasks(JavaPlugin plugin){
	}
}
