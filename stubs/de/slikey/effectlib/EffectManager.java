// Stand-in for EffectLib's EffectManager: an effect runs one iteration a tick, then its callback.
package de.slikey.effectlib;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class EffectManager {
	private final Plugin plugin;
	private final List<Effect> effects = new ArrayList<Effect>();

	public EffectManager(Plugin plugin) { this.plugin = plugin; }

	/**
	 * Package-private here and draws nothing; EffectLib's start is public and displays the effect
	 * each period.
	 */
	void start(final Effect effect) {
		effects.add(effect);
		System.out.println(effect + " starts around " + effect.entity.getName());
		Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {
			int iterationsLeft = effect.iterations;

			public void run() {
				if (!effects.contains(effect)) {
					return;
				}
				if (--iterationsLeft > 0) {
					Bukkit.getScheduler().runTaskLater(plugin, this, 1);
					return;
				}
				effects.remove(effect);
				System.out.println(effect + " ends");
				if (effect.callback != null) {
					effect.callback.run();
				}
			}
		}, 1);
	}

	public void dispose() {
		for (Effect effect : effects) {
			System.out.println(effect + " stopped");
		}
		effects.clear();
	}
}
