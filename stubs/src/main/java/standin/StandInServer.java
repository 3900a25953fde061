// Stand-in for the Minecraft server, not the real one: plug-in, players, commands, menus and clicks.
package standin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager
{
	private final File folder;
	private final Map<String, JavaPlugin> plugins = new HashMap<String, JavaPlugin>();
	public final List<Listener> listeners = new ArrayList<Listener>();
	private final List<OnlinePlayer> players = new ArrayList<OnlinePlayer>();
	private final Console console = new Console();
	// Console commands for plug-ins that are not here, such as the permissions plug-in's lp.
	public final List<String> ran = new ArrayList<String>();

	public StandInServer(File folder)
	{
		this.folder = folder;
		Bukkit.setServer(this);
	}

	// Creates the main class that plugin.yml names, with its data folder and declared commands.
	@SuppressWarnings("unchecked")
	public JavaPlugin load() throws ReflectiveOperationException
	{
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		String name = (String) description.get("name");
		Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
		for (Map.Entry<String, Map<String, String>> command : declared.entrySet()) {
			commands.put(command.getKey(), new PluginCommand(command.getValue().get("usage")));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + name), commands);
		plugins.put(name, plugin);
		return plugin;
	}

	public OnlinePlayer join(String name, String... permissions)
	{
		OnlinePlayer player = new OnlinePlayer(name, permissions);
		players.add(player);
		return player;
	}

	// A slot past the menu's size is a click outside the window.
	public void click(OnlinePlayer player, int slot) throws ReflectiveOperationException
	{
		Menu menu = player.menu;
		if (menu == null) {
			return;
		}
		Inventory clicked = slot < menu.items.length ? menu : null;
		ItemStack item = clicked == null ? null : menu.items[slot] != null ? menu.items[slot] : new ItemStack(Material.AIR, 0);
		InventoryClickEvent event = new InventoryClickEvent(player, clicked, item);
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public static String plain(String text)
	{
		return text.replaceAll("\u00a7.", "");
	}

	public Logger getLogger()
	{
		return Logger.getLogger("Minecraft");
	}

	public Collection<? extends Player> getOnlinePlayers()
	{
		return players;
	}

	// A declared command goes to its executor; any other line is only printed.
	public boolean dispatchCommand(CommandSender sender, String commandLine)
	{
		String[] words = commandLine.split(" ");
		for (JavaPlugin plugin : plugins.values()) {
			PluginCommand command = plugin.getCommand(words[0]);
			if (command != null) {
				if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
					sender.sendMessage(command.getUsage().replace("<command>", words[0]));
				}
				return true;
			}
		}
		ran.add(commandLine);
		System.out.println("Console ran: " + commandLine);
		// Always true, unlike Bukkit, which returns false and reports an unknown command.
		return true;
	}

	public ConsoleCommandSender getConsoleSender()
	{
		return console;
	}

	public PluginManager getPluginManager()
	{
		return this;
	}

	/**
	 * The plug-in is ignored; Bukkit refuses listeners from one that is not enabled.
	 */
	public void registerEvents(Listener listener, Plugin plugin)
	{
		listeners.add(listener);
	}

	public Plugin getPlugin(String name)
	{
		return plugins.get(name);
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title)
	{
		// The owner is ignored and any size is accepted, where Bukkit demands a multiple of 9.
		return new Menu(size, title);
	}

	public static class Sender implements CommandSender
	{
		private final String name;
		private final List<String> permissions;
		public final List<String> messages = new ArrayList<String>();

		Sender(String name, String... permissions)
		{
			this.name = name;
			this.permissions = Arrays.asList(permissions);
		}

		public String getName()
		{
			return name;
		}

		public void sendMessage(String message)
		{
			messages.add(message);
			System.out.println(name + " is told: " + plain(message));
		}

		public boolean hasPermission(String name)
		{
			return permissions.contains(name);
		}
	}

	private static class Console extends Sender implements ConsoleCommandSender
	{
		Console()
		{
			super("CONSOLE");
		}
	}

	public static class OnlinePlayer extends Sender implements Player
	{
		/**
		 * A new random id for each join, unlike a real player's lasting one.
		 */
		private final UUID uuid = UUID.randomUUID();
		public Menu menu;

		OnlinePlayer(String name, String... permissions)
		{
			super(name, permissions);
		}

		public UUID getUniqueId()
		{
			return uuid;
		}

		public InventoryView openInventory(Inventory inventory)
		{
			menu = (Menu) inventory;
			return new InventoryView() {
			};
		}

		public void closeInventory()
		{
			menu = null;
		}
	}

	public static class Menu implements Inventory
	{
		private final String title;
		public final ItemStack[] items;

		Menu(int size, String title)
		{
			this.title = title;
			items = new ItemStack[size];
		}

		public String getName()
		{
			return title;
		}

		public void setItem(int index, ItemStack item)
		{
			items[index] = item;
		}
	}
}
