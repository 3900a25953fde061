// Stand-in for the Minecraft server, not the real Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
	private static final Map<Class<?>, JavaPlugin> loaded = new HashMap<Class<?>, JavaPlugin>();
	private Server server;
	private File dataFolder;
	private Map<String, PluginCommand> commands;

	public JavaPlugin()
	{
		loaded.put(getClass(), this);
	}

	// The stand-in server hands over what it read from plugin.yml.
	public final void init(Server server, File dataFolder, Map<String, PluginCommand> commands)
	{
		this.server = server;
		this.dataFolder = dataFolder;
		this.commands = commands;
	}

	/**
	 * A class that was never loaded gives null here, unlike Bukkit, which throws.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz)
	{
		return clazz.cast(loaded.get(clazz));
	}

	public Server getServer()
	{
		return server;
	}

	public File getDataFolder()
	{
		return dataFolder;
	}

	public PluginCommand getCommand(String name)
	{
		return commands.get(name);
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}
}
