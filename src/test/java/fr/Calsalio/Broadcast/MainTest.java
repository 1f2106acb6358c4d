/*
 * Drives the Broadcast plugin through the stubbed server with three senders of differing
 * permissions, dispatching command lines and asserting on the messages each one collects. Before
 * each test the config file is deleted and the stub server restarted, so every test starts from
 * the default config.
 */
package fr.Calsalio.Broadcast;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.junit.*;

public class MainTest{
	static final String PREFIX = "§4[§cBroadcast§4] §c";
	static final Path CONFIG = Path.of("plugins/Broadcast/config.yml");
	/**
	 * Records each message in a list instead of printing it, so tests can compare exact sequences.
	 */
	static class Player extends CommandSender{
		List<String> received = new ArrayList<>();
		Player(String... permissions){
			super(permissions);
		}
		public void sendMessage(String message){
			received.add(message);
		}
	}
	Player sender = new Player("fury.broadcast.send", "fury.broadcast.reload");
	Player receiver = new Player("fury.broadcast.receive");
	Player nobody = new Player();
	@Before
	public void start() throws Exception{
		Files.deleteIfExists(CONFIG);
		Bukkit.start(sender, receiver, nobody);
	}
	@Test
	public void broadcastReachesOnlyReceivers(){
		Bukkit.dispatch(sender, "broadcast");
		Bukkit.dispatch(sender, "broadcast broadcast hi");
		Bukkit.dispatch(nobody, "broadcast hi");
		Bukkit.dispatch(nobody, "fbrl");
		Bukkit.dispatch(sender, "broadcast hi all");
		String usage = PREFIX + "Usage: §4/broadcast §c<§4Message§c>";
		String refusal = PREFIX + "You don't have the permission to do this.";
		// "broadcast hi all" splits into the arguments hi and all, and the text the receiver gets
		// ends with a space after each word.
		assertEquals(List.of(PREFIX + "hi all "), receiver.received);
		assertEquals(List.of(usage, usage, PREFIX + "Broadcast successfully sent."), sender.received);
		assertEquals(List.of(refusal, refusal), nobody.received);
	}
	@Test
	public void reloadRereadsConfig() throws Exception{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Reloads print to standard output, so it is captured here to check for one Disabled and
		// one Enabled line per reload.
		System.setOut(new PrintStream(printed));
		for(String label : List.of("fbrl", "fbreload")){
			Bukkit.dispatch(sender, "broadcast hi");
			// The new Prefix takes effect only after the reload, so each later broadcast carries
			// the previous label as its prefix: the second pass sends "fbrl §chi ".
			Files.writeString(CONFIG, "Prefix: " + label);
			Bukkit.dispatch(sender, label);
		}
		System.setOut(out);
		Bukkit.dispatch(sender, "broadcast hi");
		assertEquals("Disabled\nEnabled\n".repeat(2), printed.toString());
		assertEquals(PREFIX + "Reload complete.", sender.received.get(1));
		// Broadcast and reload confirmations alternate (three and two), so index 1 is the first
		// reload reply.
		assertEquals(5, sender.received.size());
		assertEquals(List.of(PREFIX + "hi ", "fbrl §chi ", "fbreload §chi "), receiver.received);
		Files.delete(CONFIG);
	}
}
