// Stand-in for Bukkit's biomes.
package org.bukkit.block;

public enum Biome {
	PLAINS, BIRCH_FOREST
}
