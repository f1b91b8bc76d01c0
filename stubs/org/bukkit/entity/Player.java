// Stand-in for Bukkit's Player: prints what the player sees and hears; an op has every permission.
package org.bukkit.entity;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends LivingEntity implements CommandSender {
	private final String name;
	private boolean op = true;
	private ItemStack itemInHand;

	public Player(String name, Location location) {
		this.name = name;
		super.teleport(location);
	}

	@Override
	public String getName() { return name; }
	public Player getPlayer() { return this; }
	public boolean isOp() { return op; }
	public void setOp(boolean op) { this.op = op; }
	/**
	 * Answers with the op flag for every node, unlike Bukkit, where a non-op still has the
	 * permissions whose default is true.
	 */
	public boolean hasPermission(String permission) { return op; }
	public ItemStack getItemInHand() { return itemInHand; }

	public void sendMessage(String message) { System.out.println(name + " sees: " + ChatColor.stripColor(message)); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println(name + " hears " + sound); }

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
		System.out.println(name + " holds " + (item == null ? "nothing" : item));
	}

	@Override
	public void teleport(Location location) {
		super.teleport(location);
		System.out.println(name + " is teleported to " + location);
	}
}
