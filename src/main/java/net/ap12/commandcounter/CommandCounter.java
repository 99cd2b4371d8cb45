/*
 * Registers the counter command through the command registration callback when the mod
 * initializes, then logs a line.
 */
package net.ap12.commandcounter;

import net.ap12.commandcounter.command.CounterCommand;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommandCounter implements ModInitializer {
	private final Logger logger = LoggerFactory.getLogger("CommandCounter");

	@Override
	public void onInitialize() {
		// Only the dispatcher is used; registry access and environment are ignored.
		CommandRegistrationCallback.EVENT.register((commandDispatcher, commandRegistryAccess, registrationEnvironment) -> CounterCommand.register(commandDispatcher));
		this.logger.info("Loaded command counter.");
	}
}
