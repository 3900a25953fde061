// Stand-in for the Minecraft server, not the real Bukkit API.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.Server;

public interface Plugin
{
	Server getServer();

	File getDataFolder();
}
