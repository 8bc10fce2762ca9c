/*
 * A feature is switched on through its menu, then the player is moved, made to sneak or to fly.
 * The tests read the velocity, the flight state and the hidden set the listeners leave behind.
 */
package de.valbenex.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.Test;

public class MovementTest extends LobbyTest {

	/** Switches an item of the profile menu or of the gadgets menu on. */
	private void choose(CraftPlayer player, int item, int... clicks) {
		use(player, item);
		for (int slot : clicks)
			player.click(slot);
	}

	@Test
	public void theJetpackLaunchesOnTheSneakToggle() {
		CraftPlayer alice = join("Alice", "lobby.gadgets"), bob = join("Bob");
		// Gadget chest, slot 4, then slot 0 switches Alice's jetpack on; Bob has none.
		choose(alice, 4, 4, 0);
		for (CraftPlayer player : new CraftPlayer[] { alice, bob }) {
			player.move(at(0, 64, 0, 90));
			player.sneak();
			player.sneak();
		}
		// Yaw 90 faces negative x, so Alice gets -2 on x, twice the unit direction; Bob without
		// the jetpack keeps zero.
		assertEquals("(-2.00, -0.00, 0.00)", alice.velocity.toString());
		assertEquals("(0.00, 0.00, 0.00)", bob.velocity.toString());
	}

	@Test
	public void aGoldPlateLaunchesPlayersWithJumppads() {
		server.world.getBlockAt(0, 64, 3).setType(Material.GOLD_PLATE);
		CraftPlayer alice = join("Alice"), bob = join("Bob");
		choose(alice, 7, 20);
		// At z 2.5 the feet are in the block before the plate, so nothing happens; at z 3.5 they
		// stand in the plate block at z 3.
		alice.move(at(0.5, 64, 2.5, 0));
		assertEquals(0, alice.velocity.getY(), 0);
		alice.move(at(0.5, 64, 3.5, 0));
		// Yaw 0 faces positive z, so the direction times 2 gives z 2, and setY gives y 1.
		assertEquals("(-0.00, 1.00, 2.00)", alice.velocity.toString());
		bob.move(at(0.5, 64, 3.5, 0));
		assertEquals(0, bob.velocity.getY(), 0);
	}

	@Test
	public void doubleJumpLaunchesOnceUntilTheLanding() {
		CraftPlayer alice = join("Alice");
		choose(alice, 7, 29);
		// At y 64 the block below, at y 63, is ground, so flight is allowed.
		alice.move(at(0.5, 64, 1, 0));
		assertTrue(alice.allowFlight);
		alice.move(at(0.5, 66, 2, 0));
		alice.fly();
		// A toggle at y 66 is a double jump: the flight is cancelled, and the velocity is the
		// direction times 1.5 with y set to 1.
		assertEquals("(-0.00, 1.00, 1.50)", alice.velocity.toString());
		assertFalse(alice.flying);
		alice.move(at(0.5, 67, 3, 0));
		// At y 67 the block below is air, so flight stays off and the second toggle gives no
		// launch.
		alice.fly();
		assertEquals(0, alice.velocity.getY(), 0);
		alice.move(at(0.5, 64, 4, 0));
		// Landing at y 64 allows flight again, so the next toggle launches with y 1.
		alice.fly();
		assertEquals(1, alice.velocity.getY(), 0);
	}

	@Test
	public void buildersFlyInsteadOfDoubleJumping() {
		CraftPlayer alice = join("Alice", "lobby.build");
		choose(alice, 7, 29);
		alice.performCommand("build");
		alice.move(at(0.5, 66, 2, 0));
		alice.fly();
		// In build mode the double-jump listener leaves the toggle alone, so Alice really flies
		// and gets no launch.
		assertTrue(alice.flying);
		assertEquals(0, alice.velocity.getY(), 0);
	}

	@Test
	public void theSilentLobbyHidesThePlayersAndMutes() {
		CraftPlayer alice = join("Alice", "lobby.silent"), bob = join("Bob");
		use(alice, 1);
		assertTrue(alice.hidden.contains(bob));
		assertTrue(got(alice, "§7Du bist nun in der §eSilent Lobby§7!"));
		alice.chat("Hi");
		assertTrue(got(alice, "§7Du kannst in der Silentlobby §enicht §7schreiben!"));
		server.tick(40);
		use(alice, 1);
		assertTrue(alice.hidden.isEmpty());
		assertTrue(got(alice, "§7Du hast die §eSilent Lobby §7verlassen!"));
		alice.chat("Hi");
		// Only the second Hi, sent after leaving, is printed; the 40-tick pause keeps the spam
		// wait from refusing it.
		assertEquals(1, server.log.stream().filter(line -> line.endsWith("Alice §7» §7Hi")).count());
	}
}
