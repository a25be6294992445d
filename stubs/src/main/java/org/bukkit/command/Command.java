// Stand-in for a command that plugin.yml declares, with the executor the plug-in set.
package org.bukkit.command;

public class Command {

	CommandExecutor executor;

	public CommandExecutor getExecutor() { return executor; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }

}
