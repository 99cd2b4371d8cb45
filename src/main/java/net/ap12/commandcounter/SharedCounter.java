/*
 * Global thread-safe command tally; each read returns the count since the previous read and resets
 * it.
 */
package net.ap12.commandcounter;

import java.util.concurrent.atomic.AtomicLong;

public class SharedCounter {
    private static final AtomicLong counter = new AtomicLong();

    public static long get() {
        return counter.getAndSet(0);
    }

    public static void increment() {
        counter.getAndIncrement();
    }
}
