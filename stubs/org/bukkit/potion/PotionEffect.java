// Stand-in for Bukkit's API.
package org.bukkit.potion;

public class PotionEffect {
	public String description;
	/**
	 * Keeps only text, unlike Bukkit's getters.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		description = "effect " + type.id + ", " + duration + " ticks, amplifier " + amplifier;
	}
}
