// Stand-in for Bukkit's PluginManager: an event reaches each matching @EventHandler.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	public final Map<String, Plugin> plugins = new HashMap<String, Plugin>();
	public final List<Object[]> listeners = new ArrayList<Object[]>();

	public Plugin getPlugin(String name) { return plugins.get(name); }
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(new Object[] {listener, plugin}); }

	public void callEvent(Object event) {
		for (Object[] registered : new ArrayList<Object[]>(listeners)) {
			// Only public methods are scanned and priority is ignored, unlike Bukkit.
			for (Method method : registered[0].getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(registered[0], event);
					} catch (ReflectiveOperationException e) {
						// Bukkit logs a failing handler instead.
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
