/*
 * Builds a 27-slot warp menu from Navigator.yml in the plugin data folder and teleports players
 * when they click one of its items. The YAML holds ten entries, Warp1 to Warp10, each with Name,
 * Material, SubID and Slot keys; build() seeds defaults for all of them, and Warps() reads them
 * back into item stacks. The click handler matches the clicked item's display name against each
 * configured name, so the colour-translated names from getName are the shared key between the menu
 * and the handler. A "§3Freunde" item, which Profil's menu creates, is also handled here and runs
 * the "f" command.
 */
package de.valbenex.lobby.Navigator;

import de.valbenex.lobby.Main.Main;
import de.valbenex.lobby.Utils.Item;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Navigator implements Listener{
	
	
	
	/**
	 * Resolved once when the listener is constructed, so Main.getInstance() must already return
	 * the plugin at that point.
	 */
	File file = new File(Main.getInstance().getDataFolder(), "Navigator.yml");
	/**
	 * Loaded only at construction; later edits to the file on disk are not seen until a new
	 * Navigator is created, and every set or save works on this in-memory copy.
	 */
	FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	/**
	 * Overwrites the Name of one warp and writes the whole configuration to disk at once; a failed
	 * save only prints the stack trace, and the value stays set in memory.
	 */
	public void buildDefaults(String path, String name){
		cfg.set("Navigator." + path + ".Name", name);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();		
		}
	}
	
	/**
	 * Converts '&' colour codes to the '§' form the client shows, e.g. a stored "&aSpawn" becomes
	 * "§aSpawn", which is what both the menu item and the click comparison use; an absent key
	 * gives null.
	 */
	public String getName(String path){
		String name = cfg.getString("Navigator." + path + ".Name");
		return name == null ? null : name.replace("&", "§");
	}
	
	/**
	 * Each warp goes into the slot its Slot key names; two warps with the same Slot value leave
	 * only the later one, since setItem replaces.
	 */
	public Inventory Warps(){
		Inventory inv = Bukkit.createInventory(null, 27, "§aNavigator");
		
		// With only build()'s defaults, Warp1 yields material 1, sub id 0, display name "Name",
		// placed in slot 1; a missing key read through getInt gives 0 unless build() registered a
		// default on this same object.
		inv.setItem(cfg.getInt("Navigator.Warp1.Slot"), Item.createWarp(cfg.getInt("Navigator.Warp1.Material"), cfg.getInt("Navigator.Warp1.SubID"), getName("Warp1")));
		inv.setItem(cfg.getInt("Navigator.Warp2.Slot"), Item.createWarp(cfg.getInt("Navigator.Warp2.Material"), cfg.getInt("Navigator.Warp2.SubID"), getName("Warp2")));
		inv.setItem(cfg.getInt("Navigator.Warp3.Slot"), Item.createWarp(cfg.getInt("Navigator.Warp3.Material"), cfg.getInt("Navigator.Warp3.SubID"), getName("Warp3")));
		inv.setItem(cfg.getInt("Navigator.Warp4.Slot"), Item.createWarp(cfg.getInt("Navigator.Warp4.Material"), cfg.getInt("Navigator.Warp4.SubID"), getName("Warp4")));
		inv.setItem(cfg.getInt("Navigator.Warp5.Slot"), Item.createWarp(cfg.getInt("Navigator.Warp5.Material"), cfg.getInt("Navigator.Warp5.SubID"), getName("Warp5")));
		inv.setItem(cfg.getInt("Navigator.Warp6.Slot"), Item.createWarp(cfg.getInt("Navigator.Warp6.Material"), cfg.getInt("Navigator.Warp6.SubID"), getName("Warp6")));
		inv.setItem(cfg.getInt("Navigator.Warp7.Slot"), Item.createWarp(cfg.getInt("Navigator.Warp7.Material"), cfg.getInt("Navigator.Warp7.SubID"), getName("Warp7")));
		inv.setItem(cfg.getInt("Navigator.Warp8.Slot"), Item.createWarp(cfg.getInt("Navigator.Warp8.Material"), cfg.getInt("Navigator.Warp8.SubID"), getName("Warp8")));
		inv.setItem(cfg.getInt("Navigator.Warp9.Slot"), Item.createWarp(cfg.getInt("Navigator.Warp9.Material"), cfg.getInt("Navigator.Warp9.SubID"), getName("Warp9")));
		inv.setItem(cfg.getInt("Navigator.Warp10.Slot"), Item.createWarp(cfg.getInt("Navigator.Warp10.Material"), cfg.getInt("Navigator.Warp10.SubID"), getName("Warp10")));
		return inv;
		
	}
	
	
	
	/**
	 * Registers defaults for all ten warps and saves, so a fresh file is written out with every
	 * key while values already in the file are kept.
	 */
	public void build(){
		// With copyDefaults on, save writes the registered defaults for keys the file lacks,
		// rather than keeping them only as in-memory fallbacks.
		cfg.options().copyDefaults(true);
		
		
		cfg.addDefault("Navigator.Warp1.Name", "Name");
		cfg.addDefault("Navigator.Warp2.Name", "Name");
		cfg.addDefault("Navigator.Warp3.Name", "Name");
		cfg.addDefault("Navigator.Warp4.Name", "Name");
		cfg.addDefault("Navigator.Warp5.Name", "Name");
		cfg.addDefault("Navigator.Warp6.Name", "Name");
		cfg.addDefault("Navigator.Warp7.Name", "Name");
		cfg.addDefault("Navigator.Warp8.Name", "Name");
		cfg.addDefault("Navigator.Warp9.Name", "Name");
		cfg.addDefault("Navigator.Warp10.Name", "Name");
		
		cfg.addDefault("Navigator.Warp1.Material", 1);
		cfg.addDefault("Navigator.Warp2.Material", 1);
		cfg.addDefault("Navigator.Warp3.Material", 1);
		cfg.addDefault("Navigator.Warp4.Material", 1);
		cfg.addDefault("Navigator.Warp5.Material", 1);
		cfg.addDefault("Navigator.Warp6.Material", 1);
		cfg.addDefault("Navigator.Warp7.Material", 1);
		cfg.addDefault("Navigator.Warp8.Material", 1);
		cfg.addDefault("Navigator.Warp9.Material", 1);
		cfg.addDefault("Navigator.Warp10.Material", 1);
		
		cfg.addDefault("Navigator.Warp1.SubID", 0);
		cfg.addDefault("Navigator.Warp2.SubID", 0);
		cfg.addDefault("Navigator.Warp3.SubID", 0);
		cfg.addDefault("Navigator.Warp4.SubID", 0);
		cfg.addDefault("Navigator.Warp5.SubID", 0);
		cfg.addDefault("Navigator.Warp6.SubID", 0);
		cfg.addDefault("Navigator.Warp7.SubID", 0);
		cfg.addDefault("Navigator.Warp8.SubID", 0);
		cfg.addDefault("Navigator.Warp9.SubID", 0);
		cfg.addDefault("Navigator.Warp10.SubID", 0);
		
		// Default slots run 1 to 10, leaving slot 0 and slots 11 to 26 empty in the 27-slot menu.
		cfg.addDefault("Navigator.Warp1.Slot", 1);
		cfg.addDefault("Navigator.Warp2.Slot", 2);
		cfg.addDefault("Navigator.Warp3.Slot", 3);
		cfg.addDefault("Navigator.Warp4.Slot", 4);
		cfg.addDefault("Navigator.Warp5.Slot", 5);
		cfg.addDefault("Navigator.Warp6.Slot", 6);
		cfg.addDefault("Navigator.Warp7.Slot", 7);
		cfg.addDefault("Navigator.Warp8.Slot", 8);
		cfg.addDefault("Navigator.Warp9.Slot", 9);
		cfg.addDefault("Navigator.Warp10.Slot", 10);
		
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	
	
	
	
	/**
	 * Reacts to clicks in any inventory, not only the Navigator menu, because matching is done on
	 * the item's display name alone.
	 */
	@EventHandler
	public void InventoryClick(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		ItemStack is = e.getCurrentItem();
		if(is == null) return;
		if(!is.hasItemMeta()) return;
		// These early returns keep the equals calls below from running on a missing item, meta or
		// name.
		if(is.getItemMeta().getDisplayName() == null) return;
		
		// Checked in order Warp1 to Warp10, so if two warps share a name the lower number wins; a
		// warp whose Name key is absent gets null from getName, and equals(null) is false, so it
		// never matches.
		if(is.getItemMeta().getDisplayName().equals(getName("Warp1"))){
			player.teleport(Main.getInstance().locationManager().getLoc("Warp1"));
		}else if(is.getItemMeta().getDisplayName().equals(getName("Warp2"))){
			player.teleport(Main.getInstance().locationManager().getLoc("Warp2"));
		}else if(is.getItemMeta().getDisplayName().equals(getName("Warp3"))){
			player.teleport(Main.getInstance().locationManager().getLoc("Warp3"));
		}else if(is.getItemMeta().getDisplayName().equals(getName("Warp4"))){
			player.teleport(Main.getInstance().locationManager().getLoc("Warp4"));
		}else if(is.getItemMeta().getDisplayName().equals(getName("Warp5"))){
			player.teleport(Main.getInstance().locationManager().getLoc("Warp5"));
		}else if(is.getItemMeta().getDisplayName().equals(getName("Warp6"))){
			player.teleport(Main.getInstance().locationManager().getLoc("Warp6"));
		}else if(is.getItemMeta().getDisplayName().equals(getName("Warp7"))){
			player.teleport(Main.getInstance().locationManager().getLoc("Warp7"));
		}else if(is.getItemMeta().getDisplayName().equals(getName("Warp8"))){
			player.teleport(Main.getInstance().locationManager().getLoc("Warp8"));
		}else if(is.getItemMeta().getDisplayName().equals(getName("Warp9"))){
			player.teleport(Main.getInstance().locationManager().getLoc("Warp9"));
		}else if(is.getItemMeta().getDisplayName().equals(getName("Warp10"))){
			player.teleport(Main.getInstance().locationManager().getLoc("Warp10"));
		}else if(is.getItemMeta().getDisplayName().equals("§3Freunde")){
			Bukkit.dispatchCommand(player, "f");
		}
		
	}
	
	
	
	
	
	
	
}
