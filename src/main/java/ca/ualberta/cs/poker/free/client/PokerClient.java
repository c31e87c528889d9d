/*
 * A poker bot: answers each server line with f (fold) or c (call) until the server closes.
 */
package ca.ualberta.cs.poker.free.client;

import java.io.*;
import java.net.*;

public abstract class PokerClient implements Runnable
{
	Socket socket;
	boolean verbose;

	public void setVerbose(boolean verbose)
	{
		this.verbose = verbose;
	}

	public void connect(InetAddress address, int port) throws IOException
	{
		socket = new Socket(address, port);
	}

	public abstract char answer(String line);

	public void run()
	{
		try
		{
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
			String line;
			while ((line = in.readLine()) != null)
			{
				char answer = answer(line);
				if (verbose)
				{
					System.out.println(line + " -> " + answer);
				}
				socket.getOutputStream().write(answer);
			}
			socket.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
