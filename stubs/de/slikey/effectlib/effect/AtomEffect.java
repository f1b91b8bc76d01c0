// Stand-in for EffectLib's AtomEffect.
package de.slikey.effectlib.effect;

import de.slikey.effectlib.Effect;
import de.slikey.effectlib.EffectManager;
import de.slikey.effectlib.util.ParticleEffect;

public class AtomEffect extends Effect {
	/**
	 * Never read here; nothing is drawn.
	 */
	public ParticleEffect particleOrbital;
	public int radius;
	public boolean autoOrient;

	public AtomEffect(EffectManager effectManager) { super(effectManager); }
}
