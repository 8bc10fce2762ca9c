/*
 * Handles /createwarp, which takes a warp slot from Warp1 to Warp10 plus a display name. The
 * sender's current position is stored for that slot through the plugin's location manager. Then
 * the navigator's buildDefaults is called with the slot and the name.
 */
package de.valbenex.lobby.Commands;

import de.valbenex.lobby.Main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CreateWarp_CMD implements CommandExecutor {

	public static String name;
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("lobby.createwarp")) {
				if (args.length == 2) {
					
					// Only the ten exact, case-sensitive keys pass, and each case makes the same
					// setLoc call; any other key, such as Warp11 or warp1, prints the usage and
					// returns before anything is saved.
					switch (args[0]) {
					case "Warp1":
						Main.getInstance().locationManager().setLoc(player, args[0]);
						break;
					case "Warp2":
						Main.getInstance().locationManager().setLoc(player, args[0]);
						break;
					case "Warp3":
						Main.getInstance().locationManager().setLoc(player, args[0]);
						break;
					case "Warp4":
						Main.getInstance().locationManager().setLoc(player, args[0]);
						break;
					case "Warp5":
						Main.getInstance().locationManager().setLoc(player, args[0]);
						break;
					case "Warp6":
						Main.getInstance().locationManager().setLoc(player, args[0]);
						break;
					case "Warp7":
						Main.getInstance().locationManager().setLoc(player, args[0]);
						break;
					case "Warp8":
						Main.getInstance().locationManager().setLoc(player, args[0]);
						break;
					case "Warp9":
						Main.getInstance().locationManager().setLoc(player, args[0]);
						break;
					case "Warp10":
						Main.getInstance().locationManager().setLoc(player, args[0]);
						break;
					default:
						player.sendMessage(Main.getInstance().getPrefix() + "§7Benutze §e/createwarp <Warp1 - Warp10> <Name>");
						return true;
					}
					String name = args[1];
					// Reached only after setLoc ran for a valid slot; the name is the second
					// argument as typed, so it is a single word because Bukkit splits arguments on
					// spaces.
					Main.getInstance().getNavigator().buildDefaults(args[0], name);
				}else {
					player.sendMessage(Main.getInstance().getPrefix() + "§7Benutze §e/createwarp <Warp> <Name>");
				}
			}else {
				player.sendMessage(Main.getInstance().NoPerms());
			}
		}else {
			sender.sendMessage("Du musst ein Spieler sein!");
		}
		return true;
	}

}
