// Stand-in for the Minecraft server, not the real Bukkit API.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public final class Bukkit
{
	private static Server server;

	public static Server getServer()
	{
		return server;
	}

	/**
	 * Replaces any earlier server, unlike Bukkit, which refuses a second one.
	 */
	public static void setServer(Server server)
	{
		Bukkit.server = server;
	}

	public static Logger getLogger()
	{
		return server.getLogger();
	}

	public static Collection<? extends Player> getOnlinePlayers()
	{
		return server.getOnlinePlayers();
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine)
	{
		return server.dispatchCommand(sender, commandLine);
	}

	public static ConsoleCommandSender getConsoleSender()
	{
		return server.getConsoleSender();
	}
}
