// Stand-in for EffectLib's SphereEffect.
package de.slikey.effectlib.effect;

import de.slikey.effectlib.Effect;
import de.slikey.effectlib.EffectManager;
import de.slikey.effectlib.util.ParticleEffect;

public class SphereEffect extends Effect {
	/**
	 * Never read here; nothing is drawn.
	 */
	public ParticleEffect particle;
	public double radius;

	public SphereEffect(EffectManager effectManager) { super(effectManager); }
}
