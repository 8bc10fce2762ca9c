/*
 * Holds location.yml from the plugin's data folder, loads it once as YAML when constructed, and
 * hands out the file and its configuration.
 */
package de.valbenex.lobby.Files;

import de.valbenex.lobby.Main.Main;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {
	private File file = new File(Main.getInstance().getDataFolder(), "location.yml");
	private FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	public File location() {
		return file;
	}
	public FileConfiguration loc() {
		return cfg;
	}
}
