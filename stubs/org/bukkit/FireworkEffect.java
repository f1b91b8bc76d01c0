// Stand-in for Bukkit's FireworkEffect; its builder is the effect itself.
package org.bukkit;

public class FireworkEffect {
	public enum Type { BALL, BALL_LARGE, BURST, CREEPER, STAR }

	private String text = "";

	private FireworkEffect add(String part) {
		text += text.isEmpty() ? part : " " + part;
		return this;
	}

	public static FireworkEffect builder() { return new FireworkEffect(); }
	public FireworkEffect with(Type type) { return add(type.toString()); }
	public FireworkEffect flicker(boolean flicker) { return add("flicker " + flicker); }
	public FireworkEffect trail(boolean trail) { return add("trail " + trail); }
	public FireworkEffect withColor(Color color) { return add("colour " + color); }
	public FireworkEffect withFade(Color color) { return add("fade " + color); }
	/**
	 * Returns this same object, unlike Bukkit, whose builder builds a separate FireworkEffect.
	 */
	public FireworkEffect build() { return this; }

	@Override
	public String toString() { return text; }
}
