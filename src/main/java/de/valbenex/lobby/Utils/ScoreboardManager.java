/*
 * Builds a per-player scoreboard for a sidebar and tab-list rank prefixes. Prefixes come from
 * Tablist.yml, which is loaded when the object is built. Each instance owns a fresh Scoreboard
 * with one objective. buildFile must run before rangManager on the same instance, because get
 * reads the prefixes and fails on a missing path.
 */
package de.valbenex.lobby.Utils;

import de.valbenex.lobby.Main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class ScoreboardManager {

    File file = new File(Main.getInstance().getDataFolder(),"Tablist.yml");
    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    /**
     * A new scoreboard is created for each instance, so each player can get their own board.
     */
    public Scoreboard sb = Bukkit.getScoreboardManager().getNewScoreboard();
    Objective obj = sb.registerNewObjective("aaa", "bbb");

    public void setLine(String text, int line) {
        // The text becomes the entry name, and the line number is its score. The sidebar sorts
        // entries by score in descending order, so a higher number appears higher.
        obj.getScore(Bukkit.getOfflinePlayer(text)).setScore(line);
    }

    public void setName(String name) {
        obj.setDisplayName(name);
        obj.setDisplaySlot(DisplaySlot.SIDEBAR);
    }

    /**
     * Registering a team name that already exists throws, so this can run only once per instance.
     * The numbered team names make the client's alphabetical tab sorting put Admin first and
     * Spieler last.
     */
    public void rangManager(Player player) {
        Team Admin = sb.registerNewTeam("0000Admin");
        Admin.setPrefix(get("Tab.Admin"));

        Team Dev = sb.registerNewTeam("0001Dev");
        Dev.setPrefix(get("Tab.Dev"));

        Team Mod = sb.registerNewTeam("0002Mod");
        Mod.setPrefix(get("Tab.Mod"));


        Team Sup = sb.registerNewTeam("0003Sup");
        Sup.setPrefix(get("Tab.Sup"));

        Team Content = sb.registerNewTeam("0004Conent");
        Content.setPrefix(get("Tab.Content"));

        Team Builder = sb.registerNewTeam("0005Builder");
        Builder.setPrefix(get("Tab.Builder"));

        Team YT = sb.registerNewTeam("0006YT");
        YT.setPrefix(get("Tab.YT"));

        Team Premium = sb.registerNewTeam("0007Premium");
        Premium.setPrefix(get("Tab.Premium"));

        Team Spieler = sb.registerNewTeam("0008Spieler");
        Spieler.setPrefix(get("Tab.Default"));

        String team = "";

        // The first matching permission wins, and the checks run from highest rank to lowest.
        // rang.masterbuilder maps to the content team and rang.vip to the YT team. A player with
        // none of these permissions lands in the default team.
        if (player.hasPermission("rang.admin")) {
            team = "0000Admin";
        }
        else if (player.hasPermission("rang.dev")) {
            team = "0001Dev";
        }
        else if (player.hasPermission("rang.mod")) {
            team = "0002Mod";
        }
        else if (player.hasPermission("rang.sup")) {
            team = "0003Sup";
        }
        else if (player.hasPermission("rang.masterbuilder")) {
            team = "0004Conent";
        }
        else if(player.hasPermission("rang.builder")) {
            team = "0005Builder";
        }
        else if (player.hasPermission("rang.vip")) {
            team = "0006YT";
        }
        else if (player.hasPermission("rang.premium")) {
            team = "0007Premium";
        }
        else {
            team = "0008Spieler";
        }
        Team nameTeam = sb.registerNewTeam("assd");
        nameTeam.setSuffix(player.getName());
        sb.getTeam(team).addPlayer(player);
        // The display name joins the team prefix and the plain name with a space, for example
        // "§4Admin §7| §4 Name".
        player.setDisplayName(sb.getTeam(team).getPrefix() + " " + nameTeam.getSuffix());
        player.setScoreboard(sb);

    }

    public void buildFile() {
        cfg.options().copyDefaults(true);

        add("Tab.Admin","§4Admin §7| §4");
        add("Tab.Dev","§bDev §7| §b");
        add("Tab.Mod","§cMod §7| §c");
        add("Tab.Sup","§9Sup §7| §9");
        add("Tab.Content","§3Cont §7| §3");
        add("Tab.Builder","§eBU §7| §e");
        add("Tab.YT","§5");
        add("Tab.Premium","§6");
        add("Tab.Default", "§8");
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    void add(String path,String obj) {
        cfg.addDefault(path,obj.replace("§","&"));
    }
    String get(String path) {
        // This throws when the path is missing from both the file and the defaults.
        return cfg.getString(path).replace("&","§");
    }

}
