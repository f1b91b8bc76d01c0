package selvatra.grapplinghook;

/**
 * Settings shared across the plugin. Main sets teleportHooked, fallDamage and timeBetweenUses from
 * config in onEnable; the other fields keep Java defaults (false, 0) until something assigns them.
 */
public final class StaticVars
{
	/*
	 * True if the system should be using permissions. 
	 */
	public static boolean usePerms;
	
	/*
	 * False by default, which means you land where the hook lands</br>
	 * 	True teleports the user to where the hook landed.
	 */
	public static boolean teleportHooked = false;
	
	/*
	 * False by default; loaded from fallDamageWithHook in the config.
	 */
	public static boolean fallDamage = false;
	
	/*
	 * False by default, which means the recipe for the hook is available</br>
	 * 	True would block the recipe from producing the grappling hook.
	 */
	public static boolean disableCrafting;
	
	/*
	 * How many times a wooden hook can be used until it breaks.
	 */
	public static int woodUses;
	
	/*
	 * How many times a stone hook can be used until it breaks.
	 */
	public static int stoneUses;
	
	/*
	 * How many times a iron hook can be used until it breaks.
	 */
	public static int ironUses;
	
	/*
	 * How many times a gold hook can be used until it breaks.
	 */
	public static int goldUses;
	
	/*
	 * How many times a diamond hook can be used until it breaks.
	 */
	public static int diamondUses;
	
	/*
	 * Time a player must wait between grapples; loaded from timeBetweenGrapples in the config.
	 */
	public static int timeBetweenUses;
}
