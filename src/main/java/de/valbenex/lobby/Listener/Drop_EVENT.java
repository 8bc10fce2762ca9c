/*
 * Cancels item drops for every player not in Main's canBuild list, so only those players can throw
 * items.
 */
package de.valbenex.lobby.Listener;

import de.valbenex.lobby.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class Drop_EVENT implements Listener{
	
	@EventHandler
		public void onItemDrop(PlayerDropItemEvent e) {
			if (!Main.getInstance().canBuild.contains(e.getPlayer()))
				e.setCancelled(true);
		}
	
}
