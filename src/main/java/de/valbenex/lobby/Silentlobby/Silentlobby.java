/*
 * Which of the two branches runs depends only on whether Main.silent holds the player, so that set
 * is the single record of the toggle.
 */
package de.valbenex.lobby.Silentlobby;

import de.valbenex.lobby.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * A right-click with the "§3Silent Lobby" item toggles membership in Main.silent. A member sees no
 * other player, and Chat_EVENT mutes them.
 */
public class Silentlobby implements Listener{
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		ItemStack is = player.getItemInHand();
		// Left clicks and physical actions return here, so only a right-click in the air or on a
		// block can toggle.
		if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) {
			return;
		}
		if (is != null && is.hasItemMeta() && "§3Silent Lobby".equals(is.getItemMeta().getDisplayName())) {
			if (Main.getInstance().silent.contains(player)) {
				Main.getInstance().silent.remove(player);
				// Only the clicking player's own view changes; the other players keep seeing them.
				for (Player all : Bukkit.getOnlinePlayers()) {
					player.showPlayer(all);
				}
				player.sendMessage(Main.getInstance().getPrefix() + "§7Du hast die §eSilent Lobby §7verlassen!");
			}else {
				Main.getInstance().silent.add(player);
				// Every player online at the moment of the click is hidden from this player.
				for (Player all : Bukkit.getOnlinePlayers()) {
					player.hidePlayer(all);
				}
				player.sendMessage(Main.getInstance().getPrefix() + "§7Du bist nun in der §eSilent Lobby§7!");
			}
		}
	}
	
}
