/*
 * Cancels item pickups for every player not in Main's canBuild list, so only those players can
 * collect dropped items.
 */
package de.valbenex.lobby.Listener;

import de.valbenex.lobby.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class PickUp_EVENT implements Listener {
	
	@EventHandler
		public void onPickUpItem(PlayerPickupItemEvent e) {
			if (!Main.getInstance().canBuild.contains(e.getPlayer()))
				e.setCancelled(true);
		}
	
}
