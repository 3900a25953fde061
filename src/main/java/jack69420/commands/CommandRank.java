package jack69420.commands;

import jack69420.GUI;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * /rank <player> keeps the target in the sender's YAML file, where the later menu pages read it,
 * and opens the rank menu.
 */
public class CommandRank implements CommandExecutor
{
	/**
	 * Opens the menu only for a player who names a target; a console sender gets one refusal and
	 * no file or menu.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Only a player can have a menu open.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command.");
			return true;
		}
		// With no name the server sends the usage line from plugin.yml.
		if (args.length == 0) {
			return false;
		}
		Player player = (Player) sender;
		String uuid = player.getUniqueId().toString();
		// The name must match plugin.yml, or getPlugin gives null. A leading separator still
		// resolves under the parent folder.
		File userdata = new File(Bukkit.getServer().getPluginManager().getPlugin("RankGUI").getDataFolder(), File.separator + "UserData");
		File f = new File(userdata, File.separator + uuid + ".yml");
		// A missing file loads as empty, so the first use starts a new file.
		YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(f);
		yamlConfiguration.set("target", args[0]);
		// If the save fails, the menu still opens and the file keeps any earlier target.
		try {
			yamlConfiguration.save(f);
		} catch (IOException e) {
			e.printStackTrace();
		}
		new GUI().openRankGUI(player, 1);
		return true;
	}
}
