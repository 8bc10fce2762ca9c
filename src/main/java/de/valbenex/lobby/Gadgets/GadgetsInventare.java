/*
 * Drives the lobby gadget menus. Right-clicking with an item named §aGadgets opens the overview,
 * guarded by a permission and a per-player cooldown. Clicks in the menus are matched by item
 * display name and lead to the heads menu, which sets the helmet, or to the gadgets menu, which
 * toggles the jetpack. Menus are built fresh on each open. State lives only in two player lists:
 * the cooldown list and jetpackPlayers, which is public static so other classes can read it.
 */
package de.valbenex.lobby.Gadgets;

import de.valbenex.lobby.Main.Main;
import de.valbenex.lobby.Utils.Item;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class GadgetsInventare implements Listener {

	/**
	 * A player is added on use and removed by the delayed task below, so reopening is refused
	 * until that task runs.
	 */
	List<Player> gadgetsCooldown = new ArrayList<>();
	
	public static List<Player> jetpackPlayers = new ArrayList<>();
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		ItemStack is = player.getItemInHand();
		
		// Only right clicks, on a block or in the air, open the menu; left clicks and physical
		// actions return early.
		if (e.getAction() !=Action.RIGHT_CLICK_BLOCK && e.getAction() != Action.RIGHT_CLICK_AIR) {
			return;
		}
		if (is != null) {
			if (is.hasItemMeta()) {
				if (is.getItemMeta().getDisplayName() != null) {
					if (is.getItemMeta().getDisplayName().equals("§aGadgets")) {
						if(player.hasPermission("lobby.gadgets")) {
							if (!gadgetsCooldown.contains(player)) {
								player.openInventory(Übersicht());
								gadgetsCooldown.add(player);
								// Cooldown: the item can be used again after 100 ticks
								Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
									
									@Override
									public void run() {
										// runTaskLater runs on the main server thread, so this
										// removal does not race the event handlers that read the
										// same list.
										gadgetsCooldown.remove(player);
									}
								}, 100);
							}else {
								player.sendMessage(Main.getInstance().getPrefix() + "§7Warte einen Moment, bis du dieses Item erneut nutzen kannst! ");
							}
						}else {
							player.sendMessage(Main.getInstance().getPrefix() + "§7Du benötigst einen §eRang§7, um Gadgets nutzen zu können!");
						}
					}
				}
			}
		}
	}
	
	public Inventory Übersicht() {
		// Size 9 is a single row; the title is never checked by the click handlers, which match on
		// item names instead.
		Inventory inv = Bukkit.createInventory(null, 9, "§aGadgets Übersicht");
		
		inv.setItem(0, Item.create(Material.PUMPKIN, 7, "§3Köpfe"));
		inv.setItem(4, Item.create(Material.BLAZE_ROD, 0, "§3Gadgets"));
		// The leather colour needs LeatherArmorMeta, so the boots are built by hand; the cast
		// holds because leather boots carry that meta type.
		ItemStack s = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta meta = (LeatherArmorMeta) s.getItemMeta();
		meta.setColor(Color.PURPLE);
		meta.setDisplayName("§3Boots");
		s.setItemMeta(meta);
		inv.setItem(8, s);
		
 		return inv;
	}
	
	public Inventory Köpfe() {
		Inventory inv = Bukkit.createInventory(null, 9, "§aKöpfe");
		
		// Slots 0 to 6 are the wearable heads; the click handler matches them by material, and
		// only while the open inventory is titled §aKöpfe.
		inv.setItem(0, Item.create(Material.TNT, 0, ""));
		inv.setItem(1, Item.create(Material.MELON_BLOCK, 0,  ""));
		inv.setItem(2, Item.create(Material.GLASS, 0,  ""));
		inv.setItem(3, Item.create(Material.STONE, 0,  ""));
		inv.setItem(4, Item.create(Material.DIAMOND_BLOCK, 0,  ""));
		inv.setItem(5, Item.create(Material.OBSIDIAN, 0,  ""));
		inv.setItem(6, Item.create(Material.PUMPKIN, 0,  ""));
		
		// The names §aEntfernen and §cZurück are what the click handler keys on to clear the
		// helmet or go back to the overview.
		inv.setItem(7, Item.create(Material.BARRIER, 0, "§aEntfernen"));
		inv.setItem(8, Item.create(Material.BLAZE_ROD, 0, "§cZurück"));
		 
		
		return inv;
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		// Both this handler and onClick receive every inventory click in any inventory, so each
		// acts only on display names or materials it recognises.
		Player player = (Player) e.getWhoClicked();
		ItemStack is = e.getCurrentItem();
		if (is != null) {
			if (is.hasItemMeta()) {
				// Items with meta but no display name stop here and never reach the material
				// checks below.
				if (is.getItemMeta().getDisplayName() == null) {
					return;
				}
				if (is.getItemMeta().getDisplayName().equals("§3Köpfe")) {
					player.openInventory(Köpfe());
				}else if (is.getItemMeta().getDisplayName().equals("§aEntfernen")) {
					player.getInventory().setHelmet(null);
					player.sendMessage(Main.getInstance().getPrefix() + "§7Dein Helm wurde entfernt!");
					player.closeInventory();
				}else if (is.getItemMeta().getDisplayName().equals("§cZurück")) {
					player.openInventory(Übersicht());
				}
			
			}else {
				// Items without meta are matched by material only while the top inventory is
				// titled §aKöpfe, so plain blocks clicked in other menus are ignored.
				if (e.getInventory().getName().equals("§aKöpfe")) {
					if (is.getType() == Material.TNT) {
						// A new single-block stack becomes the helmet and replaces whatever was
						// worn, which is not put back into the inventory.
						player.getInventory().setHelmet(new ItemStack(Material.TNT));
						player.sendMessage(Main.getInstance().getPrefix() + "§7Du hast nun ein §eTNT §7auf dem Kopf");
						player.closeInventory();
					}else if (is.getType() == Material.MELON_BLOCK) {
						player.getInventory().setHelmet(new ItemStack(Material.MELON_BLOCK));
						player.sendMessage(Main.getInstance().getPrefix() + "§7Du hast nun einen §eMelonenblock §7auf dem Kopf");
						player.closeInventory();
					}else if (is.getType() == Material.GLASS) {
						player.getInventory().setHelmet(new ItemStack(Material.GLASS));
						player.sendMessage(Main.getInstance().getPrefix() + "§7Du hast nun einen §eGlassblock §7auf dem Kopf");
						player.closeInventory();
					}else if (is.getType() == Material.STONE) {
						player.getInventory().setHelmet(new ItemStack(Material.STONE));
						player.sendMessage(Main.getInstance().getPrefix() + "§7Du hast nun einen §eSteinblock §7auf dem Kopf");
						player.closeInventory();
					}else if (is.getType() == Material.DIAMOND_BLOCK) {
						player.getInventory().setHelmet(new ItemStack(Material.DIAMOND_BLOCK));
						player.sendMessage(Main.getInstance().getPrefix() + "§7Du hast nun einen §eDiamantenblock §7auf dem Kopf");
						player.closeInventory();
					}else if (is.getType() == Material.OBSIDIAN) {
						player.getInventory().setHelmet(new ItemStack(Material.OBSIDIAN));
						player.sendMessage(Main.getInstance().getPrefix() + "§7Du hast nun einen §eObsidianblock §7auf dem Kopf");
						player.closeInventory();
					}else if (is.getType() == Material.PUMPKIN) {
						player.getInventory().setHelmet(new ItemStack(Material.PUMPKIN));
						player.sendMessage(Main.getInstance().getPrefix() + "§7Du hast nun einen §eKürbiss §7auf dem Kopf");
						player.closeInventory();
					}
				}
			
			}
		}
	}
	
	/**
	 * Slot 8 shows the current selection: the jetpack when the player is in jetpackPlayers,
	 * otherwise a barrier.
	 */
	public Inventory Gadgets(Player player) {
		Inventory inv = Bukkit.createInventory(null, 9, "§aGadgets");
		
		inv.setItem(0, Item.create(Material.BLAZE_ROD, 0, "§eJetpack"));
		
		if (jetpackPlayers.contains(player)) {
			inv.setItem(8, Item.create(Material.BLAZE_ROD, 0, "§eJetpack"));
		}else {
			inv.setItem(8, Item.create(Material.BARRIER, 0, "§cKein Gadget ausgewählt!"));
		}
		
		return inv;
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player player = (Player) e.getWhoClicked();
		ItemStack is = e.getCurrentItem();
		if (is != null) {
			if (is.hasItemMeta()) {
				if (is.getItemMeta().getDisplayName() != null) {
					// The overview's blaze rod is §3Gadgets. Slot 0 of the gadgets menu, and slot
					// 8 while active, are both named §eJetpack, so clicking either toggles the
					// jetpack.
					if (is.getItemMeta().getDisplayName().equals("§3Gadgets")) {
						player.openInventory(Gadgets(player));
					}else if (is.getItemMeta().getDisplayName().equals("§eJetpack")) {
						// Membership in jetpackPlayers is the jetpack state, and both deactivating
						// and activating close the menu.
						if (jetpackPlayers.contains(player)) {
							jetpackPlayers.remove(player);
							player.closeInventory();
							player.sendMessage(Main.getInstance().getPrefix() + "§7Du hast das §eJetpack §7deaktiviert!");
						}else {
							// Adding the player marks the jetpack active; on the next open a
							// freshly built Gadgets menu shows the jetpack in slot 8.
							jetpackPlayers.add(player);
							player.sendMessage(Main.getInstance().getPrefix() + "§7Du hast das §eJetpack §7aktiviert!");
							
							Gadgets(player).setItem(8, Item.create(Material.BLAZE_ROD, 0, "§eJetpack"));
							player.updateInventory();
							
							player.closeInventory();
						}
					}else if (is.getItemMeta().getDisplayName().equals("§3Boots")) {
						// The boots are only announced: no state changes and the menu stays open.
						player.sendMessage(Main.getInstance().getPrefix() + "§7Die Boots sind in naher Zukunft verfügbar!");
					}
				}
			}
		}
	}
	
}
