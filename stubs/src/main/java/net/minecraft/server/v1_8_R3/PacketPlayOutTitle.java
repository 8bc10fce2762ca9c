// Stand-in for the Minecraft 1.8.8 server.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle implements Packet {

	private final EnumTitleAction action;
	private final IChatBaseComponent text;
	private final int fadeIn, stay, fadeOut;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) {
		this(action, text, -1, -1, -1);
	}

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
		this.action = action;
		this.text = text;
		this.fadeIn = fadeIn;
		this.stay = stay;
		this.fadeOut = fadeOut;
	}

	@Override
	public String toString() {
		return "title " + action + (text != null ? ": " + text.getText() : " " + fadeIn + "/" + stay + "/" + fadeOut);
	}

	public enum EnumTitleAction {
		/**
		 * Lacks the server's CLEAR and RESET actions.
		 */
		TITLE, SUBTITLE, TIMES
	}
}
