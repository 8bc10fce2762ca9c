// Stand-in for the Minecraft 1.8.8 server.
package org.bukkit.inventory;

public interface Inventory {

	String getName();

	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);

	void clear();
}
