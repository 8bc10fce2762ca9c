// Stand-in for the Minecraft 1.8.8 server.
package org.bukkit.event.weather;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * Carries no world or new weather state, unlike Bukkit.
 */
public class WeatherChangeEvent extends Event implements Cancellable {

	private boolean cancel;

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
