package de.valbenex.lobby.Listener;

import de.valbenex.lobby.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClick_EVENT implements Listener{
	
	@EventHandler
		public void onInventoryClick(InventoryClickEvent e) {
			// Players outside canBuild cannot move items in any inventory, including their own
			// hotbar.
			if (!Main.getInstance().canBuild.contains(e.getWhoClicked())) {
				e.setCancelled(true);
			}
		}

}
