/*
 * Sends title and subtitle screens straight to the client through the 1.8 NMS packet classes. The
 * CraftPlayer cast ties it to that server build. It also writes title.yml defaults for an on/off
 * switch and the two texts.
 */
package de.valbenex.lobby.Utils;

import de.valbenex.lobby.Main.Main;

import java.io.File;
import java.io.IOException;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Title {

    public File file = new File(Main.getInstance().getDataFolder(),"title.yml");
    public FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    public void buildFile() {
        cfg.options().copyDefaults(true);
        add("Title.Use",true);
        add("Title.Title","Dein Title");
        add("Title.SubTitle","Dein Subtitle");
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    void add(String name,Object value) {
        cfg.addDefault(name,value);
    }

    // Escapes text so it can be placed inside a JSON string literal
    static String escapeJson(String text) {
        // Backslashes are doubled before quotes are escaped. In the other order, the backslash
        // added for each quote would be doubled too. For example, a"b becomes a\"b.
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    public void sendTitle(Player player, int fadeIn, int stay, int fadeOut, String title, String subtitle) {

        PlayerConnection con = ((CraftPlayer)player).getHandle().playerConnection;

        // The TIMES packet sets the fade-in, stay and fade-out durations in ticks before any text
        // is sent.
        PacketPlayOutTitle times = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null, fadeIn, stay, fadeOut);
        con.sendPacket(times);

        // A null subtitle or title is skipped. The subtitle is sent first because the client shows
        // it only when a title packet arrives.
        if(subtitle != null){
            IChatBaseComponent subtitleText = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + escapeJson(subtitle) + "\"}");
            PacketPlayOutTitle subtitlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, subtitleText);
            con.sendPacket(subtitlePacket);

        }

        if(title != null){
            IChatBaseComponent titleText = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + escapeJson(title) + "\"}");

            PacketPlayOutTitle titlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, titleText);
            con.sendPacket(titlePacket);

        }

    }
}
