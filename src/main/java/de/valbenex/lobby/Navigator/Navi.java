package de.valbenex.lobby.Navigator;

import de.valbenex.lobby.Main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * A right-click with the "§3Navigator" compass opens the warp menu. The clicks in it are handled by
 * Navigator.
 */
public class Navi implements Listener{
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		ItemStack is = player.getItemInHand();
		if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) {
			return;
		}
		// Items without a custom name have no meta or a null name, and are ignored.
		if (is != null && is.hasItemMeta() && "§3Navigator".equals(is.getItemMeta().getDisplayName())) {
			player.openInventory(Main.getInstance().getNavigator().Warps());
		}
	}
	
}
