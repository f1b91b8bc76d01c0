// Stand-in for Bukkit 1.8's Sound: the sounds the plugin plays.
package org.bukkit;

public enum Sound { BLAZE_HIT, DIG_STONE, ITEM_BREAK, ITEM_PICKUP, LAVA_POP, LEVEL_UP, NOTE_BASS_GUITAR, NOTE_PIANO, NOTE_PLING }
