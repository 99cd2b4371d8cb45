// Stand-in for Minecraft's CommandQueueEntry.
package net.minecraft.commands.execution;

public record CommandQueueEntry<T>(Runnable action) {
	public void execute(ExecutionContext<T> context) {
		action.run();
	}
}
