// Stand-in for an online Bukkit player: what the player is shown goes to standard output.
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
	// as for a permission that no plugin.yml declares: operators have it, others don't
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

	public void teleport(Location to) {
		World w = to.getWorld();
		sendMessage("in world " + w.getName() + " at " + to.getX() + " " + to.getY() + " " + to.getZ() + ", "
				+ w.getBiome(to.getBlockX(), to.getBlockZ()) + ", border " + w.getWorldBorder());
	}

}
