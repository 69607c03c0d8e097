// Stand-in for the framework's shutdown recorder, written here from ShutdownListenerBuildStep$setupShutdown and the start.
package io.quarkus.runtime.shutdown;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the shutdown listeners and runs them when the program is told to stop.
 */
public class ShutdownRecorder {

    private static volatile List<ShutdownListener> listeners = List.of();
    private static volatile ShutdownConfig shutdownConfig;

    public void setListeners(List<ShutdownListener> listeners, ShutdownConfig shutdownConfig) {
        ShutdownRecorder.listeners = listeners;
        ShutdownRecorder.shutdownConfig = shutdownConfig;
    }

    /**
     * Runs every pre-shutdown, then every shutdown, and waits for them at most the configured
     * timeout; without one it does not wait.
     */
    public static void runShutdown() {
        listeners.forEach(ShutdownListener::preShutdown);
        CountDownLatch done = new CountDownLatch(listeners.size());
        listeners.forEach(listener -> listener.shutdown(done::countDown));
        if (shutdownConfig.timeout.isEmpty()) {
            return;
        }
        try {
            if (!done.await(shutdownConfig.timeout.get().toMillis(), TimeUnit.MILLISECONDS)) {
                System.out.println("Shutdown: timed out waiting for the requests in flight");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
