/*
 * Replaces the quit message with an empty string so no leave notice is broadcast.
 */
package de.valbenex.lobby.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Quit_EVENT implements Listener {
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		e.setQuitMessage("");
	}
}
