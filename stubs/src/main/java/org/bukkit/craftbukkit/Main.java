// Stand-in for the Minecraft 1.8.8 server: its main class. It makes the world "world", loads and enables each
// jar in plugins/, then plays, line by line from the console, what the server and its players do (see README).
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld.CraftBlock;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.weather.WeatherChangeEvent;

public final class Main {

	private Main() {
	}

	/**
	 * Ignores its arguments, while the server's main reads its command-line options.
	 */
	public static void main(String[] args) throws IOException {
		CraftServer server = new CraftServer();
		File folder = new File("plugins");
		File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars)
			server.enable(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Main.class.getClassLoader()), folder);
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		// Unlike the server's console, each line acts out an event or a player's action; "stop"
		// only ends the loop, and a server command runs only from a line "console /command".
		for (String line; (line = console.readLine()) != null && !line.trim().equals("stop");)
			try {
				if (!line.trim().isEmpty())
					run(server, line.trim());
			} catch (RuntimeException e) {
				server.print("Cannot do \"" + line.trim() + "\": " + e);
			}
		server.disable();
	}

	private static void run(CraftServer server, String line) {
		String[] words = line.split(" +");
		String rest = words.length > 1 ? line.substring(words[0].length()).trim() : "";
		switch (words[0]) {
		case "join":
			server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
			return;
		case "quit":
			server.quit(player(server, words[1]));
			return;
		case "block":
			block(server, words, 1).setType(Material.valueOf(words[4]));
			return;
		case "weather":
			server.fire(new WeatherChangeEvent());
			return;
		case "explode":
			server.fire(new EntityExplodeEvent());
			return;
		case "wait":
			server.tick(Long.parseLong(words[1]));
			return;
		case "console":
			server.dispatchCommand(server, rest.substring(1));
			return;
		default:
		}
		CraftPlayer player = player(server, words[0]);
		if (rest.startsWith("/")) {
			player.performCommand(rest.substring(1));
			return;
		}
		switch (words[1]) {
		case "chat":
			player.chat(rest.substring(4).trim());
			break;
		case "hold":
			player.hold(Integer.parseInt(words[2]));
			break;
		case "right":
			player.rightClick(words.length > 4 ? block(server, words, 2) : null);
			break;
		case "click":
			player.click(Integer.parseInt(words[2]));
			break;
		case "sneak":
			player.sneak();
			break;
		case "fly":
			player.fly();
			break;
		case "move":
			Location at = player.getLocation();
			player.move(new Location(server.world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
					words.length > 6 ? Float.parseFloat(words[5]) : at.getYaw(), words.length > 6 ? Float.parseFloat(words[6]) : at.getPitch()));
			break;
		case "break":
			player.breakBlock(block(server, words, 2));
			break;
		case "place":
			player.place(block(server, words, 2), Material.valueOf(words[5]));
			break;
		case "drop":
			player.drop();
			break;
		case "pickup":
			player.pickup();
			break;
		case "damage":
			player.damage();
			break;
		case "hunger":
			player.hunger();
			break;
		case "show":
			player.show();
			break;
		default:
			throw new IllegalArgumentException("unknown line");
		}
	}

	private static CraftPlayer player(CraftServer server, String name) {
		CraftPlayer player = server.player(name);
		if (player == null)
			throw new IllegalArgumentException(name + " is not online");
		return player;
	}

	private static CraftBlock block(CraftServer server, String[] words, int from) {
		return server.world.getBlockAt(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
	}
}
