/*
 * Right-clicking a hotbar item opens a menu, and clicking its slots is checked through the open
 * inventory, teleports, proxy messages, gadgets and profile toggles. Using a menu item or a toggle
 * starts a 100-tick wait, and the tests pass it with server.tick(100) before the next use.
 */
package de.valbenex.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.valbenex.lobby.Profil.Profil;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.Test;

public class MenusTest extends LobbyTest {

	@Test
	public void theCompassOpensTheWarpsAndAClickTeleports() {
		CraftPlayer alice = join("Alice", "op");
		alice.move(at(10, 64, 20, 90));
		// Warp2 shows in navigator slot 2 with a stone icon and the name exactly as given here.
		alice.performCommand("createwarp Warp2 Shop");
		alice.move(at(0, 64, 0, 0));
		use(alice, 0);
		assertEquals("§aNavigator", alice.open.getName());
		assertEquals("Shop", nameAt(2, alice));
		assertEquals(Material.STONE, alice.open.getItem(2).getType());
		alice.click(2);
		assertEquals("world 10.0 64.0 20.0 (yaw 90.0, pitch 0.0)", alice.location.toString());
	}

	@Test
	public void theFriendsHeadRunsF() {
		CraftPlayer alice = join("Alice");
		use(alice, 7);
		assertEquals("§3Freunde", nameAt(0, alice));
		alice.click(0);
		// The head runs /f, and since nothing here answers it, the server logs its unknown-command
		// line.
		assertTrue(printed("[Alice] Unknown command: /f"));
	}

	@Test
	public void theSelectorAsksTheProxyForTheLobby() {
		CraftPlayer alice = join("Alice", "lobby.build");
		alice.performCommand("build");
		use(alice, 8);
		assertEquals("§aWähle deine Lobby", alice.open.getName());
		// click returns false when the click is cancelled, and it stays cancelled even in build
		// mode. Slot 4 sends a BungeeCord connect message for Lobby 3, slot 1 sends nothing, so
		// exactly one plugin message is logged.
		assertFalse(alice.click(4));
		assertTrue(printed("[Alice] plugin message on BungeeCord: Connect | §3Lobby 3"));
		assertFalse(alice.click(1));
		assertEquals(1, server.log.stream().filter(line -> line.contains("plugin message")).count());
	}

	@Test
	public void eachMenuItemWaits100TicksBeforeItOpensAgain() {
		CraftPlayer alice = join("Alice", "op");
		for (int slot : new int[] { 4, 7, 8 }) {
			use(alice, slot);
			alice.closeInventory();
			use(alice, slot);
			assertNull(alice.open);
			// The item opens at tick 0 and again at tick 100, but not again at tick 0 or at tick
			// 99, so a refused use does not restart the wait.
			server.tick(99);
			use(alice, slot);
			assertNull(alice.open);
			server.tick(1);
			use(alice, slot);
			assertTrue(alice.open != null);
		}
		// Two refusals for each of three items give six WAIT messages.
		assertEquals(6, server.log.stream().filter(line -> line.equals("[Alice] " + PREFIX + WAIT)).count());
	}

	@Test
	public void gadgetsNeedTheirPermission() {
		CraftPlayer bob = join("Bob");
		use(bob, 4);
		// Without lobby.gadgets the chest only sends the rank hint and opens nothing.
		assertTrue(got(bob, "§7Du benötigst einen §eRang§7, um Gadgets nutzen zu können!"));
		assertNull(bob.open);
	}

	@Test
	public void aHeadBecomesTheHelmetUntilItIsRemoved() {
		CraftPlayer alice = join("Alice", "lobby.gadgets");
		use(alice, 4);
		assertEquals("§aGadgets Übersicht", alice.open.getName());
		alice.click(0);
		assertEquals("§aKöpfe", alice.open.getName());
		// Slot 5 of the heads menu sets an obsidian helmet and closes the menu; later, slot 8 goes
		// back to the overview and slot 7 removes the helmet.
		alice.click(5);
		assertEquals(Material.OBSIDIAN, alice.getInventory().getHelmet().getType());
		assertTrue(got(alice, "§7Du hast nun einen §eObsidianblock §7auf dem Kopf"));
		assertNull(alice.open);
		server.tick(100);
		use(alice, 4);
		alice.click(0);
		alice.click(8);
		assertEquals("§aGadgets Übersicht", alice.open.getName());
		alice.click(0);
		alice.click(7);
		assertNull(alice.getInventory().getHelmet());
		assertTrue(got(alice, "§7Dein Helm wurde entfernt!"));
	}

