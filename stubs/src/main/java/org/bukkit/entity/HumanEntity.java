// Stand-in for the Minecraft server, not the real Bukkit API.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity
{
	InventoryView openInventory(Inventory inventory);

	void closeInventory();
}
