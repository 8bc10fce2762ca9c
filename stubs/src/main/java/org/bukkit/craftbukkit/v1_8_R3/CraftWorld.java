// Stand-in for the Minecraft 1.8.8 server. A flat world: stone below y 64 and air above it, but for the blocks that are set.
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;

public class CraftWorld implements World {

	private final String name;
	private final Map<List<Integer>, Material> blocks = new HashMap<>();

	public CraftWorld(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public CraftBlock getBlockAt(int x, int y, int z) {
		return new CraftBlock(x, y, z);
	}

	public Location getSpawnLocation() {
		return new Location(this, 0.5, 64, 0.5, 0, 0);
	}

	/** A block of this world, and its state, read when asked. */
	public class CraftBlock implements Block, BlockState {

		private final List<Integer> at;

		CraftBlock(int x, int y, int z) {
			at = Arrays.asList(x, y, z);
		}

		@Override
		public Material getType() {
			return blocks.getOrDefault(at, at.get(1) < 64 ? Material.STONE : Material.AIR);
		}

		public void setType(Material type) {
			blocks.put(at, type);
		}

		@Override
		public BlockState getState() {
			return this;
		}
	}
}
