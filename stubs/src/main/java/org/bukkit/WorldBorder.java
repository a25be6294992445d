// Stand-in for a Bukkit world border.
package org.bukkit;

public class WorldBorder {

	double size = 6.0E7;
	double x;
	double z;

	public void setSize(double size) { this.size = size; }

	public void setCenter(double x, double z) {
		this.x = x;
		this.z = z;
	}

	@Override
	public String toString() { return size + " around " + x + " " + z; }

}
