// Stand-in for the framework's shutdown listener type, written here from the two listeners that share it.
package io.quarkus.runtime.shutdown;

/**
 * Told of the shutdown in two phases: every listener's pre-shutdown runs before any shutdown.
 */
public interface ShutdownListener {

    default void preShutdown() {
    }

    /**
     * Begins this listener's shutdown and runs {@code done} once it has nothing left in flight.
     */
    default void shutdown(Runnable done) {
        done.run();
    }
}
