// Stands in for the Bukkit API.
package org.bukkit.scheduler;

public class BukkitScheduler{
	/**
	 * This does nothing here, while Bukkit cancels the plugin's tasks.
	 */
	public void cancelTasks(Object plugin){
	}
}
