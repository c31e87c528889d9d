/*
 * Starts a poker server on the loopback address in its own thread, polls once a second until its
 * socket field is set, then connects two client bots to that socket's port, each on its own
 * thread. Clients must connect only after the socket exists, because the port is read from it.
 */
package ca.ualberta.cs.poker.free.server;

import ca.ualberta.cs.poker.free.client.AdvancedPokerClient;
import ca.ualberta.cs.poker.free.client.PokerClient;
import ca.ualberta.cs.poker.free.client.RandomPokerClient;

import java.io.FileReader;
import java.io.FileWriter;
import java.net.InetAddress;
import java.security.SecureRandom;

public class Main
{

	public static void main(String[] args) throws Exception
	{
		// Only the file-driven setup runs from here; the other two setups are not called in this
		// class.
		newServer();
	}
	
	public static void testServer() throws Exception
	{
		SecureRandom random = new SecureRandom();
		
		boolean v = true;
		InetAddress    ia = InetAddress.getByName("127.0.0.1");
		System.out.println(ia);
		
		// The server is built from the SecureRandom rather than from a card file.
		PokerServer server = new PokerServer(random, ia, ia, 7000);
		server.setVerbose(v);
		new Thread(server).start();
		// wait until the server has opened its socket
		while(server.socket == null) {Thread.sleep(1000);System.out.println("one second");}
		
		PokerClient client;
		
		client = new AdvancedPokerClient();
		client.setVerbose(v);
		// The port comes from the live server socket, so this relies on the polling loop above
		// having finished.
		client.connect(ia, server.socket.getLocalPort());
		new Thread(client).start();
		
		client = new AdvancedPokerClient();
		client.setVerbose(v);
		client.connect(ia, server.socket.getLocalPort());
		new Thread(client).start();
	}
	
	public static void testParadigm() throws Exception
	{
		Runtime.getRuntime().exec("telnet user@remote-host.example");
	}
	
	public static void newServer() throws Exception
	{
		boolean v = false;
		InetAddress    ia = InetAddress.getByName("127.0.0.1");
		System.out.println(ia);
		
		// Card deals are read from the card file, and the writer goes to the log file.
		PokerServer server = new PokerServer(ia, ia, 7000,
				new FileReader("data/cards/CARDS-0-0"),
				new FileWriter("data/logs/newhotnesslogfile.txt"));
		new Thread(server).start();
		// wait until the server has opened its socket
		while(server.socket == null) {Thread.sleep(1000);System.out.println("one second");}
		
		PokerClient client;
		
		client = new RandomPokerClient();
		client.setVerbose(v);
		client.connect(ia, server.socket.getLocalPort());
		new Thread(client).start();
		
		client = new RandomPokerClient();
		client.setVerbose(v);
		client.connect(ia, server.socket.getLocalPort());
		new Thread(client).start();
	}
}
