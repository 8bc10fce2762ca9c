// Stand-in for the Minecraft 1.8.8 server.
package org.bukkit;

public final class Color {

	public static final Color PURPLE = fromRGB(0x800080);

	private final int rgb;

	private Color(int rgb) {
		this.rgb = rgb;
	}

	/**
	 * No 24-bit range check, unlike Bukkit's.
	 */
	public static Color fromRGB(int rgb) {
		return new Color(rgb);
	}

	@Override
	public String toString() {
		return String.format("#%06X", rgb);
	}
}
