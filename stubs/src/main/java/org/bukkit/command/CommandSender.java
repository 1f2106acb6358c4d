// Stands in for the Bukkit API.
package org.bukkit.command;

import java.util.List;

public class CommandSender{
	final List<String> permissions;
	public CommandSender(String... permissions){
		this.permissions = List.of(permissions);
	}
	public boolean hasPermission(String permission){
		return permissions.contains(permission);
	}
	/**
	 * Messages print to standard output here instead of reaching a client.
	 */
	public void sendMessage(String message){
		System.out.println(message);
	}
}
