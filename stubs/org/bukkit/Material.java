// Stand-in for Bukkit's Material: the item types the plugin makes.
package org.bukkit;

public enum Material { FISHING_ROD }
