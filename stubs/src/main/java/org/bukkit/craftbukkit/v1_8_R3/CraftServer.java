// Stand-in for the Minecraft 1.8.8 server. The running server: the world "world", the players online, the plug-ins with
// their listeners, commands and channels, the scheduler's clock, and the console that prints what happens.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.scoreboard.CraftScoreboard;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class CraftServer implements ConsoleCommandSender, PluginManager, BukkitScheduler, Messenger, ScoreboardManager {

	/** The running server, that Bukkit hands on to. */
	public static CraftServer server;

	/** Each line that the console printed, in order. */
	public final List<String> log = new ArrayList<>();
	public final CraftWorld world = new CraftWorld("world");
	public final List<CraftPlayer> players = new ArrayList<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Handler> handlers = new ArrayList<>();
	private final Set<String> channels = new HashSet<>();
	private final List<Task> tasks = new ArrayList<>();
	private long tick;

	public CraftServer() {
		server = this;
	}

	public void print(String line) {
		log.add(line);
		System.out.println(line);
	}

	/** As the server logs an exception of a plug-in; the server goes on. */
	private void report(String what, Throwable e) {
		print(what + ": " + e);
		e.printStackTrace(System.out);
	}

	/** Loads the plug-in whose plugin.yml the class loader holds, with its data folder under pluginsFolder, and enables it. */
	public JavaPlugin enable(ClassLoader loader, File pluginsFolder) {
		JavaPlugin plugin = null;
		try {
			plugin = JavaPluginLoader.loadPlugin(loader, pluginsFolder);
			plugins.add(plugin);
			plugin.onEnable();
			return plugin;
		} catch (Exception | LinkageError e) {
			report("Could not load or enable " + (plugin == null ? "a plug-in" : plugin.getName()), e);
			plugins.remove(plugin);
			return null;
		}
	}

	public void disable() {
		for (JavaPlugin plugin : plugins)
			try {
				plugin.onDisable();
			} catch (RuntimeException e) {
				report("Error while disabling " + plugin.getName(), e);
			}
		plugins.clear();
		handlers.clear();
	}

	public CraftPlayer player(String name) {
		for (CraftPlayer player : players)
			if (player.getName().equalsIgnoreCase(name))
				return player;
		return null;
	}

	/** A player joins at the world's spawn with these permissions; "op" makes them an operator. */
	public CraftPlayer join(String name, String... permissions) {
		CraftPlayer player = new CraftPlayer(name, Arrays.asList(permissions), world.getSpawnLocation());
		players.add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + name + " joined the game");
		callEvent(event);
		broadcast(event.getJoinMessage());
		return player;
	}

	public void quit(CraftPlayer player) {
		PlayerQuitEvent event = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game");
		callEvent(event);
		players.remove(player);
		broadcast(event.getQuitMessage());
	}

	private void broadcast(String message) {
		if (message != null && !message.isEmpty())
			print(message);
	}

	// The console

	@Override
	public String getName() {
		return "CONSOLE";
	}

	@Override
	public void sendMessage(String message) {
		print(message);
	}

	@Override
	public boolean hasPermission(String name) {
		return true;
	}

	@Override
	public boolean isOp() {
		return true;
	}

	/** Runs a plug-in's command, or answers that the command is unknown. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		String label = words[0].toLowerCase(Locale.ROOT);
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(label);
			if (command != null)
				try {
					return command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
				} catch (RuntimeException e) {
					report("Exception in the command /" + label + " of " + plugin.getName(), e);
					return false;
				}
		}
		sender.sendMessage("Unknown command: /" + label);
		return false;
	}

	// Events

	private static final class Handler {
		final EventHandler annotation;
		final Listener listener;
		final Method method;
		final Plugin plugin;

		Handler(EventHandler annotation, Listener listener, Method method, Plugin plugin) {
			this.annotation = annotation;
			this.listener = listener;
			this.method = method;
			this.plugin = plugin;
		}
	}

	/** Each public method with @EventHandler and one event parameter handles that event. */
	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			EventHandler annotation = method.getAnnotation(EventHandler.class);
			if (annotation != null && method.getParameterCount() == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				handlers.add(new Handler(annotation, listener, method, plugin));
		}
		handlers.sort(Comparator.comparing(handler -> handler.annotation.priority()));
	}

	/** Runs the handlers of the event in EventPriority order, and those of one priority in the order they were registered. */
	public void callEvent(Event event) {
		for (Handler handler : new ArrayList<>(handlers))
			if (handler.method.getParameterTypes()[0].isInstance(event))
				try {
					handler.method.invoke(handler.listener, event);
				} catch (InvocationTargetException e) {
					report("Could not pass " + event.getClass().getSimpleName() + " to " + handler.plugin.getName(), e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
	}

	/** Calls the event and tells whether it went through; a cancelled one is printed. */
	public boolean fire(Event event) {
		callEvent(event);
		if (event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
			print("(" + event.getClass().getSimpleName() + " cancelled)");
			return false;
		}
		return true;
	}

	// The scheduler

	private static final class Task implements BukkitTask {
		final long due;
		final Runnable runnable;

		Task(long due, Runnable runnable) {
			this.due = due;
			this.runnable = runnable;
		}
	}

	@Override
	public BukkitTask runTaskLater(Plugin plugin, Runnable runnable, long delay) {
		Task task = new Task(tick + Math.max(1, delay), runnable);
		tasks.add(task);
		return task;
	}

	/** Lets the clock run that many ticks; each task runs at the tick that it is due. */
	public void tick(long ticks) {
		for (long end = tick + ticks; tick < end;) {
			tick++;
			for (Task task : new ArrayList<>(tasks))
				if (task.due <= tick) {
					tasks.remove(task);
					try {
						task.runnable.run();
					} catch (RuntimeException e) {
						report("Exception in a task", e);
					}
				}
		}
	}

	// Plug-in channels and scoreboards

	@Override
	public void registerOutgoingPluginChannel(Plugin plugin, String channel) {
		channels.add(plugin.getName() + " " + channel);
	}

	public boolean isOutgoingChannelRegistered(Plugin plugin, String channel) {
		return channels.contains(plugin.getName() + " " + channel);
	}

	@Override
	public Scoreboard getNewScoreboard() {
		return new CraftScoreboard();
	}
}
