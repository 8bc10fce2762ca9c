/*
 * Each join sets up the hotbar items by permission, titles, sidebar, rank team prefix, display
 * name, action bar and tab list. The tests read these from the player's state or from the log
 * lines the server writes for the packets.
 */
package de.valbenex.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class JoinTest extends LobbyTest {

	/**
	 * An empty slot holds null here, so this helper would fail with a NullPointerException rather
	 * than an assertion message.
	 */
	private static void assertItem(CraftPlayer player, int slot, Material type, String name) {
		ItemStack item = player.getInventory().getItem(slot);
		assertEquals(type, item.getType());
		assertEquals(name, item.getItemMeta().getDisplayName());
	}

	@Test
	public void aJoinSetsUpTheLobby() {
		CraftPlayer alice = join("Alice", "lobby.silent", "lobby.nick", "rang.mod");
		assertFalse(printed("§eAlice joined the game"));
		assertItem(alice, 0, Material.COMPASS, "§3Navigator");
		assertItem(alice, 1, Material.TNT, "§3Silent Lobby");
		// Alice has lobby.nick but also lobby.silent, so slot 3 stays empty; the nick tag only
		// appears without silent, as the next test shows.
		assertNull(alice.getInventory().getItem(3));
		assertItem(alice, 4, Material.CHEST, "§aGadgets");
		assertItem(alice, 7, Material.SKULL_ITEM, "§3Dein Profil");
		// Durability 3 is the player-head variant of SKULL_ITEM.
		assertEquals(3, alice.getInventory().getItem(7).getDurability());
		assertItem(alice, 8, Material.NETHER_STAR, "§bWähle die Lobby");
		assertTrue(printed("[Alice] title TIMES 20/60/20"));
		assertTrue(printed("[Alice] title SUBTITLE: Dein Subtitle"));
		assertTrue(printed("[Alice] title TITLE: Dein Title"));
		StringBuilder sidebar = new StringBuilder("§3Lobby");
		// Line n gets the score 21 - n, so Line1 shows 20 and Line15 shows 6, keeping the lines in
		// order from top to bottom.
		for (int line = 1; line <= 15; line++)
			sidebar.append(" | ").append(21 - line).append(" Line").append(line);
		assertEquals(sidebar.toString(), alice.scoreboard.sidebar());
		// rang.mod picks the Mod team, and the display name is that prefix, a space and the name.
		assertEquals("§cMod §7| §c", alice.scoreboard.prefixOf("Alice"));
		assertEquals("§cMod §7| §c Alice", alice.getDisplayName());
		assertTrue(printed("[Alice] action bar: §aWillkommen"));
		assertTrue(printed("[Alice] tab list header: Dein Header, footer: Dein Footer"));
	}

	@Test
	public void theNickItemIsForNickersWithoutSilent() {
		assertItem(join("Bob", "lobby.nick"), 3, Material.NAME_TAG, "§5Nick");
		CraftPlayer carl = join("Carl");
		assertNull(carl.getInventory().getItem(1));
		assertNull(carl.getInventory().getItem(3));
	}

	@Test
	public void theRankOrderDecidesTheTeam() {
		assertEquals("§4Admin §7| §4", join("Alice", "op").scoreboard.prefixOf("Alice"));
		// Op alone gives the Admin team; with both rang.dev and rang.mod, Dev wins, so dev is
		// checked before mod.
		assertEquals("§bDev §7| §b", join("Bob", "rang.dev", "rang.mod").scoreboard.prefixOf("Bob"));
		// Without a rank, the display name is §8, a space and the name.
		assertEquals("§8 Carl", join("Carl").getDisplayName());
	}

	@Test
	public void noTitlesWhenTheyAreOff() throws IOException {
		restartWith("title.yml", "Title:\n  Use: false\n");
		join("Alice");
		// Every title line would start with the player's name in brackets, so finding none proves
		// no title was sent.
		assertFalse(server.log.stream().anyMatch(line -> line.startsWith("[Alice] title")));
	}

	@Test
	public void textsNameThePlayer() throws IOException {
		restartWith("Text.yml", "Actionbar: '&aHallo %PLAYER%'\nTablist:\n  Header: 'Hi %PLAYER%'\n  Footer: 'Du bist \"%PLAYER%\"'\n");
		join("Alice");
		assertTrue(printed("[Alice] action bar: §aHallo Alice"));
		// The quotes around %PLAYER% in the footer survive, so the text is escaped before it
		// becomes JSON.
		assertTrue(printed("[Alice] tab list header: Hi Alice, footer: Du bist \"Alice\""));
	}

	@Test
	public void aQuitHasAnEmptyQuitMessage() {
		server.quit(join("Alice"));
		assertFalse(printed("§eAlice left the game"));
	}
}
