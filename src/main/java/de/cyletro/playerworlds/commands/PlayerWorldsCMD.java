/*
 * Handles /playerworlds for players only, branching on the number of arguments. With none it shows
 * help or a usage line, depending on the Helplist permission. With one word it creates, teleports
 * to, or deletes the sender's own world. With "delete <name>" it removes an online player's world.
 * Whether a world exists is decided by PlayerWorlds from a marker file, Worlds/<name>.yml, while
 * the world itself carries the player's name. Permission node strings come from config.yml through
 * Config.
 */
package de.cyletro.playerworlds.commands;

import de.cyletro.playerworlds.utils.Config;
import de.cyletro.playerworlds.utils.PlayerWorlds;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerWorldsCMD implements CommandExecutor {

	Config config = new Config();
	PlayerWorlds pworlds = new PlayerWorlds();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Returning false makes Bukkit show the command's usage text, so console senders get that
		// instead of any action.
		if (!(sender instanceof Player p)) {
			return false;
		}
		if (args.length == 0) {
			// The node is read from the Config loaded when this executor was built, so edits to
			// config.yml only apply after the plugin is enabled again.
			if (p.hasPermission(config.getString("Permissions.Helplist"))) {
				p.sendMessage("§b------------------------------");
				p.sendMessage("§6/playerworlds create §f- §eCreate your own World");
				p.sendMessage("§6/playerworlds delete <Player> §f- §eDelete a world from a player");
				p.sendMessage("§b------------------------------");
			} else {
				p.sendMessage("§cPlease use /playerworlds <create/tp/delete>");
			}
		} else if (args.length == 1) {
			if (args[0].equalsIgnoreCase("create")) {
				if (!p.hasPermission(config.getString("Permissions.CreateOwn"))) {
					p.sendMessage("§cYou don't have permissions to do that!");
				} else if (pworlds.exists(p)) {
					p.sendMessage("§cYou already have a world!");
				} else {
					pworlds.create(p);
					p.sendMessage("§aYour world was created! Use §e/playerworlds tp §ato teleport to your own world!");
				}
			} else if (args[0].equalsIgnoreCase("tp")) {
				if (!pworlds.exists(p)) {
					p.sendMessage("§cYou don't have a world!");
				} else {
					/*
					 * Teleport to the own world
					 */
					World w = Bukkit.createWorld(new WorldCreator(p.getName()));
					// The world carries the player's name, so createWorld loads it from disk or
					// returns it if already loaded. The new Location copies only the spawn's x, y
					// and z, so yaw and pitch are zero.
					p.teleport(new Location(w, w.getSpawnLocation().getX(), w.getSpawnLocation().getY(), w.getSpawnLocation().getZ()));
				}
			} else if (args[0].equalsIgnoreCase("delete")) {
				// This is the marker file whose presence PlayerWorlds.exists checks.
				File file = new File("plugins//PlayerWorlds//Worlds//" + p.getName() + ".yml");
				if (p.hasPermission(config.getString("Permissions.Delete"))) {
					if (!pworlds.exists(p)) {
						p.sendMessage("§cYou don't have a world!");
					} else {
						// Removing the marker first makes exists() report false from now on, so
						// create is allowed again.
						file.delete();
						// createWorld yields the World handle needed to find its folder.
						// unloadWorld with false discards unsaved chunks, and the folder is
						// deleted only after that.
						World w = Bukkit.createWorld(new WorldCreator(p.getName()));
						Bukkit.unloadWorld(w, false);
						delete(w.getWorldFolder());
						p.sendMessage("§aSuccessfully deleted your own world.");
					}
				}else {
					p.sendMessage("§cYou don't have permissions to do that!");
				}
			} else if (p.hasPermission(config.getString("Permissions.Helplist"))) {
				p.sendMessage("§b------------------------------");
				p.sendMessage("§6/playerworlds create §f- §eCreate your own World");
				p.sendMessage("§6/playerworlds delete <Player> §f- §eDelete a world from a player");
				p.sendMessage("§b------------------------------");
			} else {
				p.sendMessage("§cPlease use /playerworlds <create/tp/delete>");
			}
		} else if (args.length == 2) {
			if (args[0].equalsIgnoreCase("delete")) {
				if (p.hasPermission(config.getString("Permissions.Delete"))) {
					// getPlayer finds online players only, so a world whose owner is offline
					// cannot be deleted this way.
					Player t = Bukkit.getPlayer(args[1]);
					if (t != null) {
						if (pworlds.exists(t)) {
							File file = new File("plugins//PlayerWorlds//Worlds//" + t.getName() + ".yml");
							file.delete();
							World w = Bukkit.createWorld(new WorldCreator(t.getName()));
							Bukkit.unloadWorld(w, false);
							delete(w.getWorldFolder());
							p.sendMessage("§aSuccessfully deleted the world of " + t.getName() + "!");
						} else {
							p.sendMessage("§cThis player has no map!");
						}
					} else {
						p.sendMessage("§cThis player is not online!");
					}
				} else {
					p.sendMessage("§cYou don't have permissions to do that!");
				}
			} else {
				if (p.hasPermission(config.getString("Permissions.Helplist"))) {
					p.sendMessage("§b------------------------------");
					p.sendMessage("§6/playerworlds create §f- §eCreate your own World");
					p.sendMessage("§6/playerworlds delete <Player> §f- §eDelete a world from a player");
					p.sendMessage("§b------------------------------");
				} else {
					p.sendMessage("§cPlease use /playerworlds <create/tp/delete>");
				}
			}
		}
		// Every player invocation returns true, so Bukkit never adds its usage text for players.
		return true;
	}

	/**
	 * Deletes depth-first, children before their directory, because File.delete does not remove a
	 * non-empty directory.
	 */
	private void delete(File file) {
		if (file.isDirectory()) {
			for (File f : file.listFiles()) {
				delete(f);
			}
		}
		file.delete();
	}

}
