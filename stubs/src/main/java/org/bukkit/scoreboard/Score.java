// Stand-in for the Minecraft 1.8.8 server.
package org.bukkit.scoreboard;

public interface Score {

	void setScore(int score);
}
