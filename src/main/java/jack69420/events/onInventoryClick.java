/*
 * Drives the three-page rank menu: each click is routed first by the clicked inventory's title,
 * then by the clicked item's display name, and both must equal the strings GUI builds. Page 1
 * stores the chosen rank and page 2 the reason in a per-player YAML file, and each then opens the
 * next page. Page 3 stores the duration and reads rank, target, reason and duration back from the
 * same file. It then notifies permission holders and runs a permissions command from the console.
 * The file is the only state carried between clicks, so page 3 depends on what the earlier pages
 * wrote.
 */
package jack69420.events;

import jack69420.GUI;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class onInventoryClick implements Listener
{
	@EventHandler
	public void inventoryClick(InventoryClickEvent event)
	{
		Player player = (Player) event.getWhoClicked();
		Inventory open = event.getClickedInventory();

		// A click outside any inventory window has no clicked inventory; returning here keeps the
		// title checks below from running on null.
		if (open == null) {
			return;
		}

		ItemStack item = event.getCurrentItem();


		// An item of type air is an empty slot, which selects nothing.
		if (item.getType() == Material.AIR) {
			return;
		}

		//LIST OF RANKS
		if (open.getName() == "GRANT YOUR RANK")
		{
			// Cancelling keeps the menu item from being picked up or moved; every menu branch does
			// this first.
			event.setCancelled(true);
			String rank = null;
			// Each branch compares the full colored display name, color codes included, with the
			// one built in GUI. The string it assigns becomes the rank key stored in the file and
			// later passed to the permissions command.
			if (item.getItemMeta().getDisplayName().equals(ChatColor.DARK_RED + "[OWNER]")) 
			{
				rank = "owner";

			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.DARK_RED + "[CO-OWNER]"))
			{
				rank = "co-owner";

			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.RED + "[HEAD-ADMIN]"))
			{
				rank = "headadmin";

			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.RED+ "[ADMIN]")) 
			{
				rank = "admin";

			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.DARK_RED + "[" + ChatColor.RED + "D" + ChatColor.GOLD + "E" + ChatColor.YELLOW + "V" 
			+ ChatColor.GREEN + "E" + ChatColor.AQUA + "L" + ChatColor.BLUE + "O" + ChatColor.DARK_BLUE + "P" + ChatColor.LIGHT_PURPLE + "E" + ChatColor.DARK_PURPLE + "R" + ChatColor.GRAY + "]")) 
			{
				rank = "developer";

			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.DARK_GREEN + "[MOD]"))
			{
				rank = "mod";

			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.GOLD + "[IDIOT----]"))
			{
				rank = "idiot";	

			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.DARK_PURPLE + "[HELPER]")) 
			{
				rank = "helper";

			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.GREEN + "[VIP]"))
			{
				rank = "vip";			

			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.RED + "[YOU" + ChatColor.WHITE + "TUBE]"))
			{
				rank = "youtuber";		

			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.GREEN + "[VIP+]"))
			{
				rank = "vip+";				

			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.AQUA + "[MVP]"))
			{
				rank = "mvp";	

			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.AQUA + "[MVP+]"))
			{
				rank = "mvp+";				

			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.YELLOW + "[GOD]")) 
			{
				rank = "god";				

			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.GRAY + "Default"))
			{
				rank = "default";

			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.RED + "Close"))
			{
				// Close returns before the file is touched and before the reason page opens.
				player.closeInventory();
				return;
			}

			String uuid = player.getUniqueId().toString();
			// Player files sit in a UserData folder under the data folder of the plugin loaded as
			// RankGUI.
			File userdata = new File(Bukkit.getServer().getPluginManager().getPlugin("RankGUI").getDataFolder(), File.separator + "UserData");
			// Each player has one YAML file named by their UUID, and the three menus share it: the
			// rank page writes "rank", the reason page "issue", and the duration page reads them back.
			File f = new File(userdata, File.separator + uuid + ".yml");
			YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(f);
			try {
				try {
					// load(f) reads the file again and throws FileNotFoundException if it does not
					// exist yet; in that case the rank is neither set nor saved.
					yamlConfiguration.load(f);
					yamlConfiguration.set("rank", rank);
					yamlConfiguration.save(f);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
			} catch (InvalidConfigurationException e) {
				// The return still runs the finally block below, so the reason page opens even
				// when the file cannot be parsed.
				return;
			}
			finally {
				player.closeInventory();
				new GUI().openRankGUI(player, 2);
			}

			// REASON MENU
		} else if (open.getName() == "Reason For Rank")
		{
			event.setCancelled(true); 
			String issue = null;

			// The reason is written to the player file, where the duration page reads it.
			if (item.getItemMeta().getDisplayName().equals(ChatColor.GRAY + "Purchase Issues")) 
			{
				// The stored reason text is what the final broadcast shows after "due to".
				issue = "Buycraft Issues";
			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Promoted")) 
			{
				issue = "Promotion";
			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.RED + "Demoted")) 
			{
				issue = "Demotion";
			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Event")) 
			{
				issue = "Event Prize";
			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.AQUA + "Free")) 
			{
				issue = "OTHER";
			}

			String uuid = player.getUniqueId().toString();
			File userdata = new File(Bukkit.getServer().getPluginManager().getPlugin("RankGUI").getDataFolder(), File.separator + "UserData");
			File f = new File(userdata, File.separator + uuid + ".yml");
			YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(f);
			try {
				try {
					yamlConfiguration.load(f);
					yamlConfiguration.set("issue", issue);
					yamlConfiguration.save(f);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
			} catch (InvalidConfigurationException e) {
				e.printStackTrace();
			}
			finally {
				// The duration page opens whether the save worked or not.
				player.closeInventory();
				new GUI().openRankGUI(player,3);
			}

			//DURATION MENU
		} else if (open.getName() == "Duration For Rank")
		{
			event.setCancelled(true);
			String rank = null;
			String target = null;
			String issue = null;
			String duration = null;

			// Duration codes are passed unchanged as the time argument of the permissions command;
			// perm is kept out of that command below.
			if (item.getItemMeta().getDisplayName().equals(ChatColor.DARK_BLUE + "Ten Minutes")) 
			{
				duration = "10m";
			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.LIGHT_PURPLE + "One Hour")) 
			{
				duration = "1h";
			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.DARK_GREEN + "Six Hours")) 
			{
				duration = "6h";
			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Twelve Hours")) 
			{
				duration = "12h";
			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.GRAY + "One Day")) 
			{
				duration = "1d";
			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.RED + "One Week")) 
			{
				duration = "7d";
			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.YELLOW + "One Month")) 
			{
				duration = "1mo";
			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.AQUA + "Six Months")) 
			{
				duration = "6mo";
			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.DARK_AQUA + "One Year")) 
			{
				duration = "12mo";
			} else if (item.getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Permanent")) 
			{
				duration = "perm";
			}
			String uuid = player.getUniqueId().toString();
			File userdata = new File(Bukkit.getServer().getPluginManager().getPlugin("RankGUI").getDataFolder(), File.separator + "UserData");
			File f = new File(userdata, File.separator + uuid + ".yml");
			YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(f);
			try {
				try {
					yamlConfiguration.load(f);
					// The duration is saved before the read-back, so the getString for duration
					// below returns the value just set.
					yamlConfiguration.set("duration", duration);
					yamlConfiguration.save(f);
					rank = yamlConfiguration.getString("rank");
					// None of these handlers sets target; its value comes from whatever the file
					// already holds.
					target = yamlConfiguration.getString("target");
					duration = yamlConfiguration.getString("duration");
					issue = yamlConfiguration.getString("issue");
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
			} catch (InvalidConfigurationException e) {
				e.printStackTrace();
			}
			// rank stays null when the file is missing, cannot be read or has no rank, since the
			// reads sit inside the try. In that case nothing is announced or run, and the menu is
			// not closed.
			if (rank != null) {
				for (Player lp : Bukkit.getOnlinePlayers()) {
					// Only online players who hold rankgui.see are told, and that includes the
					// clicker if they hold it.
					if (lp.hasPermission("rankgui.see")) {
						// With rank vip and reason Promotion, the message reads: Rank <clicker>
						// has set <target>'s rank to VIP due to Promotion.
						lp.sendMessage(ChatColor.AQUA + "Rank " +ChatColor.AQUA + player.getName() + ChatColor.GRAY + " has set " + ChatColor.AQUA
								+ target + ChatColor.GRAY + "'s rank to " + ChatColor.AQUA + rank.toUpperCase() + ChatColor.GRAY + " due to " 
								+ ChatColor.AQUA + issue);
					}
				}
				// Any duration other than perm, null included, takes the temporary branch. For
				// rank vip and duration 7d the console runs: lp user <target> parent addtemp vip
				// 7d replace.
				if (!"perm".equals(duration)) {
				// The command is sent through the console sender, so the clicker's own permissions
				// do not limit what runs.
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "lp user " + target + " parent addtemp " + rank + " " + duration + " replace");
				player.closeInventory();
				}

				else {
					// perm grants the group with parent add and no time argument.
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "lp user " + target + " parent add " + rank);
					player.closeInventory();
				}
			}
		}
	}
}
