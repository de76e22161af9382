// Stand-in for Bukkit's API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	Material type;
	short durability;
	/**
	 * Bukkit's two-argument form takes amount.
	 */
	public ItemStack(Material type, short durability) {
		this.type = type;
		this.durability = durability;
	}
	public Material getType() {
		return type;
	}
	public short getDurability() {
		return durability;
	}
}
