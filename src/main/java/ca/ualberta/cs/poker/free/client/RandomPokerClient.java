/*
 * A bot that folds or calls at random, half and half.
 */
package ca.ualberta.cs.poker.free.client;

public class RandomPokerClient extends PokerClient
{
	public char answer(String line)
	{
		return Math.random() < 0.5 ? 'f' : 'c';
	}
}
