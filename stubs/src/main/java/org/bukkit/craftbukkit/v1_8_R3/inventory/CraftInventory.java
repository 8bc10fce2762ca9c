// Stand-in for the Minecraft 1.8.8 server. A menu or a player's inventory (slots 0 to 8 are the hotbar), with a helmet slot.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftInventory implements PlayerInventory {

	private final String name;
	private final ItemStack[] items;
	private ItemStack helmet;

	public CraftInventory(int size, String name) {
		this.name = name;
		items = new ItemStack[size];
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public ItemStack getItem(int index) {
		return items[index];
	}

	@Override
	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	@Override
	public void clear() {
		Arrays.fill(items, null);
	}

	@Override
	public ItemStack getHelmet() {
		return helmet;
	}

	@Override
	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}

	/** The items in the first slots, each with its slot. */
	public String describe(int slots) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < Math.min(slots, items.length); i++)
			if (items[i] != null)
				text.append(text.length() == 0 ? "" : "; ").append(i).append(' ').append(items[i]);
		return text.toString();
	}
}
