// Stand-in for the Minecraft 1.8.8 server.
package org.bukkit.scoreboard;

public interface Scoreboard {

	Objective registerNewObjective(String name, String criteria);

	Team registerNewTeam(String name);

	Team getTeam(String name);
}
