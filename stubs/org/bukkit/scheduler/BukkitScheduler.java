// Stand-in for Bukkit's scheduler: a task runs after its delay in server ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final Map<Runnable, Long> tasks = new LinkedHashMap<Runnable, Long>();
	private long ticks;

	public void runTaskLater(Plugin plugin, Runnable task, long delay) { tasks.put(task, ticks + Math.max(1, delay)); }

	public void tick() {
		ticks++;
		for (Runnable task : new ArrayList<Runnable>(tasks.keySet())) {
			if (tasks.get(task) <= ticks) {
				tasks.remove(task);
				task.run();
			}
		}
	}
}
