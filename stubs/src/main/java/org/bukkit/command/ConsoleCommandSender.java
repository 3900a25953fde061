// Stand-in for the Minecraft server, not the real Bukkit API.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender
{
}
