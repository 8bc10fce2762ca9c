// Stand-in for the Minecraft 1.8.8 server. A player online, with what they do: each such method fires the event before the change that it announces.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld.CraftBlock;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.craftbukkit.v1_8_R3.scoreboard.CraftScoreboard;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public class CraftPlayer implements Player {

	private final CraftServer server = CraftServer.server;
	private final String name;
	private final boolean op;
	private final Collection<String> permissions;
	private final EntityPlayer handle;
	private final CraftInventory inventory = new CraftInventory(36, "container.inventory");
	private int heldSlot;
	private String displayName;
	public Location location;
	public GameMode gameMode = GameMode.SURVIVAL;
	public boolean allowFlight, flying, sneaking;
	public Vector velocity = new Vector(0, 0, 0);
	/** The players that this one does not see. */
	public final Set<Player> hidden = new LinkedHashSet<>();
	/** The open menu, or null. */
	public Inventory open;
	public CraftScoreboard scoreboard;

	/** The permission "op" makes an operator, who has every permission. */
	public CraftPlayer(String name, Collection<String> permissions, Location location) {
		this.name = name;
		this.permissions = permissions;
		this.location = location;
		op = permissions.contains("op");
		displayName = name;
		handle = new EntityPlayer(name);
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		server.print("[" + name + "] " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	@Override
	public boolean isOp() {
		return op;
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public void setDisplayName(String name) {
		displayName = name;
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	@Override
	public boolean teleport(Location to) {
		if (to.getWorld() == null)
			throw new IllegalArgumentException("A location in a world is needed");
		location = to.clone();
		server.print("[" + name + "] teleported to " + to);
		return true;
	}

	@Override
	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	@Override
	public boolean isSneaking() {
		return sneaking;
	}

	/** Creative allows flight; the other modes take it away. */
	@Override
	public void setGameMode(GameMode mode) {
		gameMode = mode;
		setAllowFlight(mode == GameMode.CREATIVE);
	}

	@Override
	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		flying &= flight;
	}

	@Override
	public void setFlying(boolean value) {
		if (value && !allowFlight)
			throw new IllegalArgumentException(name + " may not fly");
		flying = value;
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}

	@Override
	public void playEffect(Location location, Effect effect, int data) {
	}

	/** Hiding a player from themself does nothing. */
	@Override
	public void hidePlayer(Player player) {
		if (player != this)
			hidden.add(player);
	}

	@Override
	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	@Override
	public CraftInventory getInventory() {
		return inventory;
	}

	@Override
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(heldSlot);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	@Override
	public InventoryView openInventory(Inventory menu) {
		open = menu;
		server.print("[" + name + "] opens " + menu.getName());
		return new InventoryView(this, menu);
	}

	@Override
	public void closeInventory() {
		open = null;
	}

	@Override
	public void updateInventory() {
	}

	@Override
	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = (CraftScoreboard) scoreboard;
	}

	/** Refused on a channel that the plug-in did not register. */
	@Override
	public void sendPluginMessage(Plugin source, String channel, byte[] message) {
		if (!server.isOutgoingChannelRegistered(source, channel))
			throw new IllegalArgumentException(source.getName() + " did not register the channel " + channel);
		server.print("[" + name + "] plugin message on " + channel + ": " + readable(message));
	}

	/** The strings of a payload written with writeUTF, or its bytes. */
	private static String readable(byte[] message) {
		List<String> parts = new ArrayList<>();
		try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(message))) {
			while (in.available() > 0)
				parts.add(in.readUTF());
		} catch (IOException e) {
			return Arrays.toString(message);
		}
		return String.join(" | ", parts);
	}

	// What the player does

	public boolean performCommand(String commandLine) {
		return server.dispatchCommand(this, commandLine);
	}

	/** A line that goes through is printed as the server formats it. */
	public void chat(String message) {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(this, message);
		if (server.fire(event))
			server.print(String.format(event.getFormat(), displayName, message));
	}

	public void hold(int slot) {
		heldSlot = slot;
	}

	/** A right-click with the held item in the air (block null) or on a block. */
	public boolean rightClick(CraftBlock block) {
		return server.fire(new PlayerInteractEvent(this, block == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, block));
	}

	/** A click on a slot of the open menu, or of the player's own inventory when none is open. */
	public boolean click(int slot) {
		return server.fire(new InventoryClickEvent(new InventoryView(this, open != null ? open : inventory), slot));
	}

	public void sneak() {
		if (server.fire(new PlayerToggleSneakEvent(this)))
			sneaking = !sneaking;
	}

	/** A jump in the air: the client sends it only where flight is allowed. */
	public void fly() {
		if (allowFlight && server.fire(new PlayerToggleFlightEvent(this)))
			flying = !flying;
	}

	/** A move uses up the velocity that the player had; the handlers may give a new one. */
	public void move(Location to) {
		velocity = new Vector(0, 0, 0);
		if (server.fire(new PlayerMoveEvent(this, to.clone())))
			location = to.clone();
	}

	public void breakBlock(CraftBlock block) {
		if (server.fire(new BlockBreakEvent(this)))
			block.setType(Material.AIR);
	}

	public void place(CraftBlock block, Material type) {
		if (server.fire(new BlockPlaceEvent(this)))
			block.setType(type);
	}

	public boolean drop() {
		return server.fire(new PlayerDropItemEvent(this));
	}

	public boolean pickup() {
		return server.fire(new PlayerPickupItemEvent(this));
	}

	public boolean damage() {
		return server.fire(new EntityDamageEvent(this));
	}

	public boolean hunger() {
		return server.fire(new FoodLevelChangeEvent(this));
	}

	/** Prints the player's state. */
	public void show() {
		String me = "[" + name + "] ";
		server.print(me + "at " + location + ", " + gameMode + ", display name " + displayName + ", allow-flight " + allowFlight
				+ ", velocity " + velocity);
		server.print(me + "hotbar " + inventory.describe(9) + "; helmet " + inventory.getHelmet());
		server.print(me + "open inventory " + (open == null ? "none" : open.getName() + ": " + ((CraftInventory) open).describe(Integer.MAX_VALUE)));
		List<String> names = new ArrayList<>();
		for (Player player : hidden)
			names.add(player.getName());
		server.print(me + "hidden players " + names);
		server.print(me + "sidebar " + (scoreboard == null ? null : scoreboard.sidebar()) + "; team prefix "
				+ (scoreboard == null ? null : scoreboard.prefixOf(name)));
	}
}
