// Stand-in for the framework's readiness shutdown listener, written here from ShutdownListenerBuildStep$setupShutdown.
package io.quarkus.smallrye.health.runtime;

import io.quarkus.runtime.shutdown.ShutdownListener;
import io.vertx.core.json.JsonObject;

/**
 * The readiness check that turns DOWN when the shutdown begins.
 */
public class ShutdownReadinessListener implements ShutdownListener {

    private static volatile boolean shuttingDown;

    @Override
    public void preShutdown() {
        shuttingDown = true;
        System.out.println("Shutdown: readiness is DOWN");
    }

    static JsonObject check() {
        return new JsonObject().put("name", "Graceful Shutdown").put("status", shuttingDown ? "DOWN" : "UP");
    }
}
