// Stand-in for the Minecraft 1.8.8 server.
package org.bukkit.scoreboard;

import org.bukkit.OfflinePlayer;

public interface Objective {

	void setDisplayName(String displayName);

	void setDisplaySlot(DisplaySlot slot);

	Score getScore(OfflinePlayer player);
}
