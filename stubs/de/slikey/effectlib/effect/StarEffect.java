// Stand-in for EffectLib's StarEffect.
package de.slikey.effectlib.effect;

import de.slikey.effectlib.Effect;
import de.slikey.effectlib.EffectManager;

public class StarEffect extends Effect {
	/**
	 * Never read here; nothing is drawn.
	 */
	public boolean autoOrient;

	public StarEffect(EffectManager effectManager) { super(effectManager); }
}
