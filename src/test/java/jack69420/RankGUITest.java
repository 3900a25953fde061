package jack69420;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import jack69420.commands.CommandRank;
import jack69420.events.onInventoryClick;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

public class RankGUITest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private StandInServer server;
	private JavaPlugin plugin;
	private StandInServer.OnlinePlayer staff;
	private StandInServer.OnlinePlayer other;

	@Before
	public void start() throws Exception
	{
		// This also points Bukkit's static calls at this server; load only builds the plug-in, so
		// onEnable is called here before any command.
		server = new StandInServer(folder.getRoot());
		plugin = server.load();
		plugin.onEnable();
		// Only the staff player holds rankgui.see; the other player is there to check who hears
		// the grant message.
		staff = server.join("Jack", "rankgui.see");
		other = server.join("Steve");
	}

	private File userFile()
	{
		return new File(folder.getRoot(), "plugins/RankGUI/UserData/" + staff.getUniqueId() + ".yml");
	}

	private String stored(String key)
	{
		return YamlConfiguration.loadConfiguration(userFile()).getString(key);
	}

	private String name(int slot)
	{
		return StandInServer.plain(staff.menu.items[slot].getItemMeta().getDisplayName());
	}

	@Test
	public void enablesFromPluginYml()
	{
		assertTrue(plugin instanceof RankGUI);
		assertTrue(plugin.getCommand("rank").getExecutor() instanceof CommandRank);
		assertNull(plugin.getCommand("grant"));
		assertTrue(server.listeners.get(0) instanceof onInventoryClick);
	}

	@Test
	public void rankCommand() throws Exception
	{
		// With no argument CommandRank returns false, so the usage line from plugin.yml is sent
		// and no menu opens.
		server.dispatchCommand(staff, "rank");
		assertNull(staff.menu);
		assertEquals(Arrays.asList("/rank <player>"), staff.messages);

		server.dispatchCommand(server.getConsoleSender(), "rank Notch");
		assertEquals(1, ((StandInServer.Sender) server.getConsoleSender()).messages.size());

		server.dispatchCommand(staff, "rank Notch");
		assertEquals("GRANT YOUR RANK", staff.menu.getName());
		for (int slot = 0; slot < 14; slot++) {
			assertTrue(name(slot).startsWith("["));
		}
		assertEquals("Default", name(16));
		assertEquals("Close", name(17));
		assertTrue(new String(Files.readAllBytes(userFile().toPath()), "UTF-8").contains("target: Notch"));
	}

	@Test
	public void rankMenuStoresEachRank() throws Exception
	{
		// The index is the slot: the two nulls skip slots 14 and 15, which puts default on 16;
		// each click moves on to the reason menu, so /rank is run again for every rank.
		String[] ranks = {"owner", "co-owner", "headadmin", "admin", "developer", "mod", "idiot", "helper",
				"youtuber", "vip", "vip+", "mvp", "mvp+", "god", null, null, "default"};
		for (int slot = 0; slot < ranks.length; slot++) {
			if (ranks[slot] != null) {
				server.dispatchCommand(staff, "rank Notch");
				server.click(staff, slot);
				assertEquals(ranks[slot], stored("rank"));
				assertEquals("Reason For Rank", staff.menu.getName());
			}
		}
		server.dispatchCommand(staff, "rank Notch");
		byte[] before = Files.readAllBytes(userFile().toPath());
		// Slot 14 holds no rank and slot 18 lies past Close; neither click may change the menu or
		// the file.
		server.click(staff, 14);
		server.click(staff, 18);
		assertEquals("GRANT YOUR RANK", staff.menu.getName());
		server.click(staff, 17);
		assertNull(staff.menu);
		assertTrue(Arrays.equals(before, Files.readAllBytes(userFile().toPath())));
	}

	@Test
	public void grantsForADuration() throws Exception
	{
		server.dispatchCommand(staff, "rank Notch");
		// Slot 5 is mod, and reason slot 1 and duration slot 0 are expected to mean Promotion and
		// 10m; lp is no declared command, so the server records it in ran.
		server.click(staff, 5);
		server.click(staff, 1);
		assertEquals("Duration For Rank", staff.menu.getName());
		server.click(staff, 0);
		assertEquals(Arrays.asList("lp user Notch parent addtemp mod 10m replace"), server.ran);
		assertNull(staff.menu);
		assertEquals("Rank Jack has set Notch's rank to MOD due to Promotion", StandInServer.plain(staff.messages.get(0)));
		assertEquals(Collections.emptyList(), other.messages);

		server.dispatchCommand(staff, "rank Notch");
		server.click(staff, 0);
		// Owner, then reason 4 and duration 9, are expected to give a plain add with no time.
		server.click(staff, 4);
		server.click(staff, 9);
		assertEquals("lp user Notch parent add owner", server.ran.get(1));
	}
}
