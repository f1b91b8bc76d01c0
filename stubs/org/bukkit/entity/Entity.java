// Stand-in for Bukkit's Entity: a plain class that keeps its place, velocity and name.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private String customName;
	boolean dead;

	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	public void teleport(Location location) { this.location = location; }
	public Vector getVelocity() { return velocity; }
	public String getName() { return customName != null ? customName : getClass().getSimpleName(); }
	public void setCustomName(String name) { customName = name; }
	public void setCustomNameVisible(boolean visible) {}

	/**
	 * Only stores and prints the vector and never changes the location, unlike Bukkit, where the
	 * entity then moves.
	 */
	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		System.out.println(getName() + " moves with velocity " + velocity);
	}

	@Override
	public String toString() { return getName() + " at " + location; }
}
