/*
 * Turns a grappling hook that has landed into movement. onPlayerFish acts only on an IN_GROUND
 * fish event while the player holds a hook that HookAPI recognises. It then teleports the player
 * to the hook entity or launches them toward it, and uses up one charge. Two sets of player names
 * carry state between events: coolingDown blocks another grapple until a scheduled task clears the
 * name, and noFallDamage lets onFallDamage cancel that player's next fall damage.
 */
package selvatra.grapplinghook;

import java.util.HashSet;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

import selvatra.grapplinghook.api.HookAPI;

public class GrapplingListener implements Listener {
	private final Main plugin;
	// Players who grappled less than StaticVars.timeBetweenUses seconds ago
	private final HashSet<String> coolingDown = new HashSet<String>();
	// Players whose next fall damage is spared
	private final HashSet<String> noFallDamage = new HashSet<String>();

	public GrapplingListener(Main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlayerFish(PlayerFishEvent event) {
		final Player player = event.getPlayer();
		ItemStack hook = player.getItemInHand();
		if (event.getState() != PlayerFishEvent.State.IN_GROUND || !HookAPI.isGrapplingHook(hook)) {
			return;
		}
		// add returns false when the name is already in the set, so this one call both tests for a
		// cooldown and starts one.
		if (!coolingDown.add(player.getName())) {
			player.sendMessage(ChatColor.RED + "You must wait " + StaticVars.timeBetweenUses + " seconds between grapples!");
			return;
		}
		// StaticVars.timeBetweenUses is in seconds and the scheduler counts ticks, 20 to a second;
		// a value of 3 clears the name after 60 ticks.
		Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {
			@Override
			public void run() {
				coolingDown.remove(player.getName());
			}
		}, StaticVars.timeBetweenUses * 20L);
		Location from = player.getLocation();
		Location to = event.getHook().getLocation();
		if (StaticVars.teleportHooked) {
			player.teleport(to);
		} else { // Pull the player toward the hook, with some lift
			// Example: a hook 10 blocks east and 5 blocks up gives a velocity of (2, 1.5, 0),
			// which is a fifth of each offset plus 0.5 upward.
			player.setVelocity(new Vector((to.getX() - from.getX()) * 0.2, (to.getY() - from.getY()) * 0.2 + 0.5, (to.getZ() - from.getZ()) * 0.2));
		}
		if (!StaticVars.fallDamage) {
			noFallDamage.add(player.getName());
		}
		// Example: a hook with 1 use left gives 0 here, so it is taken from the hand and breaks
		// rather than keeping 0 uses.
		int uses = HookAPI.getUses(hook) - 1;
		if (uses > 0) {
			HookAPI.setUses(hook, uses);
			player.setItemInHand(hook);
		} else {
			player.setItemInHand(null);
			player.playSound(from, Sound.ITEM_BREAK, 1, 0);
			player.sendMessage(ChatColor.RED + "Your grappling hook broke!");
		}
	}

	@EventHandler
	public void onFallDamage(EntityDamageEvent event) {
		// remove returns true only if the name was in the set, so a grapple spares one fall at
		// most; damage from other causes leaves the entry in place.
		if (event.getCause() == DamageCause.FALL && noFallDamage.remove(event.getEntity().getName())) {
			event.setCancelled(true);
		}
	}
}
