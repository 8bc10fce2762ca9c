// Stand-in for the Minecraft 1.8.8 server. The plug-in's plugin.yml: name, version, main class and commands.
package org.bukkit.plugin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public final class PluginDescriptionFile {

	private final YamlConfiguration yaml;

	/**
	 * A missing name, version or main gives null here; Bukkit throws InvalidDescriptionException
	 * instead.
	 */
	public PluginDescriptionFile(InputStream stream) {
		yaml = YamlConfiguration.loadConfiguration(new InputStreamReader(stream, StandardCharsets.UTF_8));
	}

	public String getName() {
		return yaml.getString("name");
	}

	public String getVersion() {
		return yaml.getString("version");
	}

	public String getMain() {
		return yaml.getString("main");
	}

	public boolean hasCommand(String name) {
		return yaml.contains("commands." + name);
	}

	public String getUsage(String command) {
		return yaml.getString("commands." + command + ".usage");
	}
}
