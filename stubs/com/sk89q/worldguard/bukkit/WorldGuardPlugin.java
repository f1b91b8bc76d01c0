// Stand-in for WorldGuard's plugin class: empty, only what the plugin hooks.
package com.sk89q.worldguard.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin {}
