/*
 * Stores a per-player display flag on each server player, replacing the interface's do-nothing
 * defaults.
 */
package net.ap12.commandcounter.mixin;

import net.ap12.commandcounter.CounterState;
import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(ServerPlayer.class)
public class ServerPlayerEntityMixin implements CounterState {
    /**
     * Starts false, so display is off until a player runs counter on.
     */
    @Unique
    private boolean counter$counterState;

    @Override
    public boolean counter$getState() {
        return counter$counterState;
    }

    @Override
    public void counter$setState(boolean newState) {
        counter$counterState = newState;
    }
}
