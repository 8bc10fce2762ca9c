// Stand-in for the Minecraft 1.8.8 server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {

	PluginDescriptionFile description;
	File dataFolder;
	private FileConfiguration config;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public String getName() {
		return description.getName();
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	/** plugins/NAME/ */
	public File getDataFolder() {
		return dataFolder;
	}

	/** config.yml of the data folder, read on the first call. */
	public FileConfiguration getConfig() {
		// Unlike Bukkit, no defaults are taken from the config.yml inside the plug-in's jar.
		if (config == null)
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Null for a command that plugin.yml does not declare. */
	public PluginCommand getCommand(String name) {
		// The name is used as given; Bukkit lowercases it first.
		if (!description.hasCommand(name))
			return null;
		return commands.computeIfAbsent(name, n -> new PluginCommand(description.getUsage(n)));
	}
}
