// Stand-in for the Minecraft 1.8.8 server. Implemented by org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer.
package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.OfflinePlayer;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, CommandSender, OfflinePlayer {

	String getDisplayName();

	void setDisplayName(String name);

	boolean isSneaking();

	void setAllowFlight(boolean flight);

	void setFlying(boolean value);

	void playSound(Location location, Sound sound, float volume, float pitch);

	void playEffect(Location location, Effect effect, int data);

	void hidePlayer(Player player);

	void showPlayer(Player player);

	void updateInventory();

	void setScoreboard(Scoreboard scoreboard);

	void sendPluginMessage(Plugin source, String channel, byte[] message);
}
