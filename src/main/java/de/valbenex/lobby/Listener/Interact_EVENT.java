/*
 * Stops players outside Main's canBuild list from opening doors, fence gates, trap doors and
 * chests, while other blocks stay usable.
 */
package de.valbenex.lobby.Listener;

import de.valbenex.lobby.Main.Main;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class Interact_EVENT implements Listener{
	
	@EventHandler
		public void onPlayerInteract(PlayerInteractEvent e) {
			Block block = e.getClickedBlock();
			// Clicks on air carry no block, so they are ignored and never cancelled.
			if (block == null)
				return;
			if (!Main.getInstance().canBuild.contains(e.getPlayer())) {
				// Both wooden door materials are compared, so either one counts as a door.
				if ((block.getState().getType() == Material.WOOD_DOOR) || 
						(block.getState().getType() == Material.WOODEN_DOOR) ||
						(block.getState().getType() == Material.FENCE_GATE) ||
						(block.getState().getType() == Material.TRAP_DOOR) ||
						(block.getState().getType() == Material.CHEST)) {
					e.setCancelled(true);
				}
			}
		}
	
}
