// Stand-in for the Minecraft 1.8.8 server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public interface Entity {

	Location getLocation();

	boolean teleport(Location location);

	void setVelocity(Vector velocity);
}
