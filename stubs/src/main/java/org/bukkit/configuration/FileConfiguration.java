// Stands in for the Bukkit API.
package org.bukkit.configuration;

import java.util.Map;

public record FileConfiguration(Map<String, Object> values){
	public String getString(String path, String def){
		// The path is read as one flat key, unlike Bukkit, which splits on dots.
		Object value = values.get(path);
		return value == null ? def : value.toString();
	}
}
