// Stand-in for a Bukkit player: messages go to standard output.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	String name;
	boolean op;

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public void setOp(boolean op) { this.op = op; }
	// undeclared permissions: operators only
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

	/**
	 * Unlike Bukkit, which moves the player, this stub only sends a message describing the target.
	 */
	public void teleport(Location to) {
		World w = to.getWorld();
		sendMessage("in world " + w.getName() + " at " + to.getX() + " " + to.getY() + " " + to.getZ() + ", "
				+ w.getBiome(to.getBlockX(), to.getBlockZ()) + ", border " + w.getWorldBorder());
	}

}
