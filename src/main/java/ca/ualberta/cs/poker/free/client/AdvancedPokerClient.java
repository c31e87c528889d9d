/*
 * A bot that calls with an 8 or higher and folds below.
 */
package ca.ualberta.cs.poker.free.client;

public class AdvancedPokerClient extends PokerClient
{
	public char answer(String line)
	{
		return "234567".indexOf(line.charAt(0)) < 0 ? 'c' : 'f';
	}
}
