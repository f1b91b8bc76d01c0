/*
 * Acts as the plugin's entry point and command handler. On enable it saves config defaults,
 * registers itself and the grappling listener for events, looks up WorldGuard, copies hook
 * settings into StaticVars and creates the EffectLib manager, which onDisable later disposes.
 * onCommand matches the command name against a chain of fc-prefixed names, and most branches check
 * a permission before giving effects, sounds, items, wolves, fireworks or spawn changes. Wolves
 * spawned by fcwolf are tracked per player name in the wolfs map, which the quit, death and
 * entity-death handlers keep in step, while the damage handler sets wolf damage from config.
 */
package selvatra.grapplinghook;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import de.slikey.effectlib.EffectManager;
import de.slikey.effectlib.effect.AtomEffect;
import de.slikey.effectlib.effect.BleedEffect;
import de.slikey.effectlib.effect.SphereEffect;
import de.slikey.effectlib.effect.StarEffect;
import de.slikey.effectlib.util.ParticleEffect;

import selvatra.grapplinghook.api.HookAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wolf;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Main extends JavaPlugin implements Listener {
    /**
     * Created at the end of onEnable and disposed in onDisable; every particle command builds its
     * effect on it, so those commands rely on onEnable having finished.
     */
    private EffectManager effectManager;
	
	/**
	 * Maps a player name to the wolves that player spawned with fcwolf. Entries are added in
	 * onCommand, dropped after killing the wolves on quit or death, and a single wolf is removed
	 * from every list when it dies.
	 */
	public HashMap<String, ArrayList<Wolf>> wolfs = new HashMap<String, ArrayList<Wolf>>();
	
	/**
	 * Pool of five firework shapes; shootFireworks picks one by a random index from 0 to 4.
	 */
	FireworkEffect.Type[] TypeList = { FireworkEffect.Type.BALL,FireworkEffect.Type.BALL_LARGE,FireworkEffect.Type.BURST,FireworkEffect.Type.CREEPER, FireworkEffect.Type.STAR };
	
	/**
	 * Built during field initialisation with this plugin as its argument, so it exists before
	 * onEnable registers it.
	 */
	public final GrapplingListener grapplingListener = new GrapplingListener(this);

	public static Main plugin;
	/**
	 * Stays null when no WorldGuard plugin is loaded, so any reader must check for null before
	 * use.
	 */
	public static WorldGuardPlugin worldGuard;
	protected FileConfiguration config;

	static ArrayList<String> stacktrue = new ArrayList<String>();
	
	public void onEnable(){
		// register this class as event listener
		Bukkit.getPluginManager().registerEvents(this, this);
		
		// print to console ;-)
				getLogger().info("#==============[Freecore_lobby]==============#");
				getLogger().info("#      Successfully started! Beta v0.7       #");
				getLogger().info("#             .::Grand rename::.             #");
				getLogger().info("#         .::Epic particle update::.         #");
				getLogger().info("#      Thanks for download our plugin!       #");
				getLogger().info("#      Type /fcteam to see SELVATRA team     #");
				getLogger().info("#==============[/Freecore_lobby]=============#");
	////////////////// START CONFIG LOADER //////////////////////////
		getConfig().options().copyDefaults(true);
		saveConfig();
		getServer().getPluginManager().registerEvents(this, this);
		// Set before the grappling listener is registered, so static access through Main.plugin is
		// ready once its events can fire.
		Main.plugin = this;
		getServer().getPluginManager().registerEvents(grapplingListener, this);
		File configFile = new File(getDataFolder()+ "/config.yml");
		if (!configFile.exists()) {
		    saveDefaultConfig();
		}

		Plugin plugin = getServer().getPluginManager().getPlugin("WorldGuard");
		// The instanceof test guards the cast below against a different plugin registered under
		// the same name.
		if (plugin != null && plugin instanceof WorldGuardPlugin) {
		    worldGuard = (WorldGuardPlugin) plugin;
		}

		// Hook settings are copied into static fields once at enable time, so edits to the config
		// take effect only after the next enable.
		StaticVars.teleportHooked = getConfig().getBoolean("teleportToHook");
		StaticVars.fallDamage = getConfig().getBoolean("fallDamageWithHook");
		StaticVars.timeBetweenUses = getConfig().getInt("timeBetweenGrapples");
		effectManager = new EffectManager(this);
	}
	
	/**
	 * Disposes the effect manager, which stops its running particle effects, then unregisters
	 * every listener owned by this plugin.
	 */
	public void onDisable() {
		getLogger().info("=--------------------------------------------=");
		getLogger().info("|      Successfully disabled!                |");
		getLogger().info("|      Thanks for download our plugin!       |");
		getLogger().info("|      Goodbye! =)                           |");
		getLogger().info("=--------------------------------------------=");
		// Destroy effect manager
		effectManager.dispose();
		// Remove all listeners
		HandlerList.unregisterAll((Plugin) this);		
	}
	
	/**
	 * Matches the command name case-insensitively against each branch in turn and returns on the
	 * first match. Returning false, as for an unknown name or fcram without permission, lets
	 * Bukkit show the command's usage text.
	 */
	public boolean onCommand(CommandSender sender,
	        Command cmd,             
	        String label,            
	        String[] args) { 
		
		// Every branch below needs a Player for location, sounds or potion effects, so console
		// senders are rejected first.
		if (!(sender instanceof Player)) {
            sender.sendMessage("You must be a player to preform this command.");
            return true;
        }
		
		final Player player = (Player) sender;
		Location loc = player.getLocation();
        if(cmd.getName().equalsIgnoreCase("fcnv")) { // Toggle night vision
            if(player.hasPermission("selvatra.nightvision")) {         
                player.playSound(loc, Sound.ITEM_PICKUP, 1,0);
                loc.getWorld().playEffect(loc, Effect.MOBSPAWNER_FLAMES, 2004);
                if (player.hasPotionEffect(PotionEffectType.NIGHT_VISION)) {
                    player.sendMessage(ChatColor.GOLD + "Yeah! Nightvision disabled!");
                    player.removePotionEffect(PotionEffectType.NIGHT_VISION);
                    return true;
                }
                player.sendMessage(ChatColor.GOLD + "Yeah! Nightvision enabled!");
                // Duration is in ticks: 100000 ticks at 20 per second is about 83 minutes, with
                // amplifier 1.
                player.addPotionEffect(new PotionEffect (PotionEffectType.NIGHT_VISION, 100000, 1));
                return true;
            } else { // If the player doesn't have bukkit permission, send an error message
                player.sendMessage(ChatColor.GOLD + "You don't have permissions!");
            }
        }
        if (cmd.getName().equalsIgnoreCase("fcram")) {
            if (!player.hasPermission("selvatra.ram")){
                return false;
            }
           Runtime runtime = Runtime.getRuntime();
           System.gc();
               if (player.isOp() || player.hasPermission("selvatra.ram")) {
               // Byte counts are divided by 1048576 (1024 times 1024) with integer division, so
               // 536870912 bytes shows as 512 MB and any remainder is dropped.
               player.sendMessage(ChatColor.YELLOW + "[Max / Used / Free] " + ChatColor.GREEN + runtime.totalMemory()/1048576L + " MB" + ChatColor.DARK_GRAY + " / " + ChatColor.GREEN + (runtime.totalMemory()-runtime.freeMemory())/1048576L + " MB" + ChatColor.DARK_GRAY + " / " + ChatColor.RESET + ChatColor.GREEN + runtime.freeMemory()/1048576L + " MB");
                   player.playSound(loc, Sound.DIG_STONE, 1,0);
                   return true;
               }
               player.sendMessage("You don't have pemission!");
               return true;
        }
        if (cmd.getName().equalsIgnoreCase("fcwolf")) {
           	if (player.hasPermission("selvatra.wolf")){
           		final Wolf wolf = (Wolf) player.getWorld().spawnEntity(player.getLocation(), EntityType.WOLF);
           		wolf.setTamed(true);
           		wolf.setOwner(player);
           		// Set wolf name
           		wolf.setCustomName(player.getName() + "'s wolf");
           		wolf.setCustomNameVisible(true);
           		// Set wolf health and speed from config
           		wolf.setMaxHealth(getConfig().getDouble("settings.wolfHealth", 20.0));
           		wolf.setHealth(getConfig().getDouble("settings.wolfHealth", 20.0));
           		// Amplifier is the configured level minus one, because amplifier 0 is level I: a
           		// configured level of 2 becomes amplifier 1, shown as Speed II. Duration
           		// Integer.MAX_VALUE keeps the effect on for the wolf's lifetime.
           		wolf.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, getConfig().getInt("settings.wolfSpeedLevel", 0) - 1));
           		
           		/* Wolf list add, for later use :3 */
           		if(!wolfs.containsKey(player.getName())) {
           			// First wolf for this name starts a new mutable list; Arrays.asList alone
           			// would give a fixed-size list that a later add could not grow.
           			wolfs.put(player.getName(), new ArrayList<Wolf>(Arrays.asList(wolf)));
           		} else {
           			ArrayList<Wolf> oldWolfs = wolfs.get(player.getName());
           			oldWolfs.add(wolf);
           			// Putting the same list back under the same key changes nothing, since
           			// oldWolfs is the stored list already updated in place.
           			wolfs.put(player.getName(), oldWolfs);
           		}
           		// Wolf created---------
           		// Send color message to player!
           		player.sendMessage(ChatColor.GOLD + "Your own wolf has been spawned!");
           		player.playSound(loc, Sound.LEVEL_UP, 1,0);
           	}
           	return true;
        }
        if (cmd.getName().equalsIgnoreCase("fcteam")) {
        	player.sendMessage(ChatColor.AQUA + "=-----------------------------------=");
        	player.sendMessage(ChatColor.YELLOW + "         Our team:");
        	player.sendMessage(ChatColor.YELLOW + "Marlow - main developer");
        	player.sendMessage(ChatColor.AQUA + "=-----------------------------------=");
        	player.playSound(loc, Sound.LAVA_POP, 1,0);
        	return true;
        }
        if (cmd.getName().equalsIgnoreCase("fcsuicide")) {
            if(player.hasPermission("selvatra.suicide")) {
            	// Start particle effects
                BleedEffect bleedEffect = new BleedEffect(effectManager);
                bleedEffect.setEntity(player.getPlayer());
                // On suicide effect end, kill player
                bleedEffect.callback = new Runnable() {
					@Override
					public void run() {
						player.sendMessage("You bled out..");
						// Setting health to 0.0 kills the player, which fires PlayerDeathEvent and
						// so also clears that player's wolves through onPlayerDeath.
						player.setHealth(0.0);
					}
				};
                // Ten iterations keep the bleed short before the callback kills the player.
                bleedEffect.iterations = 10;
                bleedEffect.start();
                return true;
			}
        }

        if (cmd.getName().equalsIgnoreCase("fcesphere")) {
            if(player.hasPermission("selvatra.effect.sphere")) {
            	SphereEffect sphereEffect = new SphereEffect(effectManager);
            	sphereEffect.setEntity(player.getPlayer());
            	// Radius 2 puts the flame sphere close around the player.
            	sphereEffect.radius = 2;
            	sphereEffect.particle = ParticleEffect.FLAME;
            	player.sendMessage("Sphere particles ENABLED!");
            	sphereEffect.callback = new Runnable() {
					@Override
					public void run() {
						player.sendMessage("Sphere particles DISABLED!");
					}
				};
            	
            	// The sphere, atom and star commands all run for 600 iterations before their
            	// callbacks report them as disabled.
            	sphereEffect.iterations = 600;
            	sphereEffect.start();
            	return true;
            } 
        }
        if (cmd.getName().equalsIgnoreCase("fceatom")) {
            if(player.hasPermission("selvatra.effect.atom")) {
            	AtomEffect atomEffect = new AtomEffect(effectManager);
            	atomEffect.setEntity(player.getPlayer());
            	atomEffect.particleOrbital = ParticleEffect.FLAME;
            	atomEffect.radius = 5;
            	// autoOrient makes the atom follow the player's facing.
            	atomEffect.autoOrient = true;
            	player.sendMessage("Atom particles ENABLED!");
            	atomEffect.callback = new Runnable() {
					@Override
					public void run() {
						player.sendMessage("Atom particles DISABLED!");
					}
				};
            	atomEffect.iterations = 600;
            	atomEffect.start();
            	return true;
            } 
        }
        if (cmd.getName().equalsIgnoreCase("fcestar")) {
            if(player.hasPermission("selvatra.effect.star")) {
            	StarEffect starEffect = new StarEffect(effectManager);
            	starEffect.setEntity(player.getPlayer());
            	starEffect.autoOrient = true;
            	player.sendMessage("Star particles ENABLED!");
            	starEffect.callback = new Runnable() {
					@Override
					public void run() {
						player.sendMessage("Star particles DISABLED!");
					}
				};
            	starEffect.iterations = 600;
            	starEffect.start();
            	return true;
            } 
        }
 
		if (cmd.getName().equalsIgnoreCase("fcsysteminfo")) {
            if (player.hasPermission("selvatra.systeminfo")) {
            	player.sendMessage(ChatColor.AQUA + "#====================================================================#");
            	player.sendMessage(ChatColor.AQUA + "= " + ChatColor.YELLOW + "System OS >> " + ChatColor.GREEN + System.getProperty("os.name"));
            	player.sendMessage(ChatColor.AQUA + "= " + ChatColor.YELLOW + "System OS Version >> " + ChatColor.GREEN + System.getProperty("os.version"));
            	player.sendMessage(ChatColor.AQUA + "= " + ChatColor.YELLOW + "System OS Arch >> " + ChatColor.GREEN + System.getProperty("os.arch"));
            	player.sendMessage(ChatColor.AQUA + "= " + ChatColor.YELLOW + "System Java Version >> " + ChatColor.GREEN + System.getProperty("java.version"));
            	player.sendMessage(ChatColor.AQUA + "= " + ChatColor.YELLOW + "System Java Vendor >> " + ChatColor.GREEN + System.getProperty("java.vendor"));
            	player.sendMessage(ChatColor.AQUA + "= " + ChatColor.YELLOW + "System Arch Data Model >> " + ChatColor.GREEN + System.getProperty("sun.arch.data.model"));
            	player.sendMessage(ChatColor.AQUA + "= " + ChatColor.YELLOW + "System User Dir >> " + ChatColor.GREEN + System.getProperty("user.dir"));
            	player.sendMessage(ChatColor.AQUA + "= " + ChatColor.YELLOW + "System User Home >> " + ChatColor.GREEN + System.getProperty("user.home"));
            	player.sendMessage(ChatColor.AQUA + "= " + ChatColor.YELLOW + "System User Name >> " + ChatColor.GREEN + System.getProperty("user.name"));
            	player.sendMessage(ChatColor.AQUA + "#====================================================================#");
            	player.playSound(loc, Sound.LAVA_POP, 1,0);
            	return true;
			}
        }
        if (cmd.getName().equalsIgnoreCase("fchelp")) {
            if (player.hasPermission("selvatra.help")) {
		        player.sendMessage(ChatColor.AQUA + "=-----------------------------------------------------=");
		        player.sendMessage(ChatColor.AQUA + "#" + ChatColor.RED + "          Selvatra commands" +ChatColor.YELLOW+ ":");
		        player.sendMessage(ChatColor.AQUA + "#" + ChatColor.YELLOW + "   /fch " + ChatColor.AQUA + "-" + ChatColor.YELLOW + " Gives you a grappling hook.");
		        player.sendMessage(ChatColor.AQUA + "#" + ChatColor.YELLOW + "   /fcf " + ChatColor.AQUA + "-" + ChatColor.YELLOW + " Lanch firework.");
		        player.sendMessage(ChatColor.AQUA + "#" + ChatColor.YELLOW + "   /fcj " + ChatColor.AQUA + "-" + ChatColor.YELLOW + " High jump!");
		        player.sendMessage(ChatColor.AQUA + "#" + ChatColor.YELLOW + "   /fcnv " + ChatColor.AQUA + "-" + ChatColor.YELLOW + " Enable/Disable nightvision mode.");
		        player.sendMessage(ChatColor.AQUA + "#" + ChatColor.YELLOW + "   /fcteam " + ChatColor.AQUA + "-" + ChatColor.YELLOW + " Our developer team!");
		        player.sendMessage(ChatColor.AQUA + "#" + ChatColor.YELLOW + "   /fcff " + ChatColor.AQUA + "-" + ChatColor.YELLOW + " Eneble/Disable forcefield.");
		        player.sendMessage(ChatColor.AQUA + "#" + ChatColor.YELLOW + "   /fcffradius " + ChatColor.AQUA + "-" + ChatColor.YELLOW + " Set radius for force field.");
		        player.sendMessage(ChatColor.AQUA + "#" + ChatColor.YELLOW + "   /fcram " + ChatColor.AQUA + "-" + ChatColor.YELLOW + " Check ram on server!");
		        player.sendMessage(ChatColor.AQUA + "#" + ChatColor.YELLOW + "   /fcwolf " + ChatColor.AQUA + "-" + ChatColor.YELLOW + " Spawn your own wolf!");
		        player.sendMessage(ChatColor.AQUA + "#" + ChatColor.YELLOW + "   /fcsetspawn " + ChatColor.AQUA + "-" + ChatColor.YELLOW + " Set spawn location!");
		        player.sendMessage(ChatColor.AQUA + "#" + ChatColor.YELLOW + "   /fcspawn " + ChatColor.AQUA + "-" + ChatColor.YELLOW + " Teleport to spawn location!");
		        player.sendMessage(ChatColor.AQUA + "#" + ChatColor.YELLOW + "   /fcesphere " + ChatColor.AQUA + "-" + ChatColor.YELLOW + " Set particle sphere around you!");
		        player.sendMessage(ChatColor.AQUA + "#" + ChatColor.YELLOW + "   /fceatom " + ChatColor.AQUA + "-" + ChatColor.YELLOW + " Set particle atom around you!");
		        player.sendMessage(ChatColor.AQUA + "=------------------------------------------------------=");
		        player.playSound(loc, Sound.BLAZE_HIT, 1,0);
            }
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("fcj")) {
            if (player.hasPermission("selvatra.jump")) {
            	// Keeps the current horizontal velocity and replaces only the vertical part with
            	// 10, so the player shoots straight up while keeping any sideways motion.
            	player.setVelocity(new Vector(player.getVelocity().getX(), 10,player.getVelocity().getZ()));
            	player.sendMessage(ChatColor.AQUA + "Jump! Jump! Jump!");
            	player.playSound(loc, Sound.NOTE_PIANO, 1,0);
            }
            return true;
        }   
        if (cmd.getName().equalsIgnoreCase("fcf")) {
            if (player.hasPermission("selvatra.fireworks")) {
            	player.sendMessage(ChatColor.GREEN + "Firework send! Yeeeah!");
            	shootFireworks(player);
                player.playSound(loc, Sound.NOTE_BASS_GUITAR, 1,0);
            }
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("fcfj")) {
            if (player.hasPermission("selvatra.fireworks")){
                if (player.hasPermission("selvatra.fireworks")) {
                	player.sendMessage(ChatColor.GREEN + "Firework send! Yeeeah!");
                    player.sendMessage(ChatColor.AQUA + "Jump! Jump! Jump!");
                    shootFireworks(player);
                	player.setVelocity(new Vector(player.getVelocity().getX(), 10,player.getVelocity().getZ()));
                    player.playSound(loc, Sound.NOTE_BASS_GUITAR, 1,0);
                    player.playSound(loc, Sound.NOTE_PIANO, 1,0);
                }
            }
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("fch")) {
            if (player.hasPermission("selvatra.grapplinghook.give")) {
				// Replaces whatever was in the player's hand with the hook item built by HookAPI.
				player.setItemInHand(HookAPI.createGrapplingHook(9999));
                player.playSound(loc, Sound.NOTE_PLING, 1,0);
			} else {
				player.sendMessage(ChatColor.DARK_RED + "You don't have permission.");
			}
			return true;		
		}
        /////Spawn\\\\
        if (cmd.getName().equalsIgnoreCase("fcspawn")) {
            // Both spawn commands are switched off by config: with spawn.enable-spawn false the
            // command returns true silently, without teleporting or sending a message.
            if (getConfig().getBoolean("spawn.enable-spawn") == true) {
                if (sender.hasPermission("selvatra.spawn.spawn")) {
                    player.playSound(loc, Sound.NOTE_PLING, 1,0);
                	// Teleports to the spawn of the player's current world, not of a fixed world.
                	player.teleport(player.getWorld().getSpawnLocation());
                    sender.sendMessage(ChatColor.GREEN + "Teleported to spawn!");
                } else {
                    sender.sendMessage(ChatColor.RED + "Can't teleport to spawn!");
                }
            } 
            return true;
        }
        /////SetSpawn\\\\
        if (cmd.getName().equalsIgnoreCase("fcsetspawn")) {
            if (getConfig().getBoolean("spawn.enable-setspawn") == true){
                if (sender.hasPermission("selvatra.spawn.setspawn")) {
                    player.playSound(loc, Sound.NOTE_PLING, 1,0);
                	
                	// Spawn is stored in whole block coordinates, so a player at x 10.7 sets spawn
                	// x to block 10.
                	player.getWorld().setSpawnLocation(player.getLocation().getBlockX(), player.getLocation().getBlockY(), player.getLocation().getBlockZ());
                    sender.sendMessage(ChatColor.BLUE + "Spawn set in world " + player.getWorld().getName());
                } else {
                    sender.sendMessage(ChatColor.RED + "Can't set spawn!");
                }
            } 
            return true;
        }
        return false; 
    }
	
	/**
	 * Returns true only when Integer.parseInt accepts the whole string: "12" and "-3" give true,
	 * while "1.5", "" and null each throw NumberFormatException and give false.
	 */
	private static boolean isInteger(String s) {
	    try
	    {
	        Integer.parseInt(s);
	    }
	    catch(NumberFormatException e)
	    {
	        return false;
	    }
	    // only got here if we didn't return false
	    return true;
	}
	/**
	 * Spawns a firework at the player's feet and gives it one random effect. Type, main colour,
	 * fade colour, flicker and trail are each drawn from the same Random, and the power is 1 or 2.
	 */
	private void shootFireworks(final Player pl){
        Firework fws = pl.getWorld().spawn(pl.getLocation(), Firework.class);

        FireworkMeta fm = fws.getFireworkMeta();
        Random r = new Random();
        
        FireworkEffect.Type type = TypeList[r.nextInt(TypeList.length)];
        // nextInt(17) gives 0 to 16, so the argument is 1 to 17: 1 falls to the default AQUA and
        // 17 gives YELLOW, giving each of the 17 colours an equal chance.
        Color colour = getColour((r.nextInt(17) + 1));
        Color fade = getColour((r.nextInt(17) + 1));
        
        FireworkEffect effect = FireworkEffect.builder().flicker(r.nextBoolean()).withColor(colour).withFade(fade).with(type).trail(r.nextBoolean()).build();
        
        fm.addEffect(effect);
        
        fm.setPower(r.nextInt(2) + 1);
        // Changes to FireworkMeta apply only when written back with setFireworkMeta.
        fws.setFireworkMeta(fm);
        
	}
	/**
	 * Maps 2 to 17 onto fixed colours; 1 and any number outside that range return AQUA.
	 */
	public Color getColour(int number) {
	       switch (number) {
	       case 2:
	           return Color.BLACK;
	       case 3:
	           return Color.BLUE;
	       case 4:
	           return Color.FUCHSIA;
	       case 5:
	           return Color.GRAY;
	       case 6:
	           return Color.GREEN;
	       case 7:
	           return Color.LIME;
	       case 8:
	           return Color.MAROON;
	       case 9:
	           return Color.NAVY;
	       case 10:
	           return Color.OLIVE;
	       case 11:
	           return Color.ORANGE;
	       case 12:
	           return Color.PURPLE;
	       case 13:
	           return Color.RED;
	       case 14:
	           return Color.SILVER;
	       case 15:
	           return Color.TEAL;
	       case 16:
	           return Color.WHITE;
	       case 17:
	           return Color.YELLOW;
	       default:
	           return Color.AQUA;
	       }
	   }
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		Player player = event.getPlayer();
		
		// Each wolf is killed before the entry is removed, so nothing is left tracked for a player
		// who is gone.
		if (wolfs.containsKey(player.getName())) {
			for(Wolf wolf : wolfs.get(player.getName())) {
				wolf.setHealth(0.0);		// Kill wolves on player disconnect
			}
			wolfs.remove(player.getName());
		}
	}
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		Player player = event.getEntity();
		if (wolfs.containsKey(player.getName())) {
			for(Wolf wolf : wolfs.get(player.getName())) {
				wolf.setHealth(0.0);		// Kill wolves on player death
			}
			wolfs.remove(player.getName());
		}
	}
	
	@EventHandler
	public void onEntityDeath(EntityDeathEvent event) {
		if (event.getEntity() instanceof Wolf) {
			Wolf wolf = (Wolf) event.getEntity();
			// Removes the dead wolf from every player's list, since the event does not say which
			// owner's entry holds it. Putting to a key that already exists replaces the value
			// without a structural change, so the entry-set loop continues. A player whose last
			// wolf dies keeps an entry with an empty list.
			for(Map.Entry<String, ArrayList<Wolf>> wolves : wolfs.entrySet()) {
				ArrayList<Wolf> wolfList = wolves.getValue();
				wolfList.remove(wolf);
				wolfs.put(wolves.getKey(), wolfList);
			}
		}
	}
	
	@EventHandler
	public void onEntityDamageByEntity(EntityDamageByEntityEvent event) {
		// Set wolf damage for players, this prevents wolf to deal big damage to PvP
		if (event.getDamager() instanceof Wolf) {
			// Applies to any damage where a wolf is the damager, on players and other mobs alike,
			// not only to wolves spawned by this plugin. It uses settings.wolfDamage, or 4.0 when
			// the key is missing.
			event.setDamage(getConfig().getDouble("settings.wolfDamage", 4.0)); // Set wolf damage to 4 as default
		}
	}

}
