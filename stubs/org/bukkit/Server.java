// Stand-in for the host: a Bukkit server with one world and one player, Steve (an op), run from console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wolf;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	public final World world = new World("world");
	public final Player player = new Player("Steve", world.getSpawnLocation());
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) { System.out.println("Console sees: " + ChatColor.stripColor(message)); }
		public boolean hasPermission(String permission) { return true; }
	};
	private JavaPlugin plugin;
	private Map<String, Object> commands;

	public Server() { Bukkit.server = this; }

	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }

	public static void main(String[] args) throws Exception {
		new Server().run(new BufferedReader(new InputStreamReader(System.in)));
	}

	// Loads and enables the plugin that plugin.yml names, then reads console lines until stop
	public void run(BufferedReader in) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Object>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, (String) description.get("name"));
		pluginManager.plugins.put((String) description.get("name"), plugin);
		// onLoad is not called here, unlike Bukkit, which calls it before onEnable.
		plugin.onEnable();
		System.out.println("Steve joined the game");
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
			List<Entity> before = new ArrayList<Entity>(world.getEntities());
			handle(line.trim().split("\\s+"));
			for (Entity entity : world.getEntities()) {
				if (!before.contains(entity)) {
					System.out.println("Spawned " + entity);
				}
			}
		}
		plugin.onDisable();
		System.out.println("Server stopped");
	}

	private void handle(String[] words) {
		switch (words[0]) {
		case "console":
			dispatch(console, Arrays.copyOfRange(words, 1, words.length));
			break;
		case "op":
		case "deop":
			player.setOp(words[0].equals("op"));
			System.out.println("Steve is " + (player.isOp() ? "an op" : "no longer an op"));
			break;
		case "tick":
			for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 20; i > 0; i--) {
				scheduler.tick();
			}
			break;
		case "fish":
			Entity hook = new Entity();
			hook.teleport(new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
			pluginManager.callEvent(new PlayerFishEvent(player, hook, PlayerFishEvent.State.FISHING));
			pluginManager.callEvent(new PlayerFishEvent(player, hook, PlayerFishEvent.State.IN_GROUND));
			break;
		case "fall":
			damage(new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL, Double.parseDouble(words[1])));
			break;
		case "bite":
		case "wolfdies":
			Wolf wolf = null;
			for (Entity entity : world.getEntities()) {
				wolf = entity instanceof Wolf && ((Wolf) entity).getHealth() > 0 ? (Wolf) entity : wolf;
			}
			if (wolf == null) {
				System.out.println("There is no wolf");
			} else if (words[0].equals("wolfdies")) {
				wolf.setHealth(0);
			} else {
				damage(new EntityDamageByEntityEvent(wolf, player, Double.parseDouble(words[1])));
			}
			break;
		case "die":
			player.setHealth(0);
			break;
		case "quit":
			pluginManager.callEvent(new PlayerQuitEvent(player));
			// The same Player object is kept, so its health, op state and held item carry over,
			// unlike Bukkit, where a player who rejoins gets a new Player object.
			System.out.println("Steve left the game\nSteve joined the game");
			break;
		default:
			dispatch(player, words);
		}
	}

	// Only the commands plugin.yml declares; the usage when the plugin's onCommand returns false
	private void dispatch(CommandSender sender, String[] words) {
		String label = words[0].replaceFirst("^/", "").toLowerCase();
		// Aliases declared in plugin.yml are not matched here, unlike Bukkit's command map.
		if (!commands.containsKey(label)) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else if (!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 1, words.length))) {
			// Always sends /label, where Bukkit sends the usage from plugin.yml, with <command>
			// replaced, when one is declared.
			sender.sendMessage("/" + label);
		}
	}

	private void damage(EntityDamageEvent event) {
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			System.out.println("Steve's " + event.getCause() + " damage is cancelled");
		} else {
			System.out.println("Steve takes " + event.getDamage() + " " + event.getCause() + " damage");
			player.damage(event.getDamage());
		}
	}
}
