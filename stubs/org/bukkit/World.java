// Stand-in for Bukkit's World: keeps its spawn point and the entities spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World {
	private final String name;
	private Location spawn = new Location(this, 0, 64, 0);
	private final List<Entity> entities = new ArrayList<Entity>();

	public World(String name) { this.name = name; }

	public String getName() { return name; }
	public Location getSpawnLocation() { return spawn; }
	public void setSpawnLocation(int x, int y, int z) { spawn = new Location(this, x, y, z); }
	/**
	 * Gives the live list, which die() edits, unlike Bukkit, which returns a new list on each
	 * call.
	 */
	public List<Entity> getEntities() { return entities; }

	public void playEffect(Location location, Effect effect, int data) {
		System.out.println(effect + " effect at " + location);
	}

	public Entity spawnEntity(Location location, EntityType type) { return spawn(location, type.getEntityClass()); }

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		try {
			T entity = type.getDeclaredConstructor().newInstance();
			entity.teleport(location);
			entities.add(entity);
			return entity;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
