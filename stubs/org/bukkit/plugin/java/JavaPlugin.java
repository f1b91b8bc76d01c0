// Stand-in for Bukkit's JavaPlugin: data in plugins/<name>/, the jar's config.yml as defaults.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {
	private Server server;
	private String name;
	private FileConfiguration config;

	// Called by the server that loads the plugin
	public void init(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public Server getServer() { return server; }
	public File getDataFolder() { return new File("plugins", name); }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public Logger getLogger() {
		return new Logger(name, null) {
			@Override
			public void log(LogRecord record) { System.out.println("[" + getName() + "] " + record.getMessage()); }
		};
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			File file = new File(getDataFolder(), "config.yml");
			try {
				config = new FileConfiguration(load(file.exists() ? new FileInputStream(file) : null), load(getClass().getResourceAsStream("/config.yml")));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	private static Map<String, Object> load(InputStream in) throws IOException {
		try (InputStream stream = in) {
			Map<String, Object> values = stream == null ? null : new Yaml().<Map<String, Object>>load(stream);
			return values == null ? new LinkedHashMap<String, Object>() : values;
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(getDataFolder(), "config.yml"));
		} catch (IOException e) {
			getLogger().severe("Could not save config.yml: " + e);
		}
	}

	public void saveDefaultConfig() {
		try {
			// Throws UncheckedIOException when config.yml already exists or the plugins/<name>
			// folder is missing, unlike Bukkit, which leaves an existing file alone and creates
			// the folder.
			Files.copy(getClass().getResourceAsStream("/config.yml"), new File(getDataFolder(), "config.yml").toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
