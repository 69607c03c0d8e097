// Stand-in for the framework's startup handler, written here from VertxHttpProcessor$initializeRouter.
package io.quarkus.smallrye.health.runtime;

import io.vertx.core.json.JsonArray;

/**
 * Answers the startup checks; this program holds none, so it answers UP.
 */
public class SmallRyeStartupHandler extends SmallRyeHealthHandler {

    @Override
    protected JsonArray checks() {
        // Always empty here, unlike the framework, which reports the registered startup checks.
        return new JsonArray();
    }
}
