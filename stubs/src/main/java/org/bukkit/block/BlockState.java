// Stand-in for the Minecraft 1.8.8 server.
package org.bukkit.block;

import org.bukkit.Material;

public interface BlockState {

	Material getType();
}
