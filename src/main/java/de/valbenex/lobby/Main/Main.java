/*
 * Starts the lobby plugin. onEnable stores the static instance and lets several helpers build
 * their files. It then writes config defaults, creates the shared helpers, opens the BungeeCord
 * channel, registers commands and listeners, and logs a banner. Other classes reach the plugin
 * through getInstance and its getters, so the order of steps in onEnable decides which getters
 * already return a value when a constructor or listener runs. The two public player lists are
 * shared state that any holder of the instance can read and change.
 */
package de.valbenex.lobby.Main;

import de.valbenex.lobby.Commands.Build_CMD;
import de.valbenex.lobby.Commands.CreateWarp_CMD;
import de.valbenex.lobby.Commands.SetSpawn_CMD;
import de.valbenex.lobby.Files.FileManager;
import de.valbenex.lobby.Gadgets.GadgetsInventare;
import de.valbenex.lobby.Listener.Build_EVENT;
import de.valbenex.lobby.Listener.Chat_EVENT;
import de.valbenex.lobby.Listener.Damage_EVENT;
import de.valbenex.lobby.Listener.DoubleJump_EVENT;
import de.valbenex.lobby.Listener.Drop_EVENT;
import de.valbenex.lobby.Listener.EntityExplode_EVENT;
import de.valbenex.lobby.Listener.Food_EVENT;
import de.valbenex.lobby.Listener.Interact_EVENT;
import de.valbenex.lobby.Listener.InventoryClick_EVENT;
import de.valbenex.lobby.Listener.Join_EVENT;
import de.valbenex.lobby.Listener.Move_EVENT;
import de.valbenex.lobby.Listener.PickUp_EVENT;
import de.valbenex.lobby.Listener.Quit_EVENT;
import de.valbenex.lobby.Listener.ToggleSneak_EVENT;
import de.valbenex.lobby.Listener.Weather_EVENT;
import de.valbenex.lobby.Lobbyweachsler.Lobbyweachsler;
import de.valbenex.lobby.Navigator.Navi;
import de.valbenex.lobby.Navigator.Navigator;
import de.valbenex.lobby.Profil.Profil;
import de.valbenex.lobby.Silentlobby.Silentlobby;
import de.valbenex.lobby.Utils.LocationManager;
import de.valbenex.lobby.Utils.ScoreboardManager;
import de.valbenex.lobby.Utils.Title;
import de.valbenex.lobby.Utils.WarpUtil;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * onEnable sets this first, so getInstance returns null until then.
	 */
	private static Main plugin;
	private Navigator navigator;
	private FileManager fileManager;
	private GadgetsInventare gadgetsInventare;
	WarpUtil warpUtil;
	private LocationManager locationManager;
	private Title title;

	/**
	 * Public and mutable: holders of the instance add and remove players directly, and lookups
	 * match by Player equality.
	 */
	public List<Player> canBuild = new ArrayList<>();

	public List<Player> silent = new ArrayList<>();

	public void onEnable() {
		plugin = this;
		fileManager = new FileManager();
		// These objects only build their files and are then dropped. The listeners registered
		// later are new objects of the same classes.
		Join_EVENT join = new Join_EVENT();
		join.buildFile();
		ScoreboardManager sm = new ScoreboardManager();
		sm.buildFile();
		Chat_EVENT chat = new Chat_EVENT();
		chat.buildFile();
		title = new Title();
		title.buildFile();

		// With copyDefaults(true), saveConfig writes each added default only where its key is
		// missing, so edited values survive restarts.
		getConfig().options().copyDefaults(true);
		// The prefix is stored with & in place of §, e.g. "&8[&6Lobby&8] ", and getPrefix turns it
		// back.
		getConfig().addDefault("Prefix", "§8[§6Lobby§8] ".replace("§", "&"));
		getConfig().addDefault("NoPerms",
				"§7Du hast keine §eRechte §7diesen §eBefehl §7zu nutzen!".replace("§", "&"));
		saveConfig();

		navigator = new Navigator();
		navigator.build();

		locationManager = new LocationManager();

		gadgetsInventare = new GadgetsInventare();

		// This must run before any sendPluginMessage on this channel, such as the lobby switch in
		// Lobbyweachsler.
		Bukkit.getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
		register_Commands();
		register_Listener();
		// warpUtil is created after the listeners are registered, so getWarpUtils returns null until
		// this line has run.
		warpUtil = new WarpUtil();
		// The banner comes last, after the Prefix default has been added and saved, so getPrefix
		// has a value to read.
		Bukkit.getConsoleSender()
				.sendMessage(getPrefix() + "§a====================Lobby====================");
		Bukkit.getConsoleSender().sendMessage(getPrefix() + "§aDas Lobbysystem by Mustermann wurde aktiviert!");
		Bukkit.getConsoleSender()
				.sendMessage(getPrefix() + "§aDas Plugin läuft auf der Version §a" + getDescription().getVersion());
		Bukkit.getConsoleSender().sendMessage(getPrefix()
				+ "§aDa das System noch in der Beta ist, §a§nkönnnen §akleinere Bugs auftreten!");
		Bukkit.getConsoleSender().sendMessage(getPrefix() + "§aAnsonsten viel Spaß!");
		Bukkit.getConsoleSender()
				.sendMessage(getPrefix() + "§a====================Lobby====================");
	}

	/**
	 * This only logs. Nothing in the player lists or helpers is saved here.
	 */
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(getPrefix() + "§c====================Lobby====================");
		Bukkit.getConsoleSender().sendMessage(getPrefix() + "§cDas Plugin wurde erfolgreich deaktiviert!");
		Bukkit.getConsoleSender().sendMessage(getPrefix() + "§c====================Lobby====================");
	}

	void register_Listener() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new Join_EVENT(), this);
		pm.registerEvents(new Quit_EVENT(), this);
		pm.registerEvents(new Weather_EVENT(), this);
		pm.registerEvents(new Build_EVENT(), this);
		pm.registerEvents(new Food_EVENT(), this);
		pm.registerEvents(new Drop_EVENT(), this);
		pm.registerEvents(new PickUp_EVENT(), this);
		pm.registerEvents(new Damage_EVENT(), this);
		pm.registerEvents(new EntityExplode_EVENT(), this);
		pm.registerEvents(new Silentlobby(), this);
		pm.registerEvents(new Lobbyweachsler(), this);
		pm.registerEvents(new Interact_EVENT(), this);
		pm.registerEvents(new InventoryClick_EVENT(), this);
		pm.registerEvents(new Chat_EVENT(), this);
		// This is a new instance, separate from the gadgetsInventare field. State kept in that field
		// is not seen by the registered listener.
		pm.registerEvents(new GadgetsInventare(), this);
		pm.registerEvents(new ToggleSneak_EVENT(), this);
		pm.registerEvents(new Profil(), this);
		pm.registerEvents(new Navi(), this);
		pm.registerEvents(new Move_EVENT(), this);
		// The navigator field itself is registered here, so the listener shares its state with
		// callers of getNavigator.
		pm.registerEvents(navigator, this);
		pm.registerEvents(new DoubleJump_EVENT(), this);

	}

	void register_Commands() {
		// Each command must be declared in the plugin description, because getCommand returns null
		// for an unknown name and setExecutor would then throw.
		getCommand("build").setExecutor(new Build_CMD());
		getCommand("createwarp").setExecutor(new CreateWarp_CMD());
		getCommand("setspawn").setExecutor(new SetSpawn_CMD());
	}

	public static Main getInstance() {
		return plugin;
	}

	public FileManager getFileManager() {
		return fileManager;
	}

	public String getPrefix() {
		// Every & is replaced, including any meant literally: "&8[&6Lobby&8] " becomes
		// "§8[§6Lobby§8] ".
		return getConfig().getString("Prefix").replace("&", "§");
	}

	/**
	 * The message goes through the same & to § conversion as the prefix, since it was stored the
	 * same way in onEnable.
	 */
	public String NoPerms() {
		return getConfig().getString("NoPerms").replace("&", "§");
	}

	public GadgetsInventare gadgetsInventare() {
		return gadgetsInventare;
	}

	public WarpUtil getWarpUtils() {
		return warpUtil;
	}
	public LocationManager locationManager() {
		return locationManager;
	}
	public Navigator getNavigator() {
		return this.navigator;
	}
	public Title getTitle() {
		return this.title;
	}

}
