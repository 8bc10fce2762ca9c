// Stand-in for the Minecraft 1.8.8 server. It hands on to org.bspfsystems.yamlconfiguration.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {

	private final org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml;

	FileConfigurationOptions(org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml) {
		this.yaml = yaml;
	}

	/** With copyDefaults, the defaults are saved with the values. */
	public FileConfigurationOptions copyDefaults(boolean value) {
		yaml.getOptions().setCopyDefaults(value);
		return this;
	}
}
