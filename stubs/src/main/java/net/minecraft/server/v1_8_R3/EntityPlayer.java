// Stand-in for the Minecraft 1.8.8 server.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {

	private final String name;
	public PlayerConnection playerConnection;

	/**
	 * Takes only a name, unlike the server's.
	 */
	public EntityPlayer(String name) {
		this.name = name;
		playerConnection = new PlayerConnection(this);
	}

	public String getName() {
		return name;
	}
}
