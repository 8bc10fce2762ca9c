// Stand-in for the Minecraft 1.8.8 server. A thin wrapper that hands on to org.bspfsystems.yamlconfiguration, which has the same paths and defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.List;

public abstract class FileConfiguration {

	final org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml;

	FileConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml) {
		this.yaml = yaml;
	}

	public FileConfigurationOptions options() {
		return new FileConfigurationOptions(yaml);
	}

	public void addDefault(String path, Object value) {
		yaml.addDefault(path, value);
	}

	public void set(String path, Object value) {
		yaml.set(path, value);
	}

	public String getString(String path) {
		return yaml.getString(path);
	}

	public List<String> getStringList(String path) {
		return yaml.getStringList(path);
	}

	public boolean getBoolean(String path) {
		return yaml.getBoolean(path);
	}

	public int getInt(String path) {
		return yaml.getInt(path);
	}

	public double getDouble(String path) {
		return yaml.getDouble(path);
	}

	/** As the server does, the folders that the file lies in are made first. */
	public void save(File file) throws IOException {
		File folder = file.getAbsoluteFile().getParentFile();
		if (!folder.isDirectory() && !folder.mkdirs())
			throw new IOException("Cannot make the folder " + folder);
		yaml.save(file);
	}
}
