// Stand-in for Bukkit's Effect: the world effects the plugin plays.
package org.bukkit;

public enum Effect { MOBSPAWNER_FLAMES }
