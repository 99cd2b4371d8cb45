/*
 * Adds /counter on and /counter off, which set the display flag on the calling player. Each
 * subcommand casts the source's player to CounterState, so it relies on ServerPlayer carrying that
 * interface through its mixin.
 */
package net.ap12.commandcounter.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.ap12.commandcounter.CounterState;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;

public class CounterCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("counter")
            .then(Commands.literal("on").executes(CounterCommand::executeOn))
            .then(Commands.literal("off").executes(CounterCommand::executeOff))
        );
    }

    private static int executeOn(CommandContext<CommandSourceStack> context) {
        ServerPlayer player = context.getSource().getPlayer();
        // Non-player sources such as the console get no player here; the command does nothing and
        // still reports success.
        if (player == null) return 1;
        ((CounterState) player).counter$setState(true);
        return 1;
    }

    private static int executeOff(CommandContext<CommandSourceStack> context) {
        ServerPlayer player = context.getSource().getPlayer();
        if (player == null) return 1;
        ((CounterState) player).counter$setState(false);
        return 1;
    }
}
