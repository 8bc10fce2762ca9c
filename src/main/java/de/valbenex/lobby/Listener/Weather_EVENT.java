/*
 * Cancels every weather change, so the worlds keep the weather they currently have.
 */
package de.valbenex.lobby.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class Weather_EVENT implements Listener{
	
	@EventHandler
		public void onWeatherChange(WeatherChangeEvent e) {
			e.setCancelled(true);
		}
	
}
