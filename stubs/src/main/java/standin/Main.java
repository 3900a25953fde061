// Stand-in for the Minecraft server's console, not the real one: one player joins and types.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.plugin.java.JavaPlugin;

public class Main
{
	// Arguments: the player's name, then its permissions. Lines: "/rank Notch" runs a command as the
	// player, "click N" clicks slot N of the open menu; the end of input stops the server.
	public static void main(String[] args) throws Exception
	{
		StandInServer server = new StandInServer(new File("target/server"));
		JavaPlugin plugin = server.load();
		plugin.onEnable();
		StandInServer.OnlinePlayer player = server.join(args[0], Arrays.copyOfRange(args, 1, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			if (line.startsWith("/")) {
				server.dispatchCommand(player, line.substring(1));
			} else if (line.startsWith("click ")) {
				server.click(player, Integer.parseInt(line.substring(6).trim()));
			}
			StandInServer.Menu menu = player.menu;
			System.out.println(menu == null ? "No menu open" : "Menu: " + menu.getName());
			for (int slot = 0; menu != null && slot < menu.items.length; slot++) {
				if (menu.items[slot] != null) {
					System.out.println("  " + slot + ": " + StandInServer.plain(menu.items[slot].getItemMeta().getDisplayName()));
				}
			}
		}
		plugin.onDisable();
	}
}
