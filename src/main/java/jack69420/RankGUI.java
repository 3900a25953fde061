/*
 * Plugin entry point: onEnable binds the rank command to CommandRank, logs a line and registers
 * the click listener that drives the three menus; onDisable only logs.
 */
package jack69420;

import jack69420.commands.CommandRank;
import jack69420.events.onInventoryClick;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class RankGUI extends JavaPlugin
{
	public void onEnable()
	{
		this.getCommand("rank").setExecutor(new CommandRank());
		Bukkit.getLogger().info("Sams Epic Plugin Has been activated");
		getServer().getPluginManager().registerEvents(new onInventoryClick(), this);
	}
	
	public void onDisable()
	{
		Bukkit.getLogger().info("Sams Epic Plugin Has been deactivated");
	}

}
