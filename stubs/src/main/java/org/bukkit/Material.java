// Stand-in for the Minecraft 1.8.8 server. Each constant keeps its numeric id of 1.8.
package org.bukkit;

public enum Material {
	/**
	 * Only a few of Bukkit's materials are defined here.
	 */
	AIR(0), STONE(1), GLASS(20), TNT(46), OBSIDIAN(49), CHEST(54), DIAMOND_BLOCK(57), WOODEN_DOOR(64), PUMPKIN(86),
	TRAP_DOOR(96), MELON_BLOCK(103), FENCE_GATE(107), GOLD_PLATE(147), STAINED_GLASS_PANE(160), BARRIER(166),
	LEATHER_BOOTS(301), WOOD_DOOR(324), COMPASS(345), INK_SACK(351), BLAZE_ROD(369), SKULL_ITEM(397), NETHER_STAR(399),
	NAME_TAG(421);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	@Deprecated
	public static Material getMaterial(int id) {
		for (Material material : values())
			if (material.id == id)
				return material;
		return null;
	}
}
