// Stand-in for the Minecraft 1.8.8 server. A command that plugin.yml declares, run by the executor that the plug-in sets.
package org.bukkit.command;

public final class PluginCommand extends Command {

	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** A command without an executor, or whose executor returns false, shows its usage from plugin.yml. */
	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		if ((executor == null || !executor.onCommand(sender, this, label, args)) && usage != null)
			sender.sendMessage(usage.replace("<command>", label));
		return true;
	}
}
