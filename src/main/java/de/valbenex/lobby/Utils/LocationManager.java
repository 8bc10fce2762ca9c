/*
 * Saves and restores named locations under SurvivalGames.<name> in the configuration that the
 * plugin's file manager returns from loc(). Each saved location keeps its coordinates, yaw, pitch
 * and world name, and the file is written to disk on every save.
 */
package de.valbenex.lobby.Utils;

import de.valbenex.lobby.Main.Main;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class LocationManager {

    public void setLoc(Player player, String name) {
        Location loc = player.getLocation();
        Main.getInstance().getFileManager().loc().set("SurvivalGames." + name + ".X", loc.getX());
        Main.getInstance().getFileManager().loc().set("SurvivalGames." + name + ".Y", loc.getY());
        Main.getInstance().getFileManager().loc().set("SurvivalGames." + name + ".Z", loc.getZ());
        Main.getInstance().getFileManager().loc().set("SurvivalGames." + name + ".Yaw", loc.getYaw());
        Main.getInstance().getFileManager().loc().set("SurvivalGames." + name + ".Pitch", loc.getPitch());
        Main.getInstance().getFileManager().loc().set("SurvivalGames." + name + ".World", loc.getWorld().getName());
        try {
            Main.getInstance().getFileManager().loc().save(Main.getInstance().getFileManager().location());
            // The confirmation is sent only after the save succeeds; on an IOException the values
            // stay in memory but unsaved.
            player.sendMessage(Main.getInstance().getPrefix() + "§e" + name + " §7wurde erfolgreich gesetzt!");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Missing keys come back as 0.0, so an unknown name gives a location at 0,0,0 and not an
     * error.
     */
    public Location getLoc(String name) {
        double x = Main.getInstance().getFileManager().loc().getDouble("SurvivalGames." + name + ".X"),
                y = Main.getInstance().getFileManager().loc().getDouble("SurvivalGames." + name + ".Y"),
                z = Main.getInstance().getFileManager().loc().getDouble("SurvivalGames." + name + ".Z");

        // Yaw and pitch were stored as floats and come back as doubles, hence the casts.
        float yaw = (float) Main.getInstance().getFileManager().loc().getDouble("SurvivalGames." + name + ".Yaw");
        float pitch = (float) Main.getInstance().getFileManager().loc().getDouble("SurvivalGames." + name + ".Pitch");
        String worldName = Main.getInstance().getFileManager().loc().getString("SurvivalGames." + name + ".World");
        // The world is null when no name was saved or when Bukkit has no world loaded under that
        // name, so callers must check it before teleporting.
        World world = worldName == null ? null : Bukkit.getWorld(worldName);
        return new Location(world, x, y, z, yaw, pitch);
    }
}
