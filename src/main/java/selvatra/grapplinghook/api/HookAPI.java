/*
 * Marks a grappling hook as a fishing rod with a gold display name and keeps its remaining uses as
 * text in the first lore line, which getUses parses back. setUses replaces the whole lore, so any
 * other lore lines are lost.
 */
package selvatra.grapplinghook.api;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HookAPI {
	private static final String HOOK_NAME = ChatColor.GOLD + "Grappling hook";
	private static final String USES_LEFT = "Uses left: ";

	// A fishing rod named as a grappling hook, with the uses left in its lore
	public static ItemStack createGrapplingHook(int uses) {
		ItemStack hook = new ItemStack(Material.FISHING_ROD);
		ItemMeta meta = hook.getItemMeta();
		meta.setDisplayName(HOOK_NAME);
		hook.setItemMeta(meta);
		setUses(hook, uses);
		return hook;
	}

	public static boolean isGrapplingHook(ItemStack item) {
		return item != null && item.getType() == Material.FISHING_ROD && HOOK_NAME.equals(item.getItemMeta().getDisplayName());
	}

	public static int getUses(ItemStack hook) {
		// Example: the lore line "Uses left: 5" gives 5 once the 11-character prefix is cut off.
		return Integer.parseInt(hook.getItemMeta().getLore().get(0).substring(USES_LEFT.length()));
	}

	public static void setUses(ItemStack hook, int uses) {
		ItemMeta meta = hook.getItemMeta();
		meta.setLore(Arrays.asList(USES_LEFT + uses));
		hook.setItemMeta(meta);
	}
}
