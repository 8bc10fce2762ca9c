/*
 * Prepares each joining player's lobby: it silences the join message, rebuilds the hotbar, shows a
 * title, teleports the player to Spawn, runs the updater and sets the scoreboard, action bar and
 * tab list. The scoreboard, action bar and tab list texts come from Text.yml, which is loaded once
 * into cfg. The title settings come from the Title object held by Main. buildFile writes the
 * Text.yml defaults with § stored as &, and get turns them back when reading.
 */
package de.valbenex.lobby.Listener;

import de.valbenex.lobby.Main.Main;
import de.valbenex.lobby.Updater.Updater;
import de.valbenex.lobby.Utils.Item;
import de.valbenex.lobby.Utils.ScoreboardManager;
import de.valbenex.lobby.Utils.Text;

import java.io.File;
import java.io.IOException;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Join_EVENT implements Listener{
	
	File file = new File(Main.getInstance().getDataFolder(), "Text.yml");
	FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		
		e.setJoinMessage("");
		Player player = e.getPlayer();
		// Clearing first means every join starts from the same fixed hotbar, whatever the player
		// carried before.
		player.getInventory().clear();
		
		player.getInventory().setItem(0, Item.create(Material.COMPASS, 0, "§3Navigator", "§3Navigator", Enchantment.ARROW_DAMAGE));
		
		player.getInventory().setItem(4, Item.create(Material.CHEST, 0, "§aGadgets", "§aGadgets", Enchantment.DAMAGE_ALL));

		// Durability 3 selects the player-head variant, so setOwner below makes the head show the
		// joining player's skin.
		ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta meta = (SkullMeta) stack.getItemMeta();
		meta.setOwner(player.getName());
		meta.setDisplayName("§3Dein Profil");
		meta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
		// The enchantment only adds the glow, and hiding it keeps the tooltip down to the display
		// name.
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		stack.setItemMeta(meta);
		player.getInventory().setItem(7, stack);
		
		player.getInventory().setItem(8, Item.create(Material.NETHER_STAR, 0, "§bWähle die Lobby", "Lobbywächseln", Enchantment.DAMAGE_ALL)); 
		
		boolean useTitle = Main.getInstance().getTitle().cfg.getBoolean("Title.Use");
		// Title timings are in ticks: at 20 ticks per second that is 1 second fading in, 3 seconds
		// shown and 1 second fading out.
		int fadein = 20;
		int stay = 60;
		int fadeout = 20;
		String title = Main.getInstance().getTitle().cfg.getString("Title.Title").replace("&","§");
		String subtitel = Main.getInstance().getTitle().cfg.getString("Title.SubTitle").replace("&","§");
		
		if (useTitle)
			Main.getInstance().getTitle().sendTitle(player, fadein, stay, fadeout, title, subtitel);
		player.teleport(Main.getInstance().locationManager().getLoc("Spawn"));
		Updater updater = new Updater();
		updater.update(player);
		// The branches exclude each other, so a player with both lobby.silent and lobby.nick gets
		// only the TNT item in slot 1 and not the name tag in slot 3.
		if (player.hasPermission("lobby.silent")) {
			player.getInventory().setItem(1, Item.create(Material.TNT, 0, "§3Silent Lobby", "Silentlobby", Enchantment.ARROW_DAMAGE));
		} else if (player.hasPermission("lobby.nick")) {
			player.getInventory().setItem(3, Item.create(Material.NAME_TAG, 0, "§5Nick", "§3Nickname", Enchantment.ARROW_DAMAGE));
		}
		
		ScoreboardManager sm = new ScoreboardManager();
		sm.setName(get("Scoreboard.Ueberschrift"));
		// Lines are added in order from Line1, with LineN getting score 21 minus N, so Line1
		// scores 20 and Line15 scores 6. The first missing line ends the chain and skips every
		// later one.
		if (get("Scoreborad.Line1") != null) {
			sm.setLine(get("Scoreborad.Line1"), 20);
			if (get("Scoreborad.Line2") != null) {
				sm.setLine(get("Scoreborad.Line2"), 19);
				if (get("Scoreborad.Line3") != null) {
					sm.setLine(get("Scoreborad.Line3"), 18);
					if (get("Scoreborad.Line4") != null) {
						sm.setLine(get("Scoreborad.Line4"), 17);
						if (get("Scoreborad.Line5") != null) {
							sm.setLine(get("Scoreborad.Line5"), 16);
							if (get("Scoreborad.Line6") != null) {
								sm.setLine(get("Scoreborad.Line6"), 15);
								if (get("Scoreborad.Line7") != null) {
									sm.setLine(get("Scoreborad.Line7"), 14);
									if (get("Scoreborad.Line8") != null) {
										sm.setLine(get("Scoreborad.Line8"), 13);
										if (get("Scoreborad.Line9") != null) {
											sm.setLine(get("Scoreborad.Line9"), 12);
											if (get("Scoreborad.Line10") != null) {
												sm.setLine(get("Scoreborad.Line10"), 11);
												if (get("Scoreborad.Line11") != null) {
													sm.setLine(get("Scoreborad.Line11"), 10);
													if (get("Scoreborad.Line12") != null) {
														sm.setLine(get("Scoreborad.Line12"), 9);
														if (get("Scoreborad.Line13") != null) {
															sm.setLine(get("Scoreborad.Line13"), 8);
															if (get("Scoreborad.Line14") != null) {
																sm.setLine(get("Scoreborad.Line14"), 7);
																if (get("Scoreborad.Line15") != null) {
																	sm.setLine(get("Scoreborad.Line15"), 6);
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		sm.rangManager(player);
		
		Text text = new Text();
		text.setActionbar(get("Actionbar"), player);
		text.setTablist(player, get("Tablist.Header"), get("Tablist.Footer"));

		
	}
	
	/**
	 * copyDefaults makes save write these defaults only for keys missing from Text.yml, so values
	 * already edited there survive.
	 */
	public void buildFile() {
		cfg.options().copyDefaults(true);
		
		add("Scoreboard.Ueberschrift", "§3Lobby");
		
		add("Scoreborad.Line1", "Line1");
		add("Scoreborad.Line2", "Line2");
		add("Scoreborad.Line3", "Line3");
		add("Scoreborad.Line4", "Line4");
		add("Scoreborad.Line5", "Line5");
		add("Scoreborad.Line6", "Line6");
		add("Scoreborad.Line7", "Line7");
		add("Scoreborad.Line8", "Line8");
		add("Scoreborad.Line9", "Line9");
		add("Scoreborad.Line10", "Line10");
		add("Scoreborad.Line11", "Line11");
		add("Scoreborad.Line12", "Line12");
		add("Scoreborad.Line13", "Line13");
		add("Scoreborad.Line14", "Line14");
		add("Scoreborad.Line15", "Line15");
		
		add("Actionbar", "§aWillkommen");
		
		add("#Wichtige Info", "Mit %PLAYER% bekommst du den Spielernamen!");
		
		add("Tablist.Header", "Dein Header");
		add("Tablist.Footer", "Dein Footer");		
		
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Turns § into & before storing, so "§3Lobby" is saved as "&3Lobby", and get reverses it when
	 * reading.
	 */
	void add(String path,String value) {
		cfg.addDefault(path, value.replace("§","&"));
	}
	String get(String name) {
		return cfg.getString(name).replace("&","§");
	}
	
}
