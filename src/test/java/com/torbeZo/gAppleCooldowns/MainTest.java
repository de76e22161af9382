package com.torbeZo.gAppleCooldowns;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;

public class MainTest {
	static final Path CONFIG = Paths.get("plugins/gAppleCooldowns/config.yml");
	static final String EAT = "eat Sam GOLDEN_APPLE\n", ENCHANTED = "eat Sam GOLDEN_APPLE 1\n", ATE = "Sam ate it\n";
	static final String KEPT = "Sam: \u00a7cGolden apple on cooldown!\nSam gets effect 2, 100 ticks, amplifier 1\n"
			+ "Sam gets effect 9, 100 ticks, amplifier 1\nSam kept it\n";

	@After
	public void removeConfig() throws IOException {
		Files.delete(CONFIG);
	}
	static String start(String input) throws Exception {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(output, true, "UTF-8"));
		Server.main(null);
		return output.toString("UTF-8");
	}
	@Test
	public void regularApple() throws Exception {
		// BREAD prints nothing extra and Alex's first apple is eaten, so the cooldown is per
		// player.
		assertEquals(ATE + KEPT + ATE + "Alex ate it\n", start(EAT + EAT + "eat Sam BREAD\neat Alex GOLDEN_APPLE\n"));
	}
	@Test
	public void enchantedApple() throws Exception {
		assertEquals(ATE + KEPT + KEPT, start(ENCHANTED + ENCHANTED + EAT));
	}
	@Test
	public void cooldownLifts() throws Exception {
		// Wait counts seconds: after 29 the apple is still kept, after 30 it is eaten.
		assertEquals(ATE + KEPT + ATE, start(EAT + "wait 29\n" + EAT + "wait 1\n" + EAT));
	}
	@Test
	public void editedSettingsAreKeptAndFollowed() throws Exception {
		start("");
		String edited = "Cooldown Period: 1\nPunishment Effect Length: 2\neffects: [19]\nCooldownActiveMessage: Wait\n"
				+ "RegularGoldenApples: false\n";
		Files.write(CONFIG, edited.getBytes());
		// Traced: plain apples are eaten and start no cooldown; the 2-second effect prints as 40
		// ticks; after 1 second the enchanted apple is eaten again.
		assertEquals(ATE + ATE + "Sam: \u00a7cWait\nSam gets effect 19, 40 ticks, amplifier 1\nSam kept it\n"
				+ ATE, start(EAT + ENCHANTED + ENCHANTED + "wait 1\n" + ENCHANTED));
		assertEquals(edited, new String(Files.readAllBytes(CONFIG)));
	}
}
