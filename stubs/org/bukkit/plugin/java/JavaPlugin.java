// Stand-in for Bukkit's API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	File configFile = new File("plugins/" + Server.name + "/config.yml");
	public abstract void onEnable();
	public abstract void onDisable();
	public Server getServer() {
		return new Server();
	}
	/**
	 * Rereads both files on each call; Bukkit caches the config until reloadConfig.
	 */
	public FileConfiguration getConfig() {
		FileConfiguration config = new FileConfiguration();
		config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		try {
			config.putAll(new Yaml().load(new FileReader(configFile)));
		} catch (FileNotFoundException noneSaved) {
		}
		return config;
	}
	public void saveDefaultConfig() {
		configFile.getParentFile().mkdirs();
		try {
			Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
		} catch (IOException alreadySaved) {
		}
	}
}
