// Stand-in for the Minecraft 1.8.8 server. The header comes with the constructor; the footer is the field b, set by reflection.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutPlayerListHeaderFooter implements Packet {

	private IChatBaseComponent a;
	private IChatBaseComponent b;

	public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent header) {
		a = header;
	}

	@Override
	public String toString() {
		return "tab list header: " + a.getText() + ", footer: " + (b == null ? "" : b.getText());
	}
}
