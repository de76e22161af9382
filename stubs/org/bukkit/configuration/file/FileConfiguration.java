// Stand-in for Bukkit's API.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.List;

public class FileConfiguration extends HashMap<String, Object> {
	/**
	 * A missing key throws NullPointerException here, where Bukkit returns 0.
	 */
	public int getInt(String path) {
		return (Integer) get(path);
	}
	public List<Integer> getIntegerList(String path) {
		return (List<Integer>) get(path);
	}
	public String getString(String path) {
		return (String) get(path);
	}
	public boolean getBoolean(String path) {
		return (Boolean) get(path);
	}
}
