/*
 * Creates a world per player, named after the player, and records it with a marker file,
 * Worlds/<name>.yml. exists checks only whether that file is present. create writes the marker,
 * then generates a normal LARGE_BIOMES world, optionally adds a border around spawn, and sets a
 * biome at spawn.
 */
package de.cyletro.playerworlds.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.WorldBorder;
import org.bukkit.WorldCreator;
import org.bukkit.WorldType;
import org.bukkit.block.Biome;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerWorlds {

	Config config = new Config();

	public boolean exists(Player p) {
		File file = new File("plugins//PlayerWorlds//Worlds//" + p.getName() + ".yml");
		if (file.exists()) {
			return true;
		} else {
			return false;
		}
	}

	public void create(Player p) {
		File file = new File("plugins//PlayerWorlds//Worlds//" + p.getName() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if (!exists(p)) {
			try {
				// The marker is written before the world is generated.
				file.createNewFile();
				cfg.set("exists", true);
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}

			WorldCreator c = new WorldCreator(p.getName());
			c.environment(World.Environment.NORMAL);
			c.type(WorldType.LARGE_BIOMES);
			World w = Bukkit.createWorld(c);
			/*
			 * Set Border on the map
			 */
			if (config.getBoolean("Settings.Border")) {
				// WorldBorder.setSize takes the full side length. With the default of 200 and the
				// centre at spawn, the border spans spawn x and z ±100 blocks.
				int size = config.getInt("Settings.Border-Size");
				WorldBorder border = w.getWorldBorder();
				border.setSize(size);
				border.setCenter(w.getSpawnLocation().getX(), w.getSpawnLocation().getZ());
			}

			// This two-coordinate setBiome changes only the single block column at spawn x, z.
			w.setBiome(w.getSpawnLocation().getBlockX(), w.getSpawnLocation().getBlockZ(), Biome.BIRCH_FOREST);
		}
	}

}
