package de.valbenex.lobby;

import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Each test starts the stand-in server, which loads the plug-in from its plugin.yml with a data
 * folder of its own, and an admin sets the spawn there.
 */
public abstract class LobbyTest {

	static final String PREFIX = "§8[§6Lobby§8] ";
	static final String NO_PERMS = "§7Du hast keine §eRechte §7diesen §eBefehl §7zu nutzen!";
	static final String WAIT = "§7Warte einen Moment, bis du dieses Item erneut nutzen kannst! ";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	CraftServer server;

	@Before
	public void start() {
		server = new CraftServer();
		enable();
		CraftPlayer admin = server.join("Admin", "op");
		admin.performCommand("setspawn");
		server.quit(admin);
		server.log.clear();
	}

	@After
	public void stop() {
		server.disable();
	}

	private void enable() {
		assertNotNull(server.enable(getClass().getClassLoader(), folder.getRoot()));
	}

	/** The plug-in stops, an admin writes one of its files, and it starts again. */
	void restartWith(String file, String yaml) throws IOException {
		server.disable();
		Files.write(new File(folder.getRoot(), "Lobby/" + file).toPath(), yaml.getBytes(StandardCharsets.UTF_8));
		enable();
	}

	FileConfiguration read(String file) {
		return YamlConfiguration.loadConfiguration(new File(folder.getRoot(), "Lobby/" + file));
	}

	CraftPlayer join(String name, String... permissions) {
		return server.join(name, permissions);
	}

	Location at(double x, double y, double z, float yaw) {
		return new Location(server.world, x, y, z, yaw, 0);
	}

	boolean printed(String line) {
		return server.log.contains(line);
	}

	/** Whether the player got this message behind the prefix. */
	boolean got(CraftPlayer player, String message) {
		return printed("[" + player.getName() + "] " + PREFIX + message);
	}

	/** Right-click with the item in that hotbar slot. */
	void use(CraftPlayer player, int slot) {
		player.hold(slot);
		player.rightClick(null);
	}

	String nameAt(int slot, CraftPlayer player) {
		return player.open.getItem(slot).getItemMeta().getDisplayName();
	}
}
