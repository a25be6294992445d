/*
 * Drives the plugin end to end through the stub server. run feeds console lines to standard input
 * and starts Bukkit.main, which enables the plugin and dispatches each line as an op grant or a
 * player command. It returns the captured standard output, which shows and the assertions then
 * search. Each run clears worlds and players in memory, but the config file and the world files
 * stay on disk, so a later run behaves like a server restart.
 */
package de.cyletro.playerworlds;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import de.cyletro.playerworlds.commands.PlayerWorldsCMD;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.Test;

class MainTest {

	Path config = Path.of("plugins/PlayerWorlds/config.yml");

	// a server run of console lines: what the players were shown
	static String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		// Lines are joined with newlines so the stub's Scanner reads one command per line, and the
		// run ends once this input is used up.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(shown, true, "UTF-8"));
		Bukkit.main(null);
		System.setOut(out);
		return shown.toString("UTF-8");
	}

	static void shows(String out, String... texts) {
		for (String text : texts) {
			assertTrue(out.contains(text), out);
		}
	}

	static String files(String name) {
		// Gives, for example, "true true" when both the world folder in the working directory and
		// its yml under Worlds exist.
		return new File(name).exists() + " " + new File("plugins/PlayerWorlds/Worlds/" + name + ".yml").exists();
	}

	@Test
	void enable() throws Exception {
		Files.deleteIfExists(config);
		run();
		shows(Files.readString(config), "Border: false", "Size: 200", "playerworld.helplist", "playerworld.delete.all");
	}

	@Test
	void help() throws Exception {
		String out = run("A /playerworlds", "A /playerworlds x", "A /playerworlds x y", "op B", "B /playerworlds", "B /playerworlds x", "B /playerworlds x y");
		// Six matches are expected: three usage errors for A, who is not op, and three help
		// listings for the op B. Six matches split the output into seven pieces.
		assertEquals(7, out.split("A] §cPlease use|B] §6/playerworlds create").length);
		// A sender that is not a Player must make onCommand return false.
		assertFalse(new PlayerWorldsCMD().onCommand(new CommandSender() {}, null, "playerworlds", new String[0]));
	}

	@Test
	void createAndTeleport() throws Exception {
		shows(run("C /playerworlds tp", "C /playerworlds create", "op C", "C /playerworlds create", "C /playerworlds create"), "[C] §cYou don't have a world",
				"[C] §cYou don't have perm", "[C] §aYour world was", "[C] §cYou already have");
		assertEquals("true true", files("C"));
		// after a restart
		shows(run("C /playerworlds tp"), "[C] in world C at ", "border 6.0E7 around 0.0 0.0");
		Files.writeString(config, Files.readString(config).replace("false", "true").replace("200", "50"));
		// With Border true and Size 50, D's border must be 50 and centred on the spawn x and z
		// captured by the two groups.
		assertTrue(run("op D", "D /playerworlds create", "D /playerworlds tp").matches("(?s).* at (\\S+) 64.0 (\\S+), BIRCH_FOREST, border 50.0 around \\1 \\2\n.*"));
	}

	@Test
	void delete() throws Exception {
		run("op E", "op F", "E /playerworlds create", "F /playerworlds create");
		String out = run("E /playerworlds delete", "op E", "op G", "G /playerworlds delete", "E /playerworlds delete H", "E /playerworlds delete G",
				"op F", "E /playerworlds delete F", "F /playerworlds create", "E /playerworlds delete");
		shows(out, "[E] §cYou don't have perm", "[G] §cYou don't have a world", "[E] §cThis player is not online", "[E] §cThis player has no map",
				"[E] §aSuccessfully deleted the world of F", "[E] §aSuccessfully deleted your own");
		// E's world is gone after E deletes it. F's world exists again because F recreated it
		// after E deleted it.
		assertEquals("false falsetrue true", files("E") + files("F"));
	}

}
