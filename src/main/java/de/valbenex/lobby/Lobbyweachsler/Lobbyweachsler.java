/*
 * Turns a named item into a lobby switcher. A right-click with an item whose display name matches
 * opens a nine-slot menu of five lobby entries separated by glass panes. A click on an entry asks
 * the BungeeCord proxy to move the player to the server named by that entry. The two handlers
 * share no field and are linked only by the menu title string, which both must spell exactly
 * alike. The cooldown list is the only state: the opening handler fills it and a delayed task
 * empties it.
 */
package de.valbenex.lobby.Lobbyweachsler;

import de.valbenex.lobby.Main.Main;
import de.valbenex.lobby.Utils.Item;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Lobbyweachsler implements Listener {

	/**
	 * Holds players who opened the menu within the last 100 ticks; contains and remove match by
	 * Player equality.
	 */
	List<Player> selectorCooldown = new ArrayList<>();

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		ItemStack is = player.getItemInHand();
		// Left-clicks and physical actions end here, before any item checks.
		if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) {
			return;
		}

		// Each check guards the next call. An item with no meta or no display name is not the
		// selector, and the name must match with its color codes.
		if (is != null) {
			if (is.hasItemMeta()) {
				if (is.getItemMeta().getDisplayName() != null) {
					if (is.getItemMeta().getDisplayName().equals("§bWähle die Lobby")) {
						if (!selectorCooldown.contains(player)) {

							// A null holder gives a menu tied to no block. onInventoryClick
							// matches this title, so both strings must change together.
							Inventory inv = Bukkit.createInventory(null, 9, "§aWähle deine Lobby");

							// Even slots 0 to 8 hold Lobby 1 to 5 and odd slots hold blank-named
							// panes. These names are the ones onInventoryClick compares.
							inv.setItem(0, Item.create(Material.INK_SACK, 10, "§3Lobby 1", "", Enchantment.DAMAGE_ALL));
							inv.setItem(1, Item.create(Material.STAINED_GLASS_PANE, 7, " ", "", Enchantment.DAMAGE_ALL));
							inv.setItem(2, Item.create(Material.INK_SACK, 10, "§3Lobby 2", "", Enchantment.DAMAGE_ALL));
							inv.setItem(3, Item.create(Material.STAINED_GLASS_PANE, 7, " ", "", Enchantment.DAMAGE_ALL));
							inv.setItem(4, Item.create(Material.INK_SACK, 10, "§3Lobby 3", "", Enchantment.DAMAGE_ALL));
							inv.setItem(5, Item.create(Material.STAINED_GLASS_PANE, 7, " ", "", Enchantment.DAMAGE_ALL));
							inv.setItem(6, Item.create(Material.INK_SACK, 10, "§3Lobby 4", "", Enchantment.DAMAGE_ALL));
							inv.setItem(7, Item.create(Material.STAINED_GLASS_PANE, 7, " ", "", Enchantment.DAMAGE_ALL));
							inv.setItem(8, Item.create(Material.INK_SACK, 10, "§3Lobby 5", "", Enchantment.DAMAGE_ALL));

							player.openInventory(inv);

							// The player is added after the menu opens. A second right-click
							// before the task runs takes the else branch and only sends the wait
							// message.
							selectorCooldown.add(player);
							// cooldown: the player may open the menu again after 100 ticks
							Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {

								@Override
								public void run() {
									// runTaskLater runs the task once on the main server thread,
									// so this removal does not run alongside the event handlers.
									selectorCooldown.remove(player);

								}
							}, 100);

						} else {
							player.sendMessage(Main.getInstance().getPrefix()
									+ "§7Warte einen Moment, bis du dieses Item erneut nutzen kannst! ");
						}
					}
				}
			}
		}
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		Player player = (Player) e.getWhoClicked();
		ItemStack is = e.getCurrentItem();
		// The menu is found by title only, so any inventory with this exact title is locked.
		if (e.getInventory().getName().equals("§aWähle deine Lobby")) {
			// The click is cancelled before the null checks, so clicks on panes and empty slots
			// also leave items in place.
			e.setCancelled(true);
			if (is == null) {
				return;
			} else if (!is.hasItemMeta()) {
				return;
			} else if (is.getItemMeta().getDisplayName() == null) {
				return;
			}
			// All five branches build the same message. The display name itself, color code
			// included, is sent as the target server name, e.g. "§3Lobby 2".
			if (is.getItemMeta().getDisplayName().equals("§3Lobby 1")) {
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(b);
				try {
					// writeUTF puts a two-byte length before each string. The proxy reads the
					// "Connect" subchannel first, then the server name.
					out.writeUTF("Connect");
					out.writeUTF(is.getItemMeta().getDisplayName());
				} catch (IOException e1) {
					e1.printStackTrace();
				}

				// Sending needs the BungeeCord channel registered as outgoing, which Main.onEnable
				// does before it registers the listeners.
				player.sendPluginMessage(Main.getInstance(), "BungeeCord", b.toByteArray());
			} else if (is.getItemMeta().getDisplayName().equals("§3Lobby 2")) {
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(b);
				try {
					out.writeUTF("Connect");
					out.writeUTF(is.getItemMeta().getDisplayName());
				} catch (IOException e1) {
					e1.printStackTrace();
				}

				player.sendPluginMessage(Main.getInstance(), "BungeeCord", b.toByteArray());
			} else if (is.getItemMeta().getDisplayName().equals("§3Lobby 3")) {
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(b);
				try {
					out.writeUTF("Connect");
					out.writeUTF(is.getItemMeta().getDisplayName());
				} catch (IOException e1) {
					e1.printStackTrace();
				}

				player.sendPluginMessage(Main.getInstance(), "BungeeCord", b.toByteArray());
			} else if (is.getItemMeta().getDisplayName().equals("§3Lobby 4")) {
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(b);
				try {
					out.writeUTF("Connect");
					out.writeUTF(is.getItemMeta().getDisplayName());
				} catch (IOException e1) {
					e1.printStackTrace();
				}

				player.sendPluginMessage(Main.getInstance(), "BungeeCord", b.toByteArray());
			} else if (is.getItemMeta().getDisplayName().equals("§3Lobby 5")) {
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(b);
				try {
					out.writeUTF("Connect");
					out.writeUTF(is.getItemMeta().getDisplayName());
				} catch (IOException e1) {
					e1.printStackTrace();
				}

				player.sendPluginMessage(Main.getInstance(), "BungeeCord", b.toByteArray());

			}
		}
	}

}
