/*
 * Puts a player on a cooldown after they eat a golden apple. Eating another one during the
 * cooldown is cancelled, sends a red message and applies the configured potion effects. Settings
 * are read into fields when the instance is created. One UUID list holds the cooldown state, and a
 * repeating task clears each entry when its time runs out.
 */
package com.torbeZo.gAppleCooldowns;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener { 
	
	FileConfiguration config = getConfig();
    /**
     * Static handle used as the owner of the cooldown tasks; it is set in onEnable and cleared in
     * onDisable.
     */
    private static Main plugin;
    
    public void onEnable() {
        // Registers the plugin as its own listener so that onEat receives consume events.
        getServer().getPluginManager().registerEvents(this, this);
        saveDefaultConfig();
        plugin = this;
    }
    public void onDisable() {
        plugin = null;
    }
    
    int cooldownPeriod = config.getInt("Cooldown Period");
    int effectLength = config.getInt("Punishment Effect Length");
    /**
     * Seconds converted to ticks at 20 per second, so 30 becomes 600.
     */
    long usePeriod = cooldownPeriod*20;
    List<Integer> effects = config.getIntegerList("effects");
    String cooldownMessage = config.getString("CooldownActiveMessage");
    boolean regular = config.getBoolean("RegularGoldenApples");
    boolean enchanted = config.getBoolean("EnchantedGoldenApples");
    
    /**
     * Both apple branches share this list, so a cooldown from either kind of apple blocks both
     * kinds.
     */
    ArrayList<UUID> playersOnCooldown = new ArrayList<>();
    
    
    @EventHandler
    public void onEat(PlayerItemConsumeEvent event) {
        final Player eater = event.getPlayer();
        final UUID pid = eater.getUniqueId();
        ItemStack eatenItem = event.getItem();
        if (eatenItem.getType() != Material.GOLDEN_APPLE) {
            return;
        } else {
        	if (enchanted == true) {
	            // durability 1 marks an enchanted golden apple
	            if (eatenItem.getDurability() == 1) {
	                if (playersOnCooldown.contains(pid)) {
	                    eater.sendMessage(ChatColor.RED + cooldownMessage);
	                    event.setCancelled(true);
	                    for (int i = 0; i < effects.size(); i++) {
	                    	// Each configured number is looked up as an effect ID. The duration is
	                    	// in ticks, so a length of 5 becomes 100, and amplifier 1 gives level
	                    	// II.
	                    	eater.addPotionEffect(new PotionEffect(PotionEffectType.getById(effects.get(i)), effectLength*20, 1));
	                    }
	                    return;
	                } else {
	                    // The player is marked before the task starts, so a second apple eaten
	                    // before the first tick is already blocked.
	                    playersOnCooldown.add(pid);
	                    // counts down once per second, then lifts the cooldown
	                    new BukkitRunnable() {
	                        // The task runs every 20 ticks from now. With a period of 3, the
	                        // counter goes 3→2→1→0 over three runs, and the fourth run, about 3
	                        // seconds in, cancels the task and frees the player.
	                        int timer = cooldownPeriod;
	                        public void run() {
	                            if (timer > 0) {
	                                timer--;
	                            } else {
	                                this.cancel();
	                                playersOnCooldown.remove(pid);
	                                timer = cooldownPeriod;
	                            }
	                        }
	                    }.runTaskTimer(plugin, 0, 20);
	                }
	            }
	        } if (regular == true) {
                // durability 0 marks a regular golden apple
                if (eatenItem.getDurability() == 0) {
	                // An apple handled by the enchanted branch has durability 1, so this check
	                // skips it.
	                if (playersOnCooldown.contains(pid)) {
	                    eater.sendMessage(ChatColor.RED + cooldownMessage);
	                    event.setCancelled(true);
	                    for (int i = 0; i < effects.size(); i++) {
	                    	eater.addPotionEffect(new PotionEffect(PotionEffectType.getById(effects.get(i)), effectLength*20, 1));
	                    }
	                    return;
	                } else {
	                    playersOnCooldown.add(pid);
	                    new BukkitRunnable() {
	                        int timer = cooldownPeriod;
	                        public void run() {
	                            if (timer > 0) {
	                                timer--;
	                            } else {
	                                this.cancel();
	                                playersOnCooldown.remove(pid);
	                                timer = cooldownPeriod;
	                            }
	                        }
	                    }.runTaskTimer(plugin, 0, 20);
	                }
	            }
	        }
        }
    }
}
