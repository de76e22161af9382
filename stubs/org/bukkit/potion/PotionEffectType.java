// Stand-in for Bukkit's API.
package org.bukkit.potion;

public class PotionEffectType {
	int id;
	PotionEffectType(int id) {
		this.id = id;
	}
	/**
	 * Any id gives a type here; Bukkit gives null for unknown ids.
	 */
	public static PotionEffectType getById(int id) {
		return new PotionEffectType(id);
	}
}
