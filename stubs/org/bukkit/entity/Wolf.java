// Stand-in for Bukkit's Wolf: a living entity that can be tamed by a player.
package org.bukkit.entity;

public class Wolf extends LivingEntity {
	private Player owner;

	public void setTamed(boolean tamed) {}
	public void setOwner(Player owner) { this.owner = owner; }

	@Override
	public String toString() { return super.toString() + (owner == null ? "" : ", tamed by " + owner.getName()); }
}
