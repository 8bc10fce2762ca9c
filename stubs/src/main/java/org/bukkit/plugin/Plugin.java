// Stand-in for the Minecraft 1.8.8 server.
package org.bukkit.plugin;

public interface Plugin {

	String getName();
}
