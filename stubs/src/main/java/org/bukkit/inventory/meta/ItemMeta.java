// Stand-in for the Minecraft server, not the real Bukkit API.
package org.bukkit.inventory.meta;

public interface ItemMeta
{
	String getDisplayName();

	void setDisplayName(String name);
}
