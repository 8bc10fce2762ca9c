/*
 * After enabling, every file the plug-in writes carries its default keys. A value an admin wrote
 * before a restart is kept, while missing keys are still filled in.
 */
package de.valbenex.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.valbenex.lobby.Main.Main;

import java.io.IOException;
import java.util.Arrays;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.Test;

public class EnableTest extends LobbyTest {

	@Test
	public void enableWritesEveryFileWithItsDefaults() {
		// Defaults are stored with & colour codes; the § forms are only what the plug-in sends.
		assertEquals("&8[&6Lobby&8] ", read("config.yml").getString("Prefix"));
		FileConfiguration text = read("Text.yml");
		assertEquals("&3Lobby", text.getString("Scoreboard.Ueberschrift"));
		assertEquals("Line15", text.getString("Scoreborad.Line15"));
		assertEquals("&aWillkommen", text.getString("Actionbar"));
		assertEquals("Mit %PLAYER% bekommst du den Spielernamen!", text.getString("#Wichtige Info"));
		assertEquals("&4Admin &7| &4", read("Tablist.yml").getString("Tab.Admin"));
		assertEquals(Arrays.asList("Arschloch", "Wixer"), read("chat.yml").getStringList("Chat.Beleidigungen"));
		assertTrue(read("title.yml").getBoolean("Title.Use"));
		assertEquals(10, read("Navigator.yml").getInt("Navigator.Warp10.Slot"));
		assertEquals("world", read("location.yml").getString("SurvivalGames.Spawn.World"));
	}

	@Test
	public void aValueAlreadyInAFileStays() throws IOException {
		// Only Prefix is written before the restart: getPrefix turns its & into §, the file keeps
		// the & form, and the missing NoPerms key is still added with its default.
		restartWith("config.yml", "Prefix: '&c[Hub] '\n");
		assertEquals("§c[Hub] ", Main.getInstance().getPrefix());
		assertEquals("&c[Hub] ", read("config.yml").getString("Prefix"));
		assertEquals(NO_PERMS.replace("§", "&"), read("config.yml").getString("NoPerms"));
	}
}
