/*
 * Gives each player a profile menu, opened by right-clicking an item named "§3Dein Profil", from
 * which they choose player visibility, jumppads and doublejump. onInteract opens the 36-slot
 * inventory built by Profil(player), and onClick reacts to the option items by display name. Each
 * action puts the player into a cooldown list and schedules removal 100 ticks later; while listed,
 * the action is refused with a wait message. The jumppad and doublejump choices are recorded in
 * two static lists that hold which players have those features on.
 */
package de.valbenex.lobby.Profil;

import de.valbenex.lobby.Main.Main;
import de.valbenex.lobby.Utils.Item;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Profil implements Listener{

	 /**
	  * Players who opened the profile within the last 100 ticks; entries are removed by scheduled
	  * tasks.
	  */
	 List<Player> profileCooldown = new ArrayList<Player>();
	 /**
	  * Rebuilt from scratch on every "VIP anzeigen" click and only used within that click.
	  */
	 List<Player> vipPlayers = new ArrayList<Player>();
	 /**
	  * One cooldown shared by all three visibility options, so using any of them blocks the other
	  * two as well until it expires.
	  */
	 List<Player> showCooldown = new ArrayList<Player>();
	 // players with jumppads enabled
	 public static List<Player> jumppadPlayers = new ArrayList<Player>();
	 /**
	  * Shared by the activate and deactivate jumppad items.
	  */
	 List<Player> jumppadCooldown = new ArrayList<Player>();
	 // players with doublejump enabled
	 public static List<Player> doublejumpPlayers = new ArrayList<Player>();
	 List<Player> doublejumpCooldown = new ArrayList<Player>();
	
	/**
	 * Opens the profile only for right-clicks, in air or on a block, with an item whose display
	 * name is exactly "§3Dein Profil".
	 */
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		Player player = e.getPlayer();
		ItemStack is = player.getItemInHand();
		// Both conditions must fail to return, so either right-click action passes.
		if(e.getAction() != Action.RIGHT_CLICK_AIR)
			if(e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		if (is != null) {
		      if (is.hasItemMeta()) {
		            if (is.getItemMeta().getDisplayName() != null) {
		            	if (is.getItemMeta().getDisplayName().equals("§3Dein Profil")) {
		            		if(!profileCooldown.contains(player)){
		            			player.openInventory(Profil(player));
		            			profileCooldown.add(player);
		            			// At the standard 20 ticks per second, 100 ticks is five seconds;
		            			// the task removes the player by reference even if they have left.
		            			Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
		            				public void run() {
		            					profileCooldown.remove(player);
		            				}
		            			}, 100);
		            		 }else{
		            			player.sendMessage(Main.getInstance().getPrefix() + "§7Warte einen Moment, bis du dieses Item erneut nutzen kannst! ");
		            		 }
		            	}
		            }
		      }
		}
	}
	
	/**
	 * Rows are grouped by feature: slot 0 the friends head, slots 9 to 13 visibility, 18 to 21
	 * jumppads, 27 to 30 doublejump. The display names set here must match the strings onClick
	 * compares against exactly, colour codes included.
	 */
	public Inventory Profil(Player player){
		Inventory inv = Bukkit.createInventory(null, 36, "§aDein Profil");
		ItemStack stack = new ItemStack (Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta meta = (SkullMeta) stack.getItemMeta();
		// The head is given the viewing player's name as owner, so each player sees their own
		// head.
		meta.setOwner(player.getName());
		// This name is what Navigator's click handler matches to run the "f" command.
		meta.setDisplayName("§3Freunde");
		stack.setItemMeta(meta);
		inv.setItem(0, stack);
		inv.setItem(9, Item.create(Material.BLAZE_ROD, 0, "§cHidePlayers"));
		inv.setItem(11, Item.create(Material.INK_SACK, 10, "§aSpieler Anzeigen"));
		inv.setItem(12, Item.create(Material.INK_SACK, 5, "§5VIP anzeigen"));
		inv.setItem(13, Item.create(Material.INK_SACK, 1, "§cSpieler verstecken"));
		inv.setItem(18, Item.create(Material.GOLD_PLATE, 0, "§cJumppads"));
		inv.setItem(20, Item.create(Material.INK_SACK, 10, "§aJumppads aktivieren"));
		inv.setItem(21, Item.create(Material.INK_SACK, 1, "§cJumppads deaktivieren"));
		inv.setItem(27, Item.create(Material.LEATHER_BOOTS, 0, "§cDoublejump"));
		inv.setItem(29, Item.create(Material.INK_SACK, 10, "§aDoublejump aktivieren"));
		inv.setItem(30, Item.create(Material.INK_SACK, 1, "§cDoublejump deaktivieren"));
		return inv;
	}
	
	/**
	 * Dispatches on the clicked item's display name only, so it fires for matching items in any
	 * inventory.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e){
		Player player = (Player)e.getWhoClicked();
		ItemStack is = e.getCurrentItem();
		if (is != null) {
		      if (!is.hasItemMeta()) return;
		      if (is.getItemMeta().getDisplayName() == null) return;
		      if (is.getItemMeta().getDisplayName().equals("§aSpieler Anzeigen")) {
		        	if(!showCooldown.contains(player)){
		        		// Shows every online player to the clicker, undoing earlier hiding.
		        		for (Player all : Bukkit.getOnlinePlayers()) {
		        			player.showPlayer(all);
		        		}
		        		player.sendMessage(Main.getInstance().getPrefix() + "§aDu lässt dir nun alle Spieler anzeigen!");
		        		player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
		        		showCooldown.add(player);
		        		Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
		        			public void run() {
		        				showCooldown.remove(player);
		        			}
		        		}, 100);
		        	}else{
		        		player.sendMessage(Main.getInstance().getPrefix() + "§7Warte einen Moment, bis du dieses Item erneut nutzen kannst! ");
		        	}
		        } else if (is.getItemMeta().getDisplayName().equals("§5VIP anzeigen")){
		        	if(!showCooldown.contains(player)){
		        		// Cleared first so players collected on a previous click are not carried
		        		// over.
		        		vipPlayers.clear();
		        		for(Player all : Bukkit.getOnlinePlayers()){
		        			// Hides everyone, then shows back only those holding the "lobby.nick"
		        			// permission; with no such players online the result is the same as
		        			// hiding all.
		        			player.hidePlayer(all);
		        			if(all.hasPermission("lobby.nick")){
		        				vipPlayers.add(all);
		        			}
		        		}
		        		for(Player VIP : vipPlayers){
		        			player.showPlayer(VIP);
		        		}
		        		player.sendMessage(Main.getInstance().getPrefix() + "§5Du lässt dir nun alle VIP Spieler anzeigem!");
		        		player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
		        		showCooldown.add(player);
		        		Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
		        			   public void run() {
		        			       showCooldown.remove(player);
		        			   }
		        			}, 100);
		        	}else{
		        		player.sendMessage(Main.getInstance().getPrefix() + "§7Warte einen Moment, bis du dieses Item erneut nutzen kannst! ");
		        	}
		        } else if (is.getItemMeta().getDisplayName().equals("§cSpieler verstecken")) {
		        	if(!showCooldown.contains(player)){
		        		for (Player all : Bukkit.getOnlinePlayers()) {
		        			player.hidePlayer(all);
		        		}	              
			        	player.sendMessage(Main.getInstance().getPrefix() + "§cDu lässt dir nun keine Spieler mehr anzeigen!");
			        	player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
			        	showCooldown.add(player);
			        	Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
	        			   public void run() {
	        			       showCooldown.remove(player);
	        			   }
	        			}, 100);
		        	}else{
		        		player.sendMessage(Main.getInstance().getPrefix() + "§7Warte einen Moment, bis du dieses Item erneut nutzen kannst! ");
		        	}
		        }else if(is.getItemMeta().getDisplayName().equals("§aJumppads aktivieren")){
		        	if(jumppadCooldown.contains(player)){
		        		player.sendMessage(Main.getInstance().getPrefix() + "§7Warte einen Moment, bis du dieses Item erneut nutzen kannst! ");
		        	}else{
		        		// The contains check keeps a player from being added twice, so one remove
		        		// on deactivation is enough.
		        		if(!jumppadPlayers.contains(player)) jumppadPlayers.add(player);
		        		player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
		        		player.sendMessage(Main.getInstance().getPrefix() + "§7Du hast die §eJumppads §7aktiviert!");
		        		jumppadCooldown.add(player);
		        		Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
		        			public void run() {
		        				jumppadCooldown.remove(player);
		        			}
		        		}, 100);
		        	}
		        }else if(is.getItemMeta().getDisplayName().equals("§cJumppads deaktivieren")){
		        	if(jumppadCooldown.contains(player)){
		        		player.sendMessage(Main.getInstance().getPrefix() + "§7Warte einen Moment, bis du dieses Item erneut nutzen kannst! ");
		        	}else{
		        		// If jumppads are already off, the click returns without a message, sound
		        		// or cooldown.
		        		if(!jumppadPlayers.contains(player)) return;
		        		jumppadPlayers.remove(player);
		        		player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
		        		player.sendMessage(Main.getInstance().getPrefix() + "§7Du hast die §eJumppads §7deaktiviert!");
		        		jumppadCooldown.add(player);
		        		Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
		        			public void run() {
		        				jumppadCooldown.remove(player);
		        			}
		        		}, 100);
		        	}
		        }else if(is.getItemMeta().getDisplayName().equals("§aDoublejump aktivieren")){
		        	if(doublejumpCooldown.contains(player)){
		        		player.sendMessage(Main.getInstance().getPrefix() + "§7Warte einen Moment, bis du dieses Item erneut nutzen kannst! ");
		        	}else{
		        		if(!doublejumpPlayers.contains(player)) doublejumpPlayers.add(player);
		        		player.sendMessage(Main.getInstance().getPrefix() + "§7Du hast den §eDoublejump §7aktiviert!");
		        		player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
		        		doublejumpCooldown.add(player);
		        		Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
		        			public void run() {
		        				doublejumpCooldown.remove(player);
		        			}
		        		}, 100);
		        	}
		        }else{
		        	// Any other display name ends here, so unrelated items do nothing.
		        	if(!is.getItemMeta().getDisplayName().equals("§cDoublejump deaktivieren")) return;
		        	if(doublejumpCooldown.contains(player)){
		        		player.sendMessage(Main.getInstance().getPrefix() + "§7Warte einen Moment, bis du dieses Item erneut nutzen kannst! ");
		        	}else{
		        		// Unlike the jumppad case there is no prior check, so a player who never
		        		// enabled doublejump still gets the message and the cooldown; remove on an
		        		// absent player leaves the list unchanged.
		        		doublejumpPlayers.remove(player);
		        		player.sendMessage(Main.getInstance().getPrefix() + "§7Du hast den §eDoublejump §7deaktiviert!");
		        		player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
		        		doublejumpCooldown.add(player);
		        		Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
		        			public void run() {
		        				doublejumpCooldown.remove(player);
		        			}
		        		}, 100);
		        		
		        	}
		        }
		}
	}
	
	
	
	
}
