// Stand-in for Bukkit's EntityType: the types the plugin spawns.
package org.bukkit.entity;

public enum EntityType {
	WOLF(Wolf.class);

	private final Class<? extends Entity> entityClass;

	EntityType(Class<? extends Entity> entityClass) { this.entityClass = entityClass; }

	public Class<? extends Entity> getEntityClass() { return entityClass; }
}
