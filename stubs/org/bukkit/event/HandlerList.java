// Stand-in for Bukkit's HandlerList: unregisters listeners from the server.
package org.bukkit.event;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class HandlerList {
	public static void unregisterAll(Listener listener) { Bukkit.getPluginManager().listeners.removeIf(registered -> registered[0] == listener); }
	public static void unregisterAll(Plugin plugin) { Bukkit.getPluginManager().listeners.removeIf(registered -> registered[1] == plugin); }
}
