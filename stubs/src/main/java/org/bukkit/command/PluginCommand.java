// Stand-in for the Minecraft server, not the real Bukkit API.
package org.bukkit.command;

public final class PluginCommand extends Command
{
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String usage)
	{
		this.usage = usage;
	}

	public String getUsage()
	{
		return usage;
	}

	/**
	 * Null until set; Bukkit defaults it to the plug-in.
	 */
	public CommandExecutor getExecutor()
	{
		return executor;
	}

	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}
}
