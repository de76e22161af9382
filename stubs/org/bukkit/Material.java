// Stand-in for Bukkit's API.
package org.bukkit;

public enum Material {
	GOLDEN_APPLE, BREAD
}
