// Stand-in for the Minecraft 1.8.8 server.
package org.bukkit.enchantments;

public class Enchantment {

	public static final Enchantment ARROW_DAMAGE = new Enchantment();
	public static final Enchantment DAMAGE_ALL = new Enchantment();

	private Enchantment() {
	}
}
