// Stand-in for Brigadier's CommandDispatcher: each command under the words that lead to it.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import java.util.HashMap;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> extends HashMap<String, ToIntFunction<CommandContext<S>>> {
	public void register(LiteralArgumentBuilder<S> command) {
		putAll(command);
	}

	public int execute(String input, S source) {
		// Unknown input gives a NullPointerException here, unlike Brigadier, which throws
		// CommandSyntaxException.
		return get(input).applyAsInt(new CommandContext<>(source));
	}

	public static class LiteralArgumentBuilder<S> extends HashMap<String, ToIntFunction<CommandContext<S>>> {
		private final String literal;

		public LiteralArgumentBuilder(String literal) {
			this.literal = literal;
		}

		public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
			child.forEach((words, command) -> put(literal + " " + words, command));
			return this;
		}

		public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
			put(literal, command);
			return this;
		}
	}
}
