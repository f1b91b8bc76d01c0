// Stand-in for Bukkit's LivingEntity: at 0 health a player dies at once, others on the next tick.
package org.bukkit.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {
	private double health = 20, maxHealth = 20;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();

	public double getHealth() { return health; }
	public void setMaxHealth(double maxHealth) { this.maxHealth = maxHealth; }
	public boolean hasPotionEffect(PotionEffectType type) { return effects.containsKey(type); }

	/**
	 * Accepts any value without checking it against 0 and maxHealth, unlike Bukkit, which throws
	 * IllegalArgumentException for a value outside that range.
	 */
	public void setHealth(double health) {
		this.health = health;
		if (health > 0) {
			return;
		}
		if (this instanceof Player) {
			die();
		} else {
			Bukkit.getScheduler().runTaskLater(null, new Runnable() {
				public void run() { die(); }
			}, 1);
		}
	}

	public void damage(double amount) { setHealth(Math.max(0, health - amount)); }

	private void die() {
		if (dead) {
			return;
		}
		dead = true;
		getWorld().getEntities().remove(this);
		System.out.println(getName() + " died");
		Bukkit.getPluginManager().callEvent(this instanceof Player ? new PlayerDeathEvent((Player) this) : new EntityDeathEvent(this));
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		System.out.println(getName() + " gains " + effect);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
		System.out.println(getName() + " loses " + type);
	}

	@Override
	public String toString() { return super.toString() + ", health " + health + "/" + maxHealth + ", effects " + effects.values(); }
}
