// Stand-in for Bukkit's API.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.potion.PotionEffect;

public class Player {
	String name;
	public Player(String name) {
		this.name = name;
	}
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes());
	}
	/**
	 * Prints to standard output rather than messaging the player.
	 */
	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}
	public void addPotionEffect(PotionEffect effect) {
		System.out.println(name + " gets " + effect.description);
	}
}
