/*
 * A normal player and a player in build mode each trigger events, and the tests check which ones
 * are cancelled. Methods such as fire, rightClick, click, drop and pickup return false when a
 * listener cancelled the event.
 */
package de.valbenex.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld.CraftBlock;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.junit.Test;

public class ProtectionTest extends LobbyTest {

	/**
	 * Sets a block of the given type at (x, 64, 9) for the right-click checks.
	 */
	private CraftBlock block(int x, Material type) {
		CraftBlock block = server.world.getBlockAt(x, 64, 9);
		block.setType(type);
		return block;
	}

	@Test
	public void theLobbyIsProtected() {
		CraftPlayer bob = join("Bob");
		// Weather changes and explosions are cancelled without any player involved.
		assertFalse(server.fire(new WeatherChangeEvent()));
		assertFalse(server.fire(new EntityExplodeEvent()));
		CraftBlock ground = server.world.getBlockAt(3, 63, 3), air = server.world.getBlockAt(3, 64, 3);
		bob.breakBlock(ground);
		bob.place(air, Material.GLASS);
		assertEquals(Material.STONE, ground.getType());
		assertEquals(Material.AIR, air.getType());
		assertFalse(bob.hunger());
		assertFalse(bob.damage());
		assertFalse(bob.drop());
		assertFalse(bob.pickup());
		// Right-clicks on doors, gates, trap doors and chests are cancelled, while a right-click
		// on glass is not.
		for (Material door : new Material[] { Material.WOODEN_DOOR, Material.WOOD_DOOR, Material.FENCE_GATE, Material.TRAP_DOOR, Material.CHEST })
			assertFalse(bob.rightClick(block(1, door)));
		assertTrue(bob.rightClick(block(1, Material.GLASS)));
		// Outside build mode even a plain inventory click is cancelled.
		assertFalse(bob.click(0));
	}

	@Test
	public void buildModeLiftsAllButHungerAndDamage() {
		CraftPlayer alice = join("Alice", "lobby.build");
		alice.performCommand("build");
		CraftBlock ground = server.world.getBlockAt(3, 63, 3);
		alice.breakBlock(ground);
		assertEquals(Material.AIR, ground.getType());
		alice.place(ground, Material.GLASS);
		assertEquals(Material.GLASS, ground.getType());
		assertTrue(alice.drop());
		assertTrue(alice.pickup());
		assertTrue(alice.rightClick(block(1, Material.CHEST)));
		assertTrue(alice.click(0));
		// Hunger and player damage stay cancelled in build mode, because their listeners check no
		// build state.
		assertFalse(alice.hunger());
		assertFalse(alice.damage());
	}
}
