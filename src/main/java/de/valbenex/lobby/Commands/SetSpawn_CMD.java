package de.valbenex.lobby.Commands;

import de.valbenex.lobby.Main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Saves the sender's current location as "Spawn", the location Join_EVENT teleports every joining
 * player to.
 */
public class SetSpawn_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("lobby.setspawn")) {
				// setLoc sends the confirmation once the file is saved.
				Main.getInstance().locationManager().setLoc(player, "Spawn");
			}else {
				player.sendMessage(Main.getInstance().NoPerms());
			}
		}else {
			sender.sendMessage("Du musst ein Spieler sein!");
		}
		// Always true, so Bukkit never shows its usage text.
		return true;
	}

}
