/*
 * Tests drive the plugin end to end by feeding a script of console lines to a Server and checking
 * what it prints to standard output. A test may first write a YAML config to the plugin's config
 * path, and the @BeforeEach step deletes that file so a test without config starts from the
 * plugin's defaults. The run helper captures output and asserts that the expected texts occur in
 * the given order, not merely somewhere. Some tests build a fresh Server midway to run again with
 * changed config or held items, then read static plugin state such as StaticVars and Main.
 */
package selvatra.grapplinghook;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import selvatra.grapplinghook.api.HookAPI;

class MainTest {
	/**
	 * Relative path, so it resolves against the working directory the tests run in.
	 */
	static final Path CONFIG = Paths.get("plugins/Freecore_lobby/config.yml");
	Server server = new Server();

	@BeforeEach
	void defaultConfig() throws Exception {
		// Deleting the file means the plugin finds none and must write its own defaults, which the
		// first test checks.
		Files.deleteIfExists(CONFIG);
	}

	/**
	 * Call before run so the plugin reads this file instead of its defaults.
	 */
	void config(String yaml) throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.write(CONFIG, yaml.getBytes());
	}

	// What the server prints on these console lines, checked to hold the expected texts in order
	String run(String lines, String... expected) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			server.run(new BufferedReader(new StringReader(lines)));
		} finally {
			// Restored in finally so a failing run cannot leave System.out captured for later
			// tests.
			System.setOut(out);
		}
		int at = 0;
		for (String text : expected) {
			// Each search starts where the previous text was found, so order matters: in "xab",
			// "a" is found at 1, then "b" is searched from 1 and found at 2.
			at = printed.toString().indexOf(text, at);
			assertTrue(at >= 0, "no " + text + " in order in:\n" + printed);
		}
		return printed.toString();
	}

	@Test
	void enableWritesEveryDefaultLoadsSettingsAndHooksWorldGuardOnlyWhenLoaded() throws Exception {
		config("timeBetweenGrapples: 5\n");
		run("", "Successfully started! Beta v0.7");
		String written = new String(Files.readAllBytes(CONFIG));
		assertTrue(written.contains("teleportToHook: false\nfallDamageWithHook: false\nsettings:\n  wolfHealth: 20.0\n  wolfSpeedLevel: 1\n  wolfDamage: 4.0\n"
				+ "spawn:\n  enable-spawn: true\n  enable-setspawn: true"), written);
		// The file's value of 5 must win over the default.
		assertEquals(5, StaticVars.timeBetweenUses);
		assertNull(Main.worldGuard);
		// A fresh Server with WorldGuard registered before running, so the plugin can find it this
		// time.
		server = new Server();
		server.getPluginManager().plugins.put("WorldGuard", new WorldGuardPlugin());
		run("");
		assertNotNull(Main.worldGuard);
	}

	@Test
	void disableStopsRunningEffectsAndUnregisters() throws Exception {
		// The running sphere is stopped by the disable, and its own end message must not reach the
		// player.
		assertFalse(run("/fcesphere\ntick", "Successfully disabled!", "SphereEffect stopped").contains("DISABLED"));
		assertTrue(server.getPluginManager().listeners.isEmpty());
	}

	@Test
	void commandsAnswerPermittedPlayersAndRefuseTheConsole() throws Exception {
		// After deop the second /fcnv and /fcram are refused, and the console's fcteam gets the
		// player-only message.
		String out = run("/fcnv\n/fcnv\n/fcram\n/fcteam\n/fcsysteminfo\n/fchelp\n/fcj\n/fcf\n/fcfj\n/fcsuicide\ntick\ndeop\n/fcnv\n/fcram\nconsole fcteam",
				"Nightvision enabled!", "Steve gains NIGHT_VISION", "Nightvision disabled!", "Steve loses NIGHT_VISION", "[Max / Used / Free]",
				"Marlow - main developer", "System Java Version >> " + System.getProperty("java.version"), "/fch - Gives you a grappling hook.",
				"velocity (0.00, 10.00, 0.00)", "Jump! Jump! Jump!", "Firework send! Yeeeah!", "Spawned Firework", "Firework send! Yeeeah!",
				"Jump! Jump! Jump!", "velocity (0.00, 10.00, 0.00)", "Spawned Firework", "BleedEffect starts around Steve", "You bled out..",
				"Steve died", "You don't have permissions!", "Steve sees: /fcram", "Console sees: You must be a player to preform this command.");
		// Firework power and effect vary between runs, so only their shape is matched.
		assertTrue(out.matches("(?s).*power [12], effects \\[flicker \\w+ colour \\w+ fade \\w+ [A-Z_]+ trail \\w+].*"));
	}

	@Test
	void wolvesSpawnFromConfigBiteForConfiguredDamageAndDieWithTheirOwner() throws Exception {
		config("settings:\n  wolfHealth: 30.0\n  wolfSpeedLevel: 2\n");
		// The file leaves out wolfDamage, so the 4.0 default must apply to a bite of 10.
		run("/fcwolf\n/fcwolf\nbite 10\nwolfdies\ntick 1", "Spawned Steve's wolf", "health 30.0/30.0, effects [SPEED amplifier 1", "tamed by Steve",
				"Steve takes 4.0 ENTITY_ATTACK damage", "Steve's wolf died");
		// Two wolves were spawned and one died, so one stays listed.
		assertEquals(1, Main.plugin.wolfs.get("Steve").size());
		// Both quitting and dying must kill the wolf and drop Steve's entry.
		run("/fcwolf\nquit\ntick 1\n/fcwolf\ndie\ntick 1", "Steve left the game", "Steve's wolf died", "Steve died", "Steve's wolf died");
		assertFalse(Main.plugin.wolfs.containsKey("Steve"));
	}

	@ParameterizedTest
	@ValueSource(strings = { "Sphere", "Atom", "Star" })
	void particleEffectLastsThirtySeconds(String effect) throws Exception {
		// 599 ticks plus 1 make 600, thirty seconds at 20 ticks a second; the op line marks the
		// split between before and after the last tick.
		String[] out = run("/fce" + effect.toLowerCase() + "\ntick 599\nop\ntick 1", effect + " particles ENABLED!", effect + "Effect starts")
				.split("Steve is an op");
		assertFalse(out[0].contains("DISABLED"));
		assertTrue(out[1].contains(effect + " particles DISABLED!"));
	}

	@Test
	void setSpawnThenSpawnTeleportsThereUnlessSwitchedOff() throws Exception {
		server.player.teleport(new Location(server.world, 5, 70, 5));
		run("/fcsetspawn\n/fcspawn\ndeop\n/fcsetspawn\n/fcspawn", "Spawn set in world world", "Steve is teleported to (5.0, 70.0, 5.0)",
				"Teleported to spawn!", "Can't set spawn!", "Can't teleport to spawn!");
		config("spawn:\n  enable-spawn: false\n  enable-setspawn: false\n");
		// A fresh Server reads the file with both switches off, so neither command may answer
		// Steve.
		server = new Server();
		assertFalse(run("/fcsetspawn\n/fcspawn").contains("Steve sees"));
	}

	@Test
	void grappleCarriesPlayerSpendsUsesSparesNextFallAndKeepsCooldown() throws Exception {
		// Tick 39 is one short of the 40-tick (2-second) cooldown, so a second wait message
		// appears; one more tick lets the grapple work, and only the first fall after each grapple
		// is spared.
		String out = run("/fch\nfish 10 70 5\nfall 6\nfish 10 70 5\ntick 39\nfish 3 64 3\ntick 1\nfish 3 64 3\nfall 6\nfall 6\ndeop\n/fch",
				"Steve holds FISHING_ROD \"Grappling hook\" [Uses left: 9999]", "velocity (2.00, 1.70, 1.00)", "[Uses left: 9998]",
				"FALL damage is cancelled", "You must wait 2 seconds", "You must wait 2 seconds", "velocity (0.60, 0.50, 0.60)", "[Uses left: 9997]",
				"FALL damage is cancelled", "Steve takes 6.0 FALL damage", "You don't have permission.");
		// Three pieces mean exactly two wait messages.
		assertEquals(3, out.split("You must wait").length);
	}

	@Test
	void teleportToHookAndFallDamageWithHook() throws Exception {
		config("teleportToHook: true\nfallDamageWithHook: true\n");
		// With teleport on, the player is moved to the hook instead of flung, and the fall still
		// hurts.
		assertFalse(run("/fch\nfish 10 70 5\nfall 6", "teleported to (10.0, 70.0, 5.0)", "Steve takes 6.0 FALL").contains("velocity"));
	}

	@Test
	void hookBreaksAtItsLastUseAndEmptyHandsOrOrdinaryRodsDoNotGrapple() throws Exception {
		server.player.setItemInHand(HookAPI.createGrapplingHook(1));
		String out = run("fish 1 64 1\ntick 40\nfish 1 64 1", "velocity", "Steve holds nothing", "ITEM_BREAK", "hook broke!");
		// Two pieces mean exactly one grapple; the second fish finds an empty hand.
		assertEquals(2, out.split("velocity").length);
		server = new Server();
		server.player.setItemInHand(new ItemStack(Material.FISHING_ROD));
		// A plain fishing rod must not grapple.
		assertFalse(run("fish 1 64 1").contains("velocity"));
	}
}
