// Stand-in for Bukkit's FileConfiguration: YAML through snakeyaml, with defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values, defaults;

	public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
		this.values = values;
		this.defaults = defaults;
	}

	public FileConfiguration options() { return this; }

	// Defaults missing from the file are written with it; a default under a section the file has is only read
	public void copyDefaults(boolean copy) {
		if (copy) {
			for (Map.Entry<String, Object> entry : defaults.entrySet()) {
				values.putIfAbsent(entry.getKey(), entry.getValue());
			}
		}
	}

	private static Object find(Object node, String path) {
		for (String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node;
	}

	/**
	 * Every getter falls back to the defaults map, including getters given their own default;
	 * Bukkit's getInt and getDouble with an explicit default return that value for a missing path.
	 */
	private Object get(String path) {
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public int getInt(String path) { return getInt(path, 0); }

	public int getInt(String path, int def) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : def;
	}

	public double getDouble(String path, double def) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : def;
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new FileWriter(file)) {
			new Yaml(options).dump(values, out);
		}
	}
}
