// Stand-in for the framework's liveness handler, written here from VertxHttpProcessor$initializeRouter.
package io.quarkus.smallrye.health.runtime;

import io.vertx.core.json.JsonArray;

/**
 * Answers the liveness checks; this program holds none, so it answers UP.
 */
public class SmallRyeLivenessHandler extends SmallRyeHealthHandler {

    @Override
    protected JsonArray checks() {
        // Always empty here, unlike the framework, which reports the registered liveness checks.
        return new JsonArray();
    }
}
