// Stand-in for the Minecraft server, not the real Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent
{
	private final HumanEntity whoClicked;
	private final Inventory clicked;
	private final ItemStack current;
	private boolean cancelled;

	public InventoryClickEvent(HumanEntity whoClicked, Inventory clicked, ItemStack current)
	{
		this.whoClicked = whoClicked;
		this.clicked = clicked;
		this.current = current;
	}

	public HumanEntity getWhoClicked()
	{
		return whoClicked;
	}

	public Inventory getClickedInventory()
	{
		return clicked;
	}

	public ItemStack getCurrentItem()
	{
		return current;
	}

	/**
	 * Nothing reads this flag, whereas a cancelled Bukkit click moves no item.
	 */
	public void setCancelled(boolean cancel)
	{
		cancelled = cancel;
	}
}
