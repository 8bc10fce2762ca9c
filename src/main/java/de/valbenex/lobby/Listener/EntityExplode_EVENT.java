/*
 * Cancels every entity explosion event, whatever entity caused it or where it happens.
 */
package de.valbenex.lobby.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;

public class EntityExplode_EVENT implements Listener{
	
	@EventHandler
		public void onEntityExplode(EntityExplodeEvent e) {
			e.setCancelled(true);
	}
	
}
