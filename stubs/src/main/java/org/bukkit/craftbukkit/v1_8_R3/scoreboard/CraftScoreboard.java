// Stand-in for the Minecraft 1.8.8 server. A scoreboard with its objectives and teams.
package org.bukkit.craftbukkit.v1_8_R3.scoreboard;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.OfflinePlayer;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class CraftScoreboard implements Scoreboard {

	private final Map<String, CraftObjective> objectives = new LinkedHashMap<>();
	private final Map<String, CraftTeam> teams = new LinkedHashMap<>();

	@Override
	public Objective registerNewObjective(String name, String criteria) {
		// The criteria are ignored here, unlike the server, which keeps them on the objective.
		return register(objectives, name, new CraftObjective());
	}

	@Override
	public Team registerNewTeam(String name) {
		return register(teams, name, new CraftTeam());
	}

	private static <T> T register(Map<String, T> registered, String name, T value) {
		if (registered.putIfAbsent(name, value) != null)
			throw new IllegalArgumentException(name + " is already registered");
		return value;
	}

	@Override
	public Team getTeam(String name) {
		return teams.get(name);
	}

	/** The sidebar's title, then its lines, highest score first; null without a sidebar. */
	public String sidebar() {
		for (CraftObjective objective : objectives.values())
			if (objective.slot == DisplaySlot.SIDEBAR) {
				StringBuilder text = new StringBuilder(objective.displayName);
				objective.scores.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
						.forEach(line -> text.append(" | ").append(line.getValue()).append(' ').append(line.getKey()));
				return text.toString();
			}
		return null;
	}

	/** The prefix of the player's team, or null. */
	public String prefixOf(String player) {
		for (CraftTeam team : teams.values())
			if (team.entries.contains(player))
				return team.prefix;
		return null;
	}

	static final class CraftObjective implements Objective {

		private String displayName = "";
		private DisplaySlot slot;
		private final Map<String, Integer> scores = new LinkedHashMap<>();

		@Override
		public void setDisplayName(String displayName) {
			this.displayName = displayName;
		}

		@Override
		public void setDisplaySlot(DisplaySlot slot) {
			this.slot = slot;
		}

		@Override
		public Score getScore(OfflinePlayer player) {
			return score -> scores.put(player.getName(), score);
		}
	}

	static final class CraftTeam implements Team {

		private String prefix = "", suffix = "";
		private final Set<String> entries = new HashSet<>();

		@Override
		public String getPrefix() {
			return prefix;
		}

		@Override
		public void setPrefix(String prefix) {
			this.prefix = prefix;
		}

		@Override
		public String getSuffix() {
			return suffix;
		}

		@Override
		public void setSuffix(String suffix) {
			this.suffix = suffix;
		}

		@Override
		public void addPlayer(OfflinePlayer player) {
			// An entry stays in every team it joins, so prefixOf answers with the first such team
			// in registration order; the server moves an entry out of its old team.
			entries.add(player.getName());
		}
	}
}
