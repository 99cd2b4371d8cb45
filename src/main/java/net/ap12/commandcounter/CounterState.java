/*
 * Per-player display flag whose defaults read off and ignore writes.
 */
package net.ap12.commandcounter;

public interface CounterState {
    default boolean counter$getState() {
        return false;
    }

    default void counter$setState(boolean newState) {
    }
}
