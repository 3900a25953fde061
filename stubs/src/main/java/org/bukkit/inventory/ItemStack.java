// Stand-in for the Minecraft server, not the real Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
	private final Material type;
	private String displayName;

	public ItemStack(Material type, int amount, short damage)
	{
		// Amount and damage are dropped; Bukkit keeps both.
		this.type = type;
	}

	public ItemStack(Material type, int amount)
	{
		this(type, amount, (short) 0);
	}

	public Material getType()
	{
		return type;
	}

	// The meta is a copy both ways, as on the server.
	public ItemMeta getItemMeta()
	{
		Meta meta = new Meta();
		meta.displayName = displayName;
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta)
	{
		displayName = meta.getDisplayName();
		return true;
	}

	private static class Meta implements ItemMeta
	{
		private String displayName;

		public String getDisplayName()
		{
			return displayName;
		}

		public void setDisplayName(String name)
		{
			displayName = name;
		}
	}
}
