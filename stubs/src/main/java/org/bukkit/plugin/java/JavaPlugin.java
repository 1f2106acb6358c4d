// Stands in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin{
	public File dataFolder;
	FileConfiguration config;
	public void onEnable(){
	}
	public void onDisable(){
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		return false;
	}
	public Server getServer(){
		return new Server();
	}
	public void saveDefaultConfig(){
		dataFolder.mkdirs();
		try(InputStream in = getClass().getResourceAsStream("/config.yml")){
			Files.copy(in, new File(dataFolder, "config.yml").toPath());
		}catch(IOException e){
			// Kept when already there.
		}
	}
	public FileConfiguration getConfig(){
		if(config == null){
			reloadConfig();
		}
		return config;
	}
	public void reloadConfig(){
		// A missing or unreadable file throws here, while Bukkit logs the error and keeps an empty
		// config with the jar's config.yml as defaults.
		try(InputStream in = new FileInputStream(new File(dataFolder, "config.yml"))){
			config = new FileConfiguration(new Yaml().load(in));
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
}
