// Stands in for the Bukkit API; runs no tasks.
package org.bukkit.scheduler;

public class BukkitScheduler{
	public void cancelTasks(Object plugin){
	}
}
