// Stand-in for a Bukkit world: a folder, a seeded spawn, a border and biomes.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.block.Biome;

public class World {

	public enum Environment {
		NORMAL
	}

	String name;
	File folder;
	Location spawn;
	WorldBorder border = new WorldBorder();
	Map<String, Biome> biomes = new HashMap<>();

	World(WorldCreator creator) {
		name = creator.name;
		folder = new File(name);
		Random generator = new Random(name.hashCode());
		// Spawn comes from the name's hash at a fixed height of 64, not from generated terrain as
		// in Bukkit.
		spawn = new Location(this, generator.nextInt(2000) - 1000, 64, generator.nextInt(2000) - 1000);
		if (folder.mkdir()) {
			try (FileWriter level = new FileWriter(new File(folder, "level.dat"))) {
				level.write("environment: " + creator.environment + "\ntype: " + creator.type + "\n");
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public String getName() { return name; }
	public File getWorldFolder() { return folder; }
	public Location getSpawnLocation() { return spawn; }
	public WorldBorder getWorldBorder() { return border; }
	public Biome getBiome(int x, int z) { return biomes.getOrDefault(x + " " + z, Biome.PLAINS); }
	public void setBiome(int x, int z, Biome biome) { biomes.put(x + " " + z, biome); }

}
