// Stand-in for Minecraft's Commands: each command runs as one queue entry.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.execution.*;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null, null));
	}

	public static CommandDispatcher.LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return new CommandDispatcher.LiteralArgumentBuilder<>(name);
	}

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		// Exceptions propagate here; Minecraft's version catches them and reports failure to the
		// source.
		new CommandQueueEntry<>(() -> dispatcher.execute(command.replaceFirst("^/", ""), source)).execute(new ExecutionContext<>());
	}
}
