// Stand-in for the Bukkit server, kept in memory; its main method is the console that does the host's part.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	static Map<String, World> worlds = new HashMap<>();
	static Map<String, Player> players = new HashMap<>();
	static Map<String, Command> commands = new HashMap<>();

	/**
	 * Exact name match only, whereas Bukkit's getPlayer also accepts a unique name prefix,
	 * ignoring case.
	 */
	public static Player getPlayer(String name) { return players.get(name); }
	public static Command getPluginCommand(String name) { return commands.get(name); }

	public static World createWorld(WorldCreator creator) {
		return worlds.computeIfAbsent(creator.name, name -> new World(creator));
	}

	/**
	 * Ignores the save flag, whereas Bukkit writes the world to disk when it is true.
	 */
	public static boolean unloadWorld(World world, boolean save) {
		return worlds.remove(world.name) != null;
	}

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		worlds.clear();
		players.clear();
		new File("plugins").mkdir();
		Map<String, Object> plugin = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, ?>) plugin.get("commands")).keySet()) {
			commands.put(name, new Command());
		}
		((JavaPlugin) Class.forName((String) plugin.get("main")).getDeclaredConstructor().newInstance()).onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			if (words[0].equals("op")) {
				players.computeIfAbsent(words[1], Player::new).setOp(true);
			} else if (words.length > 1) {
				Player p = players.computeIfAbsent(words[0], Player::new);
				String label = words[1].substring(1);
				Command cmd = commands.get(label);
				if (cmd == null) {
					p.sendMessage("Unknown command.");
				} else {
					cmd.getExecutor().onCommand(p, cmd, label, Arrays.copyOfRange(words, 2, words.length));
				}
			}
		}
	}

}
