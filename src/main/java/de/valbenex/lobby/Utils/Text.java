package de.valbenex.lobby.Utils;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Action bar and tab list through the player's connection, as Title does. In every text %PLAYER%
 * becomes the player's name.
 */
public class Text {

    public void setActionbar(String text, Player player) {
        PlayerConnection con = ((CraftPlayer)player).getHandle().playerConnection;
        // Chat type 2 is the action bar above the hotbar.
        con.sendPacket(new PacketPlayOutChat(component(text, player), (byte) 2));
    }

    public void setTablist(Player player, String header, String footer) {
        PlayerConnection con = ((CraftPlayer)player).getHandle().playerConnection;
        PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter(component(header, player));
        // The packet has no constructor for the footer, so it is set in its field b.
        try {
            Field field = packet.getClass().getDeclaredField("b");
            field.setAccessible(true);
            field.set(packet, component(footer, player));
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        con.sendPacket(packet);
    }

    private IChatBaseComponent component(String text, Player player) {
        return IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + Title.escapeJson(text.replace("%PLAYER%", player.getName())) + "\"}");
    }
}
