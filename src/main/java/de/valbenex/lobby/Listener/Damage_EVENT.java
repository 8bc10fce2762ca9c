/*
 * Every damage event on a player is cancelled whatever its cause, and no build state is checked.
 */
package de.valbenex.lobby.Listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

/**
 * Players take no damage. Other entities are unaffected.
 */
public class Damage_EVENT implements Listener{
	
	@EventHandler
		public void onEntityDamage(EntityDamageEvent e) {
			if (e.getEntity() instanceof Player)
				e.setCancelled(true);
		}
	
}
