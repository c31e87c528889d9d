/*
 * Plays the card file through Main.main and random deals through Main.testServer.
 */
package ca.ualberta.cs.poker.free.server;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;
import org.junit.Test;

/**
 * Checks that played hands are logged in order, each with winnings that fit its deal and actions,
 * first from the card file and then from printed output.
 */
public class MainTest
{
	@Test
	public void mainLogsEveryHand() throws Exception
	{
		Main.main(null);
		Thread.sleep(3000);
		List<String> cards = Files.readAllLines(Paths.get("data/cards/CARDS-0-0"));
		List<String> lines = Files.readAllLines(Paths.get("data/logs/newhotnesslogfile.txt"));
		// Showdown winnings per card line: the sign of seat 0's rank index less seat 1's.
		String[] showdown = {"1", "-1", "0", "1", "-1"};
		assertEquals(cards.size(), lines.size());
		for (int i = 0; i < lines.size(); i++)
		{
			// Allows each of the three action outcomes the server can log.
			assertTrue(lines.get(i).matches(i + " " + cards.get(i) + " (f -1|cf 1|cc " + showdown[i] + ")"));
		}
	}

	@Test
	public void testServerPrintsHand99() throws Exception
	{
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		Main.testServer();
		Thread.sleep(3000);
		System.setOut(stdout);
		// Hand 99 appears only after a hundred hands.
		assertTrue(out.toString().matches("(?s).*\n99 [2-9TJQKA] [2-9TJQKA] (f -1|cf 1|cc -?[01])\n.*"));
	}
}
