/*
 * Each test feeds console lines to the stub server's main through a replaced System.in, captures
 * everything printed to System.out, and compares it with the exact expected text. A line starting
 * with join adds a player with a ping and permissions, and a name followed by a slash command runs
 * that command as that player. Stop, or the end of input, ends the run. In every test the expected
 * text starts and ends with the banner, around the command output.
 */
package me.bramenex.myping;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class MyPingTest {
	static final String BANNER = "==========================================================\n[MyPing] Plugin Was Made By devuser01\n==========================================================\n";
	/**
	 * The stub Player prints a played sound as a tagged chat line, so a sound played for Alice
	 * shows up in the output as this text.
	 */
	static final String SOUND = "[Alice] (sound ORB_PICKUP 10.0 1.0)\n";
	static final String REFUSED = "You Don't Have Permission For This Command.\n";

	// Runs the start on these console lines; gives what it printed, colour codes stripped.
	static String run(String... lines) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The lines are joined with no trailing newline, and readLine still returns the last line;
		// the null that follows ends the loop even without stop.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(printed));
		try {
			Server.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		// The pattern removes each section sign together with the one code character after it,
		// which is how the stub ChatColor values print.
		return printed.toString().replaceAll("\u00a7.", "");
	}

	@Test
	public void bannerOnEnableAndDisable() throws Exception {
		assertEquals(BANNER + BANNER, run("stop"));
	}

	@Test
	public void ownPingByEachLabelWithSound() throws Exception {
		String reply = SOUND + "[Alice] - Alice's Ping: 42 ms!\n";
		// The four labels differ in case and name, and each one gives the same reply plus a sound.
		assertEquals(BANNER + reply + reply + reply + reply + BANNER, run("join Alice 42 mp.use", "Alice /mp", "Alice /MyPing", "Alice /myp", "Alice /PING"));
	}

	@Test
	public void helpAndAuthorNeedMpHelp() throws Exception {
		String line = "[Alice] ==========================================\n";
		String help = line + "[Alice] /mp : To Get Your Own Ping.\n[Alice] /mp <Player> : To Get The Players Ping.\n[Alice] /mp author : Who Make's this plugin.\n" + line;
		String author = line + "[Alice] Plugin Was Made By devuser01\n" + line;
		assertEquals(BANNER + help + author + "[Bob] " + REFUSED + "[Bob] " + REFUSED + BANNER,
			run("join Alice 1 mp.use mp.help", "join Bob 2 mp.use", "Alice /mp help", "Alice /mp author", "Bob /mp help", "Bob /mp author"));
	}

	@Test
	public void othersPingNeedsMpOthers() throws Exception {
		// The argument bo reaches Bob because getPlayer matches a case-insensitive name prefix,
		// and the reply names Bob in full.
		assertEquals(BANNER + "[Alice] - Bob's Ping: 7 ms!\n" + SOUND + "[Alice] - Zed's is Not Online!\n[Bob] " + REFUSED + BANNER,
			run("join Alice 42 mp.use mp.others", "join Bob 7 mp.use", "Alice /mp bo", "Alice /mp Zed", "Bob /mp alice"));
	}

	@Test
	public void withoutMpUseAndOnConsoleOneRefusalEach() throws Exception {
		// The bare line mp has no player name in front of it, so it runs with the console as the
		// sender.
		assertEquals(BANNER + "[Carl] " + REFUSED + "[MyPing] You Can't Use Commands On Console!\n" + BANNER, run("join Carl 5", "Carl /mp", "mp"));
	}
}
