/*
 * Joined players and the console run /build, /createwarp and /setspawn, and the tests then check
 * game modes, blocks, saved files and messages. A message sent without the plug-in prefix is
 * logged as the player's name in brackets followed by the text, so NO_PERMS is matched with
 * printed instead of got.
 */
package de.valbenex.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.valbenex.lobby.Main.Main;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld.CraftBlock;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.Test;

public class CommandsTest extends LobbyTest {

	@Test
	public void buildTogglesBuildModeAndItsProtection() {
		CraftPlayer alice = join("Alice", "lobby.build");
		CraftBlock ground = server.world.getBlockAt(2, 63, 2);
		alice.performCommand("build");
		assertEquals(GameMode.CREATIVE, alice.gameMode);
		assertTrue(got(alice, "§7Du kannst nun §eBauen!"));
		alice.breakBlock(ground);
		assertEquals(Material.AIR, ground.getType());
		alice.performCommand("build");
		assertEquals(GameMode.ADVENTURE, alice.gameMode);
		assertTrue(got(alice, "§7Du kannst nun §enicht §7mehr §eBauen!"));
		// After the second /build Alice is out of build mode, so the glass she places into her own
		// hole is cancelled and the block stays air.
		alice.place(ground, Material.GLASS);
		assertEquals(Material.AIR, ground.getType());
	}

	@Test
	public void buildTogglesAnotherPlayerWithBuildOther() {
		CraftPlayer alice = join("Alice", "lobby.build", "lobby.build.other"), bob = join("Bob");
		alice.performCommand("build Bob");
		assertEquals(GameMode.CREATIVE, bob.gameMode);
		assertTrue(got(alice, "§eBob §7kann nun §eBauen!"));
		assertTrue(got(bob, "§7Du kannst nun §eBauen!"));
		alice.performCommand("build Bob");
		assertEquals(GameMode.ADVENTURE, bob.gameMode);
		assertTrue(got(alice, "§eBob §7kann §enicht §7mehr §eBauen!"));
		// Toggling Bob leaves Alice, who ran the command, in the survival mode she joined with.
		assertEquals(GameMode.SURVIVAL, alice.gameMode);
	}

	@Test
	public void buildRefusals() {
		server.dispatchCommand(server, "build");
		assertTrue(printed("Du musst ein Spieler sein!"));
		CraftPlayer bob = join("Bob"), carl = join("Carl", "lobby.build"), dana = join("Dana", "lobby.build", "lobby.build.other");
		bob.performCommand("build");
		assertTrue(printed("[Bob] " + NO_PERMS));
		carl.performCommand("build Bob");
		assertTrue(printed("[Carl] " + NO_PERMS));
		dana.performCommand("build Nobody");
		assertTrue(got(dana, "§7Der Spieler ist §enicht §7online!"));
		// Two names are refused with the usage text, and the checks below show that neither Bob's
		// nor Carl's mode changed.
		dana.performCommand("build Bob Carl");
		assertTrue(got(dana, "§7Benutze §e/build <Spieler>"));
		assertEquals(GameMode.SURVIVAL, bob.gameMode);
		assertEquals(GameMode.SURVIVAL, carl.gameMode);
	}

	@Test
	public void createWarpSavesTheLocationAndTheNavigatorName() {
		CraftPlayer alice = join("Alice", "lobby.createwarp");
		alice.move(at(10, 64, 20, 90));
		alice.performCommand("createwarp Warp3 &aShop");
		assertTrue(got(alice, "§eWarp3 §7wurde erfolgreich gesetzt!"));
		// The & in &aShop becomes a § colour code in the navigator name.
		assertEquals("§aShop", Main.getInstance().getNavigator().getName("Warp3"));
		Location warp = Main.getInstance().locationManager().getLoc("Warp3");
		assertEquals("world 10.0 64.0 20.0 (yaw 90.0, pitch 0.0)", warp.toString());
	}

	@Test
	public void createWarpGivesTheUsage() {
		CraftPlayer alice = join("Alice", "lobby.createwarp");
		alice.performCommand("createwarp Warp3");
		assertTrue(got(alice, "§7Benutze §e/createwarp <Warp> <Name>"));
		// A lower-case warp name gets the Warp1 - Warp10 usage; the next three asserts show
		// nothing was saved, and getLoc still returns a location, but one with no world.
		alice.performCommand("createwarp warp3 Shop");
		assertTrue(got(alice, "§7Benutze §e/createwarp <Warp1 - Warp10> <Name>"));
		assertEquals(null, read("location.yml").getString("SurvivalGames.warp3.World"));
		assertEquals(null, read("Navigator.yml").getString("Navigator.warp3.Name"));
		assertEquals(null, Main.getInstance().locationManager().getLoc("warp3").getWorld());
		join("Bob").performCommand("createwarp Warp3 Shop");
		assertTrue(printed("[Bob] " + NO_PERMS));
	}

	@Test
	public void setSpawnSavesTheSpawnThatAJoinTeleportsTo() {
		CraftPlayer alice = join("Alice", "lobby.setspawn");
		alice.move(at(5, 70, -3, 180));
		alice.performCommand("setspawn");
		assertTrue(got(alice, "§eSpawn §7wurde erfolgreich gesetzt!"));
		// Bob joins after the new spawn is saved, so his location shows where the join teleport
		// went.
		assertEquals("world 5.0 70.0 -3.0 (yaw 180.0, pitch 0.0)", join("Bob").location.toString());
	}

	@Test
	public void setSpawnRefusals() {
		server.dispatchCommand(server, "setspawn");
		assertTrue(printed("Du musst ein Spieler sein!"));
		CraftPlayer bob = join("Bob");
		bob.move(at(5, 70, -3, 180));
		bob.performCommand("setspawn");
		assertTrue(printed("[Bob] " + NO_PERMS));
		// Carl still lands at x 0.5, the spawn from the setup, rather than at Bob's x 5, so the
		// refused command saved nothing.
		assertEquals(0.5, join("Carl").location.getX(), 0);
	}
}
