// Stand-in for the Minecraft 1.8.8 server. The static facade over the running stand-in, CraftServer.server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

	private Bukkit() {
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return CraftServer.server.players;
	}

	public static Player getPlayer(String name) {
		return CraftServer.server.player(name);
	}

	@Deprecated
	public static OfflinePlayer getOfflinePlayer(String name) {
		Player online = getPlayer(name);
		// A player not online keeps only the name here; the server looks up a profile with a UUID.
		return online != null ? online : () -> name;
	}

	public static World getWorld(String name) {
		if (name == null)
			throw new IllegalArgumentException("A world name is needed");
		return name.equalsIgnoreCase(CraftServer.server.world.getName()) ? CraftServer.server.world : null;
	}

	public static ConsoleCommandSender getConsoleSender() {
		return CraftServer.server;
	}

	public static PluginManager getPluginManager() {
		return CraftServer.server;
	}

	public static BukkitScheduler getScheduler() {
		return CraftServer.server;
	}

	public static Messenger getMessenger() {
		return CraftServer.server;
	}

	public static ScoreboardManager getScoreboardManager() {
		return CraftServer.server;
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The owner is dropped here, while Bukkit's inventory keeps it as its holder.
		return new CraftInventory(size, title);
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		return CraftServer.server.dispatchCommand(sender, commandLine);
	}
}
