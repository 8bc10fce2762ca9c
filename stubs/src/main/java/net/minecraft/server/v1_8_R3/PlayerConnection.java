// Stand-in for the Minecraft 1.8.8 server. The connection to one player's client: each packet sent is printed as text.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

public class PlayerConnection {

	public final EntityPlayer player;

	public PlayerConnection(EntityPlayer player) {
		this.player = player;
	}

	public void sendPacket(Packet packet) {
		CraftServer.server.print("[" + player.getName() + "] " + packet);
	}
}
