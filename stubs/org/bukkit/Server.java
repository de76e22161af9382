// Stand-in for the Minecraft server, driven by standard input.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static List<BukkitRunnable> tasks = new ArrayList<>();
	static Listener listener;
	public static String name;
	public static long tick;
	public Server getPluginManager() {
		return this;
	}
	/**
	 * Keeps only the last listener, while Bukkit's PluginManager registers every listener given.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		Server.listener = listener;
	}
	public static void main(String[] args) throws Exception {
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		name = description.get("name");
		tasks.clear();
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.onEnable();
		for (Scanner input = new Scanner(System.in); input.hasNext();) {
			if (input.next().equals("eat")) {
				String player = input.next();
				PlayerItemConsumeEvent event = new PlayerItemConsumeEvent(new Player(player),
						new ItemStack(Material.valueOf(input.next()), input.hasNextShort() ? input.nextShort() : 0));
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class)) {
						// Calls each @EventHandler method with any event; Bukkit matches handlers
						// to event types.
						method.invoke(listener, event);
					}
				}
				System.out.println(player + (event.cancelled ? " kept it" : " ate it"));
			} else {
				tick += 20 * input.nextLong();
				for (BukkitRunnable task : new ArrayList<>(tasks)) {
					while (tasks.contains(task) && task.next <= tick) {
						task.next += task.period;
						task.run();
					}
				}
			}
		}
		plugin.onDisable();
	}
}
