/*
 * Toggles build mode through /build: membership in the plugin's shared canBuild collection is
 * flipped, and the game mode follows it, creative while listed and adventure once removed. With no
 * argument senders toggle themselves; with one player name and the extra permission, the named
 * online player is toggled and both are told.
 */
package de.valbenex.lobby.Commands;

import de.valbenex.lobby.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Build_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("lobby.build")) {
				if (args.length == 0) {
					// The collection check picks the direction: a listed player is removed and set
					// to adventure, and an unlisted one is added and set to creative, so repeated
					// calls flip back and forth.
					if (Main.getInstance().canBuild.contains(player)) {
						Main.getInstance().canBuild.remove(player);
						player.sendMessage(Main.getInstance().getPrefix() + "§7Du kannst nun §enicht §7mehr §eBauen!");
						player.setGameMode(GameMode.ADVENTURE);
						player.playSound(player.getLocation(), Sound.WITHER_DEATH, 1F, 1F);
					}else {
						Main.getInstance().canBuild.add(player);
						player.sendMessage(Main.getInstance().getPrefix() + "§7Du kannst nun §eBauen!");
						player.setGameMode(GameMode.CREATIVE);
						player.playSound(player.getLocation(), Sound.WITHER_DEATH, 1F, 1F);
					}
				}else {
					// Toggling another player needs both lobby.build and lobby.build.other; two or
					// more arguments only print the usage line.
					if (args.length == 1) {
						if (player.hasPermission("lobby.build.other")) {
							Player target = Bukkit.getPlayer(args[0]);
							// Bukkit.getPlayer gives null when no online player matches the name,
							// so an offline name only sends a message and changes no state.
							if (target == null) {
								player.sendMessage(Main.getInstance().getPrefix() + "§7Der Spieler ist §enicht §7online!");
							}else {
								if (Main.getInstance().canBuild.contains(target)) {
									Main.getInstance().canBuild.remove(target);
									player.sendMessage(Main.getInstance().getPrefix() + "§e" + target.getName() + " §7kann §enicht §7mehr §eBauen!");
									target.sendMessage(Main.getInstance().getPrefix() + "§7Du kannst nun §enicht §7mehr §eBauen!");
									target.setGameMode(GameMode.ADVENTURE);
									player.playSound(player.getLocation(), Sound.WITHER_DEATH, 1F, 1F);
									target.playSound(target.getLocation(), Sound.WITHER_DEATH, 1F, 1F);
								}else {
									Main.getInstance().canBuild.add(target);
									player.sendMessage(Main.getInstance().getPrefix() + "§e" + target.getName() + " §7kann nun §eBauen!");
									target.sendMessage(Main.getInstance().getPrefix() + "§7Du kannst nun §eBauen!");
									target.setGameMode(GameMode.CREATIVE);
									player.playSound(player.getLocation(), Sound.WITHER_DEATH, 1F, 1F);
									target.playSound(target.getLocation(), Sound.WITHER_DEATH, 1F, 1F);
								}
							}
						}else {
							player.sendMessage(Main.getInstance().NoPerms());
						}
					}else {
						player.sendMessage(Main.getInstance().getPrefix() + "§7Benutze §e/build <Spieler>");
					}
				}
			}else {
				player.sendMessage(Main.getInstance().NoPerms());
			}
		}else {
			sender.sendMessage("Du musst ein Spieler sein!");
		}
		// Returning true on every path stops Bukkit from printing the command's usage text; each
		// error path sends its own message instead.
		return true;
	}

}
