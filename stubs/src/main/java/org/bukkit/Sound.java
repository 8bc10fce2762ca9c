// Stand-in for the Minecraft 1.8.8 server.
package org.bukkit;

public enum Sound {
	AMBIENCE_RAIN, LEVEL_UP, WITHER_DEATH
}
