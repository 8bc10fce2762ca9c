/*
 * Formats and filters lobby chat using the settings in chat.yml. A message may get a rank prefix,
 * or be blocked for a missing lobby.chat permission, a listed word, a two-second per-player
 * cooldown or silent-lobby membership. The settings are read once into cfg when the listener is
 * built, and buildFile writes missing defaults back to that same file. The checks run in a fixed
 * order and each one can cancel on its own, so one message can trigger several notices; for
 * example, a player without lobby.chat under PermissionsChat still enters the cooldown.
 */
package de.valbenex.lobby.Listener;

import de.valbenex.lobby.Main.Main;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat_EVENT implements Listener{
	
	File file = new File(Main.getInstance().getDataFolder(), "chat.yml");
	FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	/**
	 * Shared between the async chat thread, which adds players, and the scheduled removal task on
	 * the server thread, which is why the list is synchronized.
	 */
	List<Player> recentChatters = Collections.synchronizedList(new ArrayList<>());

	@SuppressWarnings("deprecation")
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		Player player = e.getPlayer();
		String message = e.getMessage();
		// Positional placeholder that setFormat fills with the message text, so the player's words
		// are inserted by the format rather than concatenated into it.
		String msg = "%2$s";
		
		if (cfg.getBoolean("Chat.Useformat") == true) {
			if (cfg.getBoolean("Chat.PermissionsChat") == true) {
				// PERMISSIONS CHAT
				if (player.hasPermission("lobby.chat")) {
					// The first matching branch wins, so a player holding both rang.mod and
					// rang.premium is shown as Mod, and operators always show as Owner.
					if (player.isOp()) {
						//Owner
						e.setFormat("§8[§4Owner§8] §4" + player.getName() + " §7» §7" + msg);
					} else if (player.hasPermission("rang.admin")) {
						// Admin
						e.setFormat("§8[§4Admin§8] §4" + player.getName() + " §7» §7" + msg);
					} else if (player.hasPermission("rang.mod")) {
						// Moderator
						e.setFormat("§8[§cMod§8] §c" + player.getName() +" §7» §7" + msg);
					} else if (player.hasPermission("rang.sup")) {
						e.setFormat("§8[§9Supporter§8] §9" + player.getName() + " §7» §7" + msg);
					} else if (player.hasPermission("rang.dev")) {
						e.setFormat("§8[§bDeveloper§8] §b" + player.getName() + " §7» §7" + msg);
					} else if (player.hasPermission("rang.yt")) {
						e.setFormat("§8[§5YouTuber§8] §5" + player.getName() + " §7» §7" + msg);
					} else if (player.hasPermission("rang.premium+")) {
						e.setFormat("§8[§ePremium+§8] §e" + player.getName() + " §7» §7" + msg);
					} else if (player.hasPermission("rang.builder")) {
						e.setFormat("§8[§eBuilder§8] §e" + player.getName() + " §7» §7" + msg);
					} else if (player.hasPermission("rang.premium")) {
						e.setFormat("§8[§6Premium§8] §6" + player.getName() + " §7» §7" + msg);
					} else {
						e.setFormat("§7" + player.getName() + " §7» §7" + msg);
					}
				} else {
					e.setCancelled(true);
					player.sendMessage(Main.getInstance().getPrefix() + "§7Du benötigst einen §eRang, §7um in den §eChat §7schreiben zu können!");
				}
			} else {
				// NICHT PERMISSIONS CHAT
				if (player.isOp()) {
					//Owner
					e.setFormat("§8[§4Owner§8] §4" + player.getName() + " §7» §7" + msg);
				} else if (player.hasPermission("rang.admin")) {
					// Admin
					e.setFormat("§8[§4Admin§8] §4" + player.getName() + " §7» §7" + msg);
				} else if (player.hasPermission("rang.mod")) {
					// Moderator
					e.setFormat("§8[§cMod§8] §c" + player.getName() +" §7» §7" + msg);
				} else if (player.hasPermission("rang.sup")) {
					e.setFormat("§8[§9Supporter§8] §9" + player.getName() + " §7» §7" + msg);
				} else if (player.hasPermission("rang.dev")) {
					e.setFormat("§8[§bDeveloper§8] §b" + player.getName() + " §7» §7" + msg);
				} else if (player.hasPermission("rang.yt")) {
					e.setFormat("§8[§5YouTuber§8] §5" + player.getName() + " §7» §7" + msg);
				} else if (player.hasPermission("rang.premium+")) {
					e.setFormat("§8[§ePremium+§8] §e" + player.getName() + " §7» §7" + msg);
				} else if (player.hasPermission("rang.builder")) {
					e.setFormat("§8[§eBuilder§8] §e" + player.getName() + " §7» §7" + msg);
				} else if (player.hasPermission("rang.premium")) {
					e.setFormat("§8[§6Premium§8] §6" + player.getName() + " §7» §7" + msg);
				} else {
					e.setFormat("§7" + player.getName() + " §7» §7" + msg);
				}
			}
		}
		// A player enters the cooldown even when the message was already cancelled above. Blocked
		// messages do not restart the cooldown, so the window ends 40 ticks after the first
		// accepted message.
		if(recentChatters.contains(player) == false) {
			// This matches only when the whole message equals an entry of Chat.Beleidigungen.
			if (cfg.getStringList("Chat.Beleidigungen").contains(message)) {
				e.setCancelled(true);
				player.sendMessage(Main.getInstance().getPrefix() + "§7Bitte achte auf deine §eAusrucksweise!");
			}
			recentChatters.add(player);
			// Removal comes 40 ticks later, about two seconds at the normal 20 ticks per second,
			// and the task runs on the server thread rather than the chat thread.
			Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
				@Override
				public void run() {
					recentChatters.remove(player);
				}
			}, 40);
		} else {
			e.setCancelled(true);
			player.sendMessage(Main.getInstance().getPrefix() + "§7Bitte schreibe §enicht §7so schnell!");
		}
		// This check runs last, so a silent-lobby player's message is cancelled even if it passed
		// every earlier check.
		if(Main.getInstance().silent.contains(player)) {
			e.setCancelled(true);
			player.sendMessage(Main.getInstance().getPrefix() + "§7Du kannst in der Silentlobby §enicht §7schreiben!");
		}
	}

	/**
	 * copyDefaults is enabled before saving, so keys missing from chat.yml are written with these
	 * values while existing entries stay unchanged.
	 */
	public void buildFile() {
		cfg.options().copyDefaults(true);
		
		cfg.addDefault("Chat.Useformat", true);
		cfg.addDefault("Chat.PermissionsChat", false);
		cfg.addDefault("Chat.Beleidigungen", Arrays.asList("Arschloch", "Wixer"));

		
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Stores the value with § turned into &, so the file holds &-style colour codes; get reverses
	 * this, turning &7 back into §7.
	 */
	@SuppressWarnings("unused")
	void add(String path,String value) {
		cfg.addDefault(path, value.replace("§","&"));
	}
	String get(String path) {
		return cfg.getString(path).replace("&","§");
	}
	
}