	@Test
	public void theJetpackIsSwitchedInTheGadgetsMenu() {
		CraftPlayer alice = join("Alice", "lobby.gadgets");
		use(alice, 4);
		// Boots in slot 8 only answer that they come later. Slot 4 opens a menu whose slot 8 names
		// the active gadget and whose slot 0 switches the jetpack.
		alice.click(8);
		assertTrue(got(alice, "§7Die Boots sind in naher Zukunft verfügbar!"));
		alice.click(4);
		assertEquals("§cKein Gadget ausgewählt!", nameAt(8, alice));
		alice.click(0);
		assertTrue(got(alice, "§7Du hast das §eJetpack §7aktiviert!"));
		server.tick(100);
		use(alice, 4);
		alice.click(4);
		assertEquals("§eJetpack", nameAt(8, alice));
		// A second click on slot 0 switches the jetpack off and closes the menu.
		alice.click(0);
		assertTrue(got(alice, "§7Du hast das §eJetpack §7deaktiviert!"));
		assertNull(alice.open);
	}

	@Test
	public void theProfileShowsAllVipOrNobody() {
		CraftPlayer alice = join("Alice"), vip = join("Vip", "lobby.nick"), bob = join("Bob");
		use(alice, 7);
		assertEquals("§aDein Profil", alice.open.getName());
		alice.click(13);
		// Slot 13 hides both other players. Slot 12 then shows Vip, who has lobby.nick, while Bob
		// stays hidden, and slot 11 shows everyone.
		assertEquals(Arrays.asList(vip, bob), Arrays.asList(alice.hidden.toArray()));
		assertTrue(got(alice, "§cDu lässt dir nun keine Spieler mehr anzeigen!"));
		alice.click(11);
		// Slot 11 right after slot 13 is refused, so the player-visibility toggles share one wait.
		assertTrue(got(alice, WAIT));
		server.tick(100);
		alice.click(12);
		assertEquals(Arrays.asList(bob), Arrays.asList(alice.hidden.toArray()));
		assertTrue(got(alice, "§5Du lässt dir nun alle VIP Spieler anzeigem!"));
		server.tick(100);
		alice.click(11);
		assertTrue(alice.hidden.isEmpty());
		assertTrue(got(alice, "§aDu lässt dir nun alle Spieler anzeigen!"));
	}

	@Test
	public void jumppadsAndDoubleJumpAreSwitchedInTheProfile() {
		CraftPlayer alice = join("Alice");
		use(alice, 7);
		// Slot 21 switches jumppads off, and while they are already off it sends no message.
		alice.click(21);
		assertFalse(got(alice, "§7Du hast die §eJumppads §7deaktiviert!"));
		alice.click(20);
		assertTrue(Profil.jumppadPlayers.contains(alice));
		assertTrue(got(alice, "§7Du hast die §eJumppads §7aktiviert!"));
		alice.click(21);
		assertTrue(Profil.jumppadPlayers.contains(alice));
		// Slot 29 works right after slot 20, while 21 after 20 and 30 after 29 are refused, so
		// jumppads and double jump keep separate waits; that gives two WAIT lines and leaves both
		// on.
		alice.click(29);
		assertTrue(Profil.doublejumpPlayers.contains(alice));
		assertTrue(got(alice, "§7Du hast den §eDoublejump §7aktiviert!"));
		alice.click(30);
		assertTrue(Profil.doublejumpPlayers.contains(alice));
		assertEquals(2, server.log.stream().filter(line -> line.equals("[Alice] " + PREFIX + WAIT)).count());
		server.tick(100);
		// Another 100 ticks pass after these clicks on settings that are already on, so they
		// cannot block the clicks on 21 and 30.
		alice.click(20);
		alice.click(29);
		server.tick(100);
		alice.click(21);
		alice.click(30);
		assertFalse(Profil.jumppadPlayers.contains(alice));
		assertFalse(Profil.doublejumpPlayers.contains(alice));
		assertTrue(got(alice, "§7Du hast die §eJumppads §7deaktiviert!"));
		assertTrue(got(alice, "§7Du hast den §eDoublejump §7deaktiviert!"));
	}
}
