/*
 * Both listeners run the same test against the shared canBuild collection, and a cancelled break
 * or place leaves the block as it was.
 */
package de.valbenex.lobby.Listener;

import de.valbenex.lobby.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Only players in canBuild may break and place blocks.
 */
public class Build_EVENT implements Listener{
	
	@EventHandler
		public void onBlockBreak(BlockBreakEvent e) {
			// A broken ground block stays stone for anyone outside canBuild, as ProtectionTest
			// expects.
			if (!Main.getInstance().canBuild.contains(e.getPlayer()))
				e.setCancelled(true);
		}
	
	@EventHandler
		public void onBlockPlace(BlockPlaceEvent e) {
			if (!Main.getInstance().canBuild.contains(e.getPlayer()))
				e.setCancelled(true);
		}
	
}
