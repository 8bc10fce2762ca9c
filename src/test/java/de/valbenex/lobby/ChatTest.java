/*
 * Joined test players send messages, and the server log is read for the formatted line or the
 * private reply. Together the tests pin down rank formatting, the permission gate, switching the
 * format off, the 40-tick spam wait and the insult filter.
 */
package de.valbenex.lobby;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.Test;

public class ChatTest extends LobbyTest {

	@Test
	public void theFormatFollowsTheRankAndTheFirstMatchWins() {
		// Alice has op and rang.premium but gets the Owner format, so op is checked before the
		// ranks; Bob has both premium ranks and shows Premium+, so that one is checked first.
		join("Alice", "op", "rang.premium").chat("Hi");
		assertTrue(printed("§8[§4Owner§8] §4Alice §7» §7Hi"));
		join("Bob", "rang.premium", "rang.premium+").chat("Hi");
		assertTrue(printed("§8[§ePremium+§8] §eBob §7» §7Hi"));
		join("Carl", "rang.sup", "rang.dev").chat("Hi");
		assertTrue(printed("§8[§9Supporter§8] §9Carl §7» §7Hi"));
		join("Dana").chat("Hi");
		assertTrue(printed("§7Dana §7» §7Hi"));
	}

	@Test
	public void permissionChatLetsOnlyLobbyChatWrite() throws IOException {
		// With PermissionsChat on, a rank alone is not enough; only lobby.chat lets a message
		// through.
		restartWith("chat.yml", "Chat:\n  PermissionsChat: true\n");
		CraftPlayer bob = join("Bob", "rang.yt");
		bob.chat("Hi");
		assertTrue(got(bob, "§7Du benötigst einen §eRang, §7um in den §eChat §7schreiben zu können!"));
		assertFalse(printed("§8[§5YouTuber§8] §5Bob §7» §7Hi"));
		join("Carl", "lobby.chat", "rang.yt").chat("Hi");
		assertTrue(printed("§8[§5YouTuber§8] §5Carl §7» §7Hi"));
	}

	@Test
	public void withoutTheFormatTheServerFormats() throws IOException {
		restartWith("chat.yml", "Chat:\n  Useformat: false\n");
		join("Bob").chat("Hi");
		// With Useformat false the server's own format appears, and it wraps the §8 display name
		// set on join.
		assertTrue(printed("<§8 Bob> Hi"));
	}

	@Test
	public void aSecondMessageWithin40TicksIsRefused() {
		CraftPlayer bob = join("Bob");
		bob.chat("eins");
		bob.chat("zwei");
		assertTrue(got(bob, "§7Bitte schreibe §enicht §7so schnell!"));
		// After eins the wait is 40 ticks: zwei at tick 0 and drei at tick 39 are refused, and
		// vier at tick 40 passes, so a refused message does not restart the wait.
		server.tick(39);
		bob.chat("drei");
		server.tick(1);
		bob.chat("vier");
		assertTrue(printed("§7Bob §7» §7eins"));
		assertFalse(printed("§7Bob §7» §7zwei"));
		assertFalse(printed("§7Bob §7» §7drei"));
		assertTrue(printed("§7Bob §7» §7vier"));
	}

	@Test
	public void theConfiguredInsultsAreRefused() {
		CraftPlayer bob = join("Bob");
		// Each message waits 40 ticks, so the spam check refuses none of them; Hallo Wixer being
		// printed shows that a listed word inside a longer message passes.
		for (String message : new String[] { "Arschloch", "Wixer", "Chat", "Hallo Wixer" }) {
			bob.chat(message);
			server.tick(40);
		}
		assertFalse(printed("§7Bob §7» §7Arschloch"));
		assertFalse(printed("§7Bob §7» §7Wixer"));
		assertTrue(got(bob, "§7Bitte achte auf deine §eAusrucksweise!"));
		assertTrue(printed("§7Bob §7» §7Chat"));
		assertTrue(printed("§7Bob §7» §7Hallo Wixer"));
	}
}
