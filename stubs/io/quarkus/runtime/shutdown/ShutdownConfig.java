// Stand-in for the framework's shutdown settings, written here from the steps and recorders that read them.
package io.quarkus.runtime.shutdown;

import java.time.Duration;
import java.util.Optional;

/**
 * How long the shutdown waits for the requests in flight; empty: it does not wait.
 */
public class ShutdownConfig {

    public Optional<Duration> timeout;
}
