// Stand-in for Minecraft's MinecraftServer: one player, and a console on standard input.
package net.minecraft.server;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.commands.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer implements Runnable {
	private final PlayerList playerList = new PlayerList(List.of(new ServerPlayer()));
	private final ServerTickRateManager tickRateManager = new ServerTickRateManager();

	public PlayerList getPlayerList() {
		return playerList;
	}

	public void tickServer(BooleanSupplier haveTime) {
		tickRateManager.tick();
	}

	public void run() {
		Commands commands = new Commands();
		new Scanner(System.in).useDelimiter("\n").forEachRemaining(line -> {
			// Ticks only when an empty line is read, not on Minecraft's fixed timed tick loop.
			if (line.isEmpty()) tickServer(() -> true);
			else commands.performPrefixedCommand(new CommandSourceStack(line.startsWith("/") ? playerList.getPlayers().get(0) : null), line);
		});
	}
}
