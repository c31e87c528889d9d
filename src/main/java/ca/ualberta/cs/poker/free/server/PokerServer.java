/*
 * One-card poker server. A card line is a hand: ranks of 23456789TJQKA for seats 0 and 1 ("A 2").
 * Seat 0, then seat 1 unless 0 folded, gets "card actions" and answers f to fold, else calls (c).
 * Seat 0 wins -1 if it folds, 1 if seat 1 folds, else the sign of its rank less seat 1's.
 * Log line a hand: "number deal actions seat-0-winnings", e.g. "0 A 2 cf 1".
 */
package ca.ualberta.cs.poker.free.server;

import java.io.*;
import java.net.*;
import java.security.SecureRandom;

public class PokerServer implements Runnable
{
	static final String RANKS = "23456789TJQKA";
	public volatile ServerSocket socket;
	InetAddress address;
	int port;
	Reader cards;
	Writer log;
	boolean verbose;

	public PokerServer(SecureRandom random, InetAddress address, InetAddress remote, int port)
	{
		this(address, remote, port, null, new StringWriter());
		String deals = "";
		for (int i = 0; i < 100; i++)
		{
			deals += RANKS.charAt(random.nextInt(RANKS.length())) + " " + RANKS.charAt(random.nextInt(RANKS.length())) + "\n";
		}
		cards = new StringReader(deals);
	}

	public PokerServer(InetAddress address, InetAddress remote, int port, Reader cards, Writer log)
	{
		this.address = address;
		this.port = port;
		this.cards = cards;
		this.log = log;
	}

	public void setVerbose(boolean verbose)
	{
		this.verbose = verbose;
	}

	public void run()
	{
		try
		{
			socket = new ServerSocket(port, 2, address);
			Socket[] seats = {socket.accept(), socket.accept()};
			socket.close();
			BufferedReader deals = new BufferedReader(cards);
			String deal;
			for (int hand = 0; (deal = deals.readLine()) != null; hand++)
			{
				String actions = "";
				for (int seat = 0; seat < 2 && !actions.equals("f"); seat++)
				{
					seats[seat].getOutputStream().write((deal.charAt(2 * seat) + " " + actions + "\n").getBytes());
					actions += seats[seat].getInputStream().read() == 'f' ? "f" : "c";
				}
				int won = actions.equals("f") ? -1 : actions.equals("cf") ? 1
						: Integer.signum(RANKS.indexOf(deal.charAt(0)) - RANKS.indexOf(deal.charAt(2)));
				String line = hand + " " + deal + " " + actions + " " + won;
				if (verbose)
				{
					System.out.println(line);
				}
				log.write(line + "\n");
			}
			seats[0].close();
			seats[1].close();
			log.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
