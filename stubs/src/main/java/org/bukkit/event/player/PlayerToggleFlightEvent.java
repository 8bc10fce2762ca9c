// Stand-in for the Minecraft 1.8.8 server. It fires before the change: the player's own state is still the old one.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerToggleFlightEvent extends PlayerEvent implements Cancellable {

	private boolean cancel;

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}

	public PlayerToggleFlightEvent(Player who) {
		super(who);
	}
}
