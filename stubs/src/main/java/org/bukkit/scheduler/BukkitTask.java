// Stand-in for the Minecraft 1.8.8 server.
package org.bukkit.scheduler;

public interface BukkitTask {
}
