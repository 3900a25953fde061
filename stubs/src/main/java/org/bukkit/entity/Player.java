// Stand-in for the Minecraft server, not the real Bukkit API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender
{
	UUID getUniqueId();
}
