/*
 * Plugin entry point: on enable it writes the default config.yml when missing, then binds the
 * playerworlds command to PlayerWorldsCMD.
 */
package de.cyletro.playerworlds;

import de.cyletro.playerworlds.commands.PlayerWorldsCMD;
import de.cyletro.playerworlds.utils.Config;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	Config config = new Config();

	@Override
	public void onEnable() {
		// Must run before register, because PlayerWorldsCMD and its PlayerWorlds each build a
		// Config that reads config.yml once, when it is constructed.
		init();
		register();
		super.onEnable();
	}

	private void init() {
		config.create();
	}

	private void register() {
		getCommand("playerworlds").setExecutor(new PlayerWorldsCMD());
	}

}
