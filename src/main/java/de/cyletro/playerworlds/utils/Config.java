/*
 * Wraps the plugin's config.yml. Each instance loads the file once, when it is constructed, and
 * getters read from that snapshot. create writes the folders and default values only when the file
 * is absent.
 */
package de.cyletro.playerworlds.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

	File folder = new File("plugins//PlayerWorlds");
	File worldsFolder = new File("plugins//PlayerWorlds//Worlds");
	File file = new File("plugins//PlayerWorlds//config.yml");
	/**
	 * If the file does not exist yet, this is an empty configuration, so getters return null, 0 or
	 * false until a new Config is built.
	 */
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	private boolean exists() {
		if (file.exists()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * folder is made before worldsFolder because mkdir does not create missing parents.
	 */
	public void create() {
		if (!exists()) {
			folder.mkdir();
			worldsFolder.mkdir();
			try {
				file.createNewFile();
				cfg.set("Settings.Border", false);
				cfg.set("Settings.Border-Size", 200);
				cfg.set("Permissions.Helplist", "playerworld.helplist");
				cfg.set("Permissions.CreateOwn", "playerworld.create");
				cfg.set("Permissions.Delete.Own", "playerworld.delete.own");
				cfg.set("Permissions.Delete", "playerworld.delete.all");
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public String getString(String path) {
		return cfg.getString(path);
	}

	/**
	 * A missing path yields 0.
	 */
	public int getInt(String path) {
		return cfg.getInt(path);
	}

	public boolean getBoolean(final String path) {
		return cfg.getBoolean(path);
	}

}
