// Stand-in for Bukkit's WorldCreator.
package org.bukkit;

public class WorldCreator {

	String name;
	World.Environment environment = World.Environment.NORMAL;
	WorldType type = WorldType.NORMAL;

	/**
	 * Accepts a null name; Bukkit's WorldCreator throws.
	 */
	public WorldCreator(String name) { this.name = name; }

	public WorldCreator environment(World.Environment environment) {
		this.environment = environment;
		return this;
	}

	public WorldCreator type(WorldType type) {
		this.type = type;
		return this;
	}

}
