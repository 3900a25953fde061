/*
 * Builds the three chest menus of the rank-granting flow and opens one of them for a player: page
 * 1 lists ranks, page 2 reasons and page 3 durations. The click listener recognises a page by its
 * inventory title and an entry by its colored display name, so any title or name changed here must
 * be changed the same way there. After each pick the listener records the choice in the player's
 * file and calls openRankGUI again with the next page number. Besides the plugin reference,
 * nothing is kept between calls, and each call builds new items and a new inventory.
 */
package jack69420;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class GUI {

	/**
	 * Resolved once per GUI instance through JavaPlugin's static lookup of the loaded RankGUI
	 * instance. The listener creates a new GUI for every page change, so the lookup runs again
	 * each time. It is only used to reach the server and create inventories.
	 */
	private Plugin plugin = RankGUI.getPlugin(RankGUI.class);

	/**
	 * Opens the menu for page 1, 2 or 3; any other number opens nothing and returns. page is an
	 * Integer compared with ==, which unboxes it, so a null page throws NullPointerException.
	 */
	public void openRankGUI(Player player, Integer page)
	{
		//OPEN RANK-LIST MENU
		if(page == 1) {
			// The listener compares this title to recognise the menu, so the two must match
			// exactly. 18 slots make two rows of nine, and the null holder means no block or
			// entity owns the inventory.
			Inventory i = plugin.getServer().createInventory(null, 18, "GRANT YOUR RANK");

			// Every entry is built in the same four steps: a single wool item with a data value,
			// its meta copied out, a display name set on the copy, and the copy stored back.
			// Without setItemMeta the name would never reach the item.
			ItemStack owner = new ItemStack(Material.WOOL, 1, (short) 14);
			ItemMeta ownerMeta = owner.getItemMeta();
			ownerMeta.setDisplayName(ChatColor.DARK_RED + "[OWNER]");
			owner.setItemMeta(ownerMeta);

			ItemStack coOwner = new ItemStack(Material.WOOL, 1, (short) 14);
			ItemMeta coOwnerMeta = coOwner.getItemMeta();
			coOwnerMeta.setDisplayName(ChatColor.DARK_RED + "[CO-OWNER]");
			coOwner.setItemMeta(coOwnerMeta);


			ItemStack headAdmin = new ItemStack(Material.WOOL, 1, (short) 1);
			ItemMeta headAdminMeta = headAdmin.getItemMeta();
			headAdminMeta.setDisplayName(ChatColor.RED + "[HEAD-ADMIN]");
			headAdmin.setItemMeta(headAdminMeta);

			ItemStack admin = new ItemStack(Material.WOOL, 1, (short) 1);
			ItemMeta adminMeta = admin.getItemMeta();
			adminMeta.setDisplayName(ChatColor.RED + "[ADMIN]");
			admin.setItemMeta(adminMeta);

			ItemStack developer = new ItemStack(Material.WOOL, 1, (short) 5);
			ItemMeta developerMeta = developer.getItemMeta();
			// Each letter gets its own color code. The listener rebuilds this exact concatenation
			// to recognise the entry, so any change to the colors or letters must be made on both
			// sides.
			developerMeta.setDisplayName(ChatColor.DARK_RED + "[" + ChatColor.RED + "D" + ChatColor.GOLD + "E" + ChatColor.YELLOW + "V" 
			+ ChatColor.GREEN + "E" + ChatColor.AQUA + "L" + ChatColor.BLUE + "O" + ChatColor.DARK_BLUE + "P" + ChatColor.LIGHT_PURPLE + "E" + ChatColor.DARK_PURPLE + "R" + ChatColor.GRAY + "]");
			developer.setItemMeta(developerMeta);

			ItemStack mod = new ItemStack(Material.WOOL, 1, (short) 13);
			ItemMeta modMeta = mod.getItemMeta();
			modMeta.setDisplayName(ChatColor.DARK_GREEN + "[MOD]");
			mod.setItemMeta(modMeta);

			ItemStack idiot = new ItemStack(Material.WOOL, 1, (short) 12);
			ItemMeta idiotMeta = idiot.getItemMeta();
			idiotMeta.setDisplayName(ChatColor.GOLD + "[IDIOT----]");
			idiot.setItemMeta(idiotMeta);

			ItemStack helper = new ItemStack(Material.WOOL, 1, (short) 10);
			ItemMeta helperMeta = helper.getItemMeta();
			helperMeta.setDisplayName(ChatColor.DARK_PURPLE + "[HELPER]");
			helper.setItemMeta(helperMeta);

			ItemStack youtube = new ItemStack(Material.WOOL, 1, (short) 14);
			ItemMeta youtubeMeta = youtube.getItemMeta();
			youtubeMeta.setDisplayName(ChatColor.RED + "[YOU" + ChatColor.WHITE + "TUBE]");
			youtube.setItemMeta(youtubeMeta);


			ItemStack vip = new ItemStack(Material.WOOL, 1, (short) 5);
			ItemMeta vipMeta = vip.getItemMeta();
			vipMeta.setDisplayName(ChatColor.GREEN + "[VIP]");
			vip.setItemMeta(vipMeta);

			ItemStack vipPlus = new ItemStack(Material.WOOL, 1, (short) 5);
			ItemMeta vipPlusMeta = vipPlus.getItemMeta();
			vipPlusMeta.setDisplayName(ChatColor.GREEN + "[VIP+]");
			vipPlus.setItemMeta(vipPlusMeta);


			ItemStack mvp = new ItemStack(Material.WOOL, 1, (short) 3);
			ItemMeta mvpMeta = mvp.getItemMeta();
			mvpMeta.setDisplayName(ChatColor.AQUA + "[MVP]");
			mvp.setItemMeta(mvpMeta);

			ItemStack mvpPlus = new ItemStack(Material.WOOL, 1, (short) 9);
			ItemMeta mvpPlusMeta = mvpPlus.getItemMeta();
			mvpPlusMeta.setDisplayName(ChatColor.AQUA + "[MVP+]");
			mvpPlus.setItemMeta(mvpPlusMeta);


			ItemStack god = new ItemStack(Material.WOOL, 1, (short) 4);
			ItemMeta godMeta = god.getItemMeta();
			godMeta.setDisplayName(ChatColor.YELLOW + "[GOD]");
			god.setItemMeta(godMeta);

			// The listener matches Close before any file is written and only shuts the menu.
			ItemStack close = new ItemStack(Material.BARRIER, 1);
			ItemMeta closeMeta = close.getItemMeta();
			closeMeta.setDisplayName(ChatColor.RED + "Close");
			close.setItemMeta(closeMeta);

			ItemStack def = new ItemStack(Material.IRON_BLOCK, 1);
			ItemMeta defMeta = def.getItemMeta();
			defMeta.setDisplayName(ChatColor.GRAY + "Default");
			def.setItemMeta(defMeta);

			// Slots 0 to 13 hold the fourteen ranks, slots 14 and 15 stay empty, slot 16 holds
			// Default and slot 17 holds Close. The listener matches by name, not by slot, so
			// moving an item does not change what a click on it does.
			i.setItem(0, owner);
			i.setItem(1, coOwner);
			i.setItem(2, headAdmin);
			i.setItem(3, admin);
			i.setItem(4, developer);
			i.setItem(5, mod);
			i.setItem(6, idiot);
			i.setItem(7, helper);
			i.setItem(8, youtube);
			i.setItem(9, vip);
			i.setItem(10,vipPlus);
			i.setItem(11, mvp);
			i.setItem(12,mvpPlus);
			i.setItem(13,god);
			i.setItem(16, def);
			i.setItem(17,close);

			player.openInventory(i);
			//OPEN REASON MENU
		} else if (page == 2) {
			// The listener recognises this title, stores the clicked reason under issue in the
			// player's file, then opens page 3.
			Inventory i = plugin.getServer().createInventory(null, 18,"Reason For Rank");

			// These display names differ from the text that is stored: the listener maps, for
			// example, Free to OTHER and Promoted to Promotion.
			ItemStack buycraft = new ItemStack(Material.WOOL, 1, (short) 0);
			ItemMeta buycraftMeta = buycraft.getItemMeta();
			buycraftMeta.setDisplayName(ChatColor.GRAY + "Purchase Issues");
			buycraft.setItemMeta(buycraftMeta);

			ItemStack promoted = new ItemStack(Material.WOOL, 1, (short) 5);
			ItemMeta promotedMeta = promoted.getItemMeta();
			promotedMeta.setDisplayName(ChatColor.GREEN + "Promoted");
			promoted.setItemMeta(promotedMeta);

			ItemStack demoted = new ItemStack(Material.WOOL, 1, (short) 14);
			ItemMeta demotedMeta = demoted.getItemMeta();
			demotedMeta.setDisplayName(ChatColor.RED + "Demoted");
			demoted.setItemMeta(demotedMeta);

			ItemStack event = new ItemStack(Material.WOOL, 1, (short) 10);
			ItemMeta eventMeta = event.getItemMeta();
			eventMeta.setDisplayName(ChatColor.GOLD + "Event");
			event.setItemMeta(eventMeta);

			ItemStack free = new ItemStack(Material.WOOL, 1, (short) 9);
			ItemMeta freeMeta = free.getItemMeta();
			freeMeta.setDisplayName(ChatColor.AQUA + "Free");
			free.setItemMeta(freeMeta);

			i.setItem(0, buycraft);
			i.setItem(1, promoted);
			i.setItem(2, demoted);
			i.setItem(3, event);
			i.setItem(4, free);

			player.openInventory(i);
			//OPEN DURATION MENU
		} else if (page == 3) {
			// A pick here is the last step: the listener saves the duration, then grants the rank
			// it reads back from the player's file.
			Inventory i = plugin.getServer().createInventory(null, 18, "Duration For Rank");

			// The listener turns each name into a short duration code, for example Ten Minutes to
			// 10m, One Week to 7d and One Year to 12mo.
			ItemStack tenmin = new ItemStack(Material.WOOL, 1, (short) 11);
			ItemMeta tenminMeta = tenmin.getItemMeta();
			tenminMeta.setDisplayName(ChatColor.DARK_BLUE + "Ten Minutes");
			tenmin.setItemMeta(tenminMeta);

			ItemStack onehour = new ItemStack(Material.WOOL, 1, (short) 2);
			ItemMeta onehourMeta = onehour.getItemMeta();
			onehourMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "One Hour");
			onehour.setItemMeta(onehourMeta);

			ItemStack sixhours = new ItemStack(Material.WOOL, 1, (short) 13);
			ItemMeta sixhoursMeta = sixhours.getItemMeta();
			sixhoursMeta.setDisplayName(ChatColor.DARK_GREEN + "Six Hours");
			sixhours.setItemMeta(sixhoursMeta);

			ItemStack twelvehour = new ItemStack(Material.WOOL, 1, (short) 5);
			ItemMeta twelvehourMeta = twelvehour.getItemMeta();
			twelvehourMeta.setDisplayName(ChatColor.GREEN + "Twelve Hours");
			twelvehour.setItemMeta(twelvehourMeta);

			ItemStack oneday = new ItemStack(Material.WOOL, 1, (short) 8);
			ItemMeta onedayMeta = oneday.getItemMeta();
			onedayMeta.setDisplayName(ChatColor.GRAY + "One Day");
			oneday.setItemMeta(onedayMeta);

			ItemStack oneweek = new ItemStack(Material.WOOL, 1, (short) 14);
			ItemMeta oneweekMeta = oneweek.getItemMeta();
			oneweekMeta.setDisplayName(ChatColor.RED + "One Week");
			oneweek.setItemMeta(oneweekMeta);

			ItemStack onemonth = new ItemStack(Material.WOOL, 1, (short) 4);
			ItemMeta onemonthMeta = onemonth.getItemMeta();
			onemonthMeta.setDisplayName(ChatColor.YELLOW + "One Month");
			onemonth.setItemMeta(onemonthMeta);

			ItemStack sixmonths = new ItemStack(Material.WOOL, 1, (short) 3);
			ItemMeta sixmonthsMeta = sixmonths.getItemMeta();
			sixmonthsMeta.setDisplayName(ChatColor.AQUA + "Six Months");
			sixmonths.setItemMeta(sixmonthsMeta);

			ItemStack oneyr = new ItemStack(Material.WOOL, 1, (short) 9);
			ItemMeta oneyrMeta = oneyr.getItemMeta();
			oneyrMeta.setDisplayName(ChatColor.DARK_AQUA + "One Year");
			oneyr.setItemMeta(oneyrMeta);

			// Permanent maps to perm, the only choice that makes the listener grant the rank with
			// no time limit.
			ItemStack perm = new ItemStack(Material.BEDROCK, 1);
			ItemMeta permMeta = perm.getItemMeta();
			permMeta.setDisplayName(ChatColor.GOLD + "Permanent");
			perm.setItemMeta(permMeta);		


			// Ten entries fill slots 0 to 9, shortest first; slots 10 to 17 stay empty.
			i.setItem(0, tenmin);
			i.setItem(1, onehour);
			i.setItem(2, sixhours);
			i.setItem(3, twelvehour);
			i.setItem(4, oneday);
			i.setItem(5, oneweek);
			i.setItem(6, onemonth);
			i.setItem(7, sixmonths);
			i.setItem(8, oneyr);
			i.setItem(9, perm);

			player.openInventory(i);			
		}
	}
}
