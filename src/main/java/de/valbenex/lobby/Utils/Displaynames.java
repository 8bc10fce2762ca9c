/*
 * Colours a player's display name by rank and keeps a Displayname.yml of defaults. The file is
 * loaded when the object is built, so Main's instance must already exist. add stores text with §
 * turned into &, and get turns & back into §.
 */
package de.valbenex.lobby.Utils;

import de.valbenex.lobby.Main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Displaynames {

    File file = new File(Main.getInstance().getDataFolder(), "Displayname.yml");
    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    /**
     * The first matching check wins, so an op gets the admin colour whatever else they hold. A
     * player with none of the listed permissions falls through to the grey default.
     */
    public void setPlayerTheDisplayname(Player player) {
        String name = "";
        if (player.isOp()) {
            name = "§4" + player.getName();
        } else if(player.hasPermission("sg.admin")) {
            name = "§4" + player.getName();
        } else if(player.hasPermission("sg.dev")) {
            name = "§b" + player.getName();
        } else if(player.hasPermission("sg.mod")) {
            name = "§c" + player.getName();
        } else if(player.hasPermission("sg.sup")) {
            name = "§9" + player.getName();
        } else if(player.hasPermission("sg.yt")) {
            name = "§5" + player.getName();
        } else if(player.hasPermission("sg.premium")) {
            name = "§6" + player.getName();
        } else if(player.hasPermission("sg.content")) {
            name = "§3" + player.getName();
        } else if(player.hasPermission("sg.builder")) {
            name = "§e" + player.getName();
        } else {
            name = "§8" + player.getName();
        }
        player.setDisplayName(name);
    }

    public void buildFiles() {
        // Turning copyDefaults on makes the addDefault entries get written on save, while values
        // already in the file stay as they are.
        cfg.options().copyDefaults(true);
        add("Name.OP", "§4%PLAY");
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    void add(String path, String name) {
        cfg.addDefault(path, name.replace("§", "&"));
    }

    String get(String name) {
        return name.replace("&", "§");
    }
}
