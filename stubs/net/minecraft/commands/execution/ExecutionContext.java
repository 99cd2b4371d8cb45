// Stand-in for Minecraft's ExecutionContext.
package net.minecraft.commands.execution;

public class ExecutionContext<T> {
}
