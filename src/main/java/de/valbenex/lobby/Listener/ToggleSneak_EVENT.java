/*
 * Launches jetpack users along their view direction when they toggle sneak, with a sound and a
 * smoke effect.
 */
package de.valbenex.lobby.Listener;

import de.valbenex.lobby.Gadgets.GadgetsInventare;

import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.util.Vector;

public class ToggleSneak_EVENT implements Listener {

	@EventHandler
	public void onToggleSneak(PlayerToggleSneakEvent e) {
		Player player = e.getPlayer();
		// The look direction is a unit vector, so doubling it gives a speed of 2; looking straight
		// up yields (0, 2, 0).
		Vector direction = player.getLocation().getDirection().multiply(2.0);

		// Only players in GadgetsInventare.jetpackPlayers are launched, and only while isSneaking()
		// is true at handling time.
		if (GadgetsInventare.jetpackPlayers.contains(player) && player.isSneaking()) {
			player.playSound(player.getLocation(), Sound.AMBIENCE_RAIN, 1.0F, 1.0F);
			player.playEffect(player.getLocation(), Effect.LARGE_SMOKE, 50);
			// Replaces the player's current velocity rather than adding to it.
			player.setVelocity(direction);
		}

	}
}
