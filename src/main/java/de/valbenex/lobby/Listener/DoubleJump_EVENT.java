package de.valbenex.lobby.Listener;

import de.valbenex.lobby.Main.Main;
import de.valbenex.lobby.Profil.Profil;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;

/**
 * Double jump for players with it on in the profile menu (Profil.doublejumpPlayers) and not in
 * canBuild: flight is allowed while they stand on the ground, and pressing jump in the air launches
 * them instead of flying, once until they land again.
 */
public class DoubleJump_EVENT implements Listener{
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		Player player = e.getPlayer();
		if (!Profil.doublejumpPlayers.contains(player) || Main.getInstance().canBuild.contains(player))
			return;
		// The player stands on the ground when the block below the location moved to is not air.
		if (e.getTo().clone().subtract(0, 1, 0).getBlock().getType() != Material.AIR) {
			player.setAllowFlight(true);
		}
	}
	
	@EventHandler
	public void onToggleFlight(PlayerToggleFlightEvent e) {
		Player player = e.getPlayer();
		if (!Profil.doublejumpPlayers.contains(player) || Main.getInstance().canBuild.contains(player))
			return;
		e.setCancelled(true);
		player.setAllowFlight(false);
		player.setFlying(false);
		player.setVelocity(player.getLocation().getDirection().multiply(1.5).setY(1.0));
	}
	
}
