// Stand-in for EffectLib's Effect.
package de.slikey.effectlib;

import org.bukkit.entity.Entity;

public abstract class Effect {
	public Runnable callback;
	public int iterations;
	private final EffectManager effectManager;
	Entity entity;

	public Effect(EffectManager effectManager) { this.effectManager = effectManager; }

	public void setEntity(Entity entity) { this.entity = entity; }
	public void start() { effectManager.start(this); }

	@Override
	public String toString() { return getClass().getSimpleName(); }
}
