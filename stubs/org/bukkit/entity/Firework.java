// Stand-in for Bukkit's Firework: an entity that carries its FireworkMeta.
package org.bukkit.entity;

import org.bukkit.inventory.meta.FireworkMeta;

public class Firework extends Entity {
	private FireworkMeta meta = new FireworkMeta();

	public FireworkMeta getFireworkMeta() { return meta; }
	public void setFireworkMeta(FireworkMeta meta) { this.meta = meta; }

	@Override
	public String toString() { return super.toString() + ", " + meta; }
}
