// Stand-in for Bukkit's ItemMeta: display name and lore.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.ChatColor;

public class ItemMeta {
	private String displayName;
	private List<String> lore;

	public String getDisplayName() { return displayName; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	/**
	 * Gives the stored list itself, unlike Bukkit, which gives a copy.
	 */
	public List<String> getLore() { return lore; }
	public void setLore(List<String> lore) { this.lore = lore; }

	@Override
	public String toString() { return (displayName == null ? "" : "\"" + ChatColor.stripColor(displayName) + "\" ") + (lore == null ? "" : lore); }
}
