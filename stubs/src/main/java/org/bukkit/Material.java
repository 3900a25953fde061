// Stand-in for the Minecraft server, not the real Bukkit API.
package org.bukkit;

public enum Material
{
	AIR, BEDROCK, IRON_BLOCK, WOOL, BARRIER
}
