/*
 * Counts each command queue entry as it starts running, feeding the tally the server tick hook
 * reads and resets.
 */
package net.ap12.commandcounter.mixin;

import net.ap12.commandcounter.SharedCounter;
import net.minecraft.commands.execution.CommandQueueEntry;
import net.minecraft.commands.execution.ExecutionContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CommandQueueEntry.class)
public class CommandQueueEntryMixin {
	/**
	 * At HEAD, an entry counts even if it later fails.
	 */
	@Inject(method = "execute", at = @At("HEAD"))
	private <T> void counter$execute(ExecutionContext<T> context, CallbackInfo ci) {
		SharedCounter.increment();
	}
}
