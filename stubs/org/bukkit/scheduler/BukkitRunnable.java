// Stand-in for Bukkit's API.
package org.bukkit.scheduler;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	public long next;
	public long period;
	/**
	 * No already-scheduled check here; Bukkit throws IllegalStateException on rescheduling.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		next = Server.tick + delay;
		this.period = period;
		Server.tasks.add(this);
	}
	public void cancel() {
		Server.tasks.remove(this);
	}
}
