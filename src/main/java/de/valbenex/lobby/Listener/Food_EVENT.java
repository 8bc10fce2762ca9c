package de.valbenex.lobby.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

/**
 * Every food level change is cancelled, so nobody gets hungry in the lobby.
 */
public class Food_EVENT implements Listener{
	
	@EventHandler
		public void onFoodLevelChange(FoodLevelChangeEvent e) {
			e.setCancelled(true);
		}
	
}
