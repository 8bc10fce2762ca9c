// Stand-in for the Minecraft 1.8.8 server.
package org.bukkit.scoreboard;

import org.bukkit.OfflinePlayer;

public interface Team {

	String getPrefix();

	void setPrefix(String prefix);

	String getSuffix();

	void setSuffix(String suffix);

	void addPlayer(OfflinePlayer player);
}
