// Stand-in for Bukkit's ChatColor: the colour codes the plugin sends.
package org.bukkit;

public enum ChatColor {
	DARK_RED('4'), GOLD('6'), DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), YELLOW('e'), RESET('r');

	private final char code;

	ChatColor(char code) { this.code = code; }

	public static String stripColor(String text) { return text.replaceAll("\u00a7.", ""); }

	@Override
	public String toString() { return "\u00a7" + code; }
}
