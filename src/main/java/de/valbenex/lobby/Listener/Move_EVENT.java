package de.valbenex.lobby.Listener;

import de.valbenex.lobby.Profil.Profil;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Jumppads: a player with jumppads on in the profile menu (Profil.jumppadPlayers) who steps onto a
 * gold pressure plate is launched forwards and up.
 */
public class Move_EVENT implements Listener{
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		Player player = e.getPlayer();
		// The plate is the block where the feet are, at the location moved to.
		if (Profil.jumppadPlayers.contains(player) && e.getTo().getBlock().getType() == Material.GOLD_PLATE) {
			player.setVelocity(e.getTo().getDirection().multiply(2.0).setY(1.0));
		}
	}
	
}
