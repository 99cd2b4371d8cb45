/*
 * Each server tick, takes and clears the command tally and shows it to online players whose
 * display flag is on.
 */
package net.ap12.commandcounter.mixin;

import java.util.function.BooleanSupplier;

import net.ap12.commandcounter.CounterState;
import net.ap12.commandcounter.SharedCounter;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.players.PlayerList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public abstract class MinecraftServerMixin {
	@Shadow
	public abstract PlayerList getPlayerList();

	/**
	 * Hooks the tick-rate manager call in tickServer, so this runs once per tick.
	 */
	@Inject(method = "tickServer", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/ServerTickRateManager;tick()V"))
	private void counter$tick(BooleanSupplier haveTime, CallbackInfo ci) {
		// Taken even when nobody watches, so counts never carry into a later tick.
		long tasks = SharedCounter.get();

		getPlayerList().getPlayers().stream()
			.filter(player -> ((CounterState) player).counter$getState())
			.forEach(player -> {
				// True puts it in the action bar; a tally of 3 reads "3 commands executed on last
				// tick."
				player.sendSystemMessage(Component.literal(tasks + " commands executed on last tick."), true);
			});
	}
}
