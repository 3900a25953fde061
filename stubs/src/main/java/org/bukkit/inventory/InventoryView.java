// Stand-in for the Minecraft server, not the real Bukkit API.
package org.bukkit.inventory;

public abstract class InventoryView
{
}
