// Stand-in for EffectLib's ParticleEffect: the particles the plugin picks.
package de.slikey.effectlib.util;

public enum ParticleEffect { FLAME }
