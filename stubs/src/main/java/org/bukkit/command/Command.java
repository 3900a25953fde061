// Stand-in for the Minecraft server, not the real Bukkit API.
package org.bukkit.command;

public abstract class Command
{
}
