// Stand-in for the framework's health group handler, written here from VertxHttpProcessor$initializeRouter.
package io.quarkus.smallrye.health.runtime;

import io.vertx.core.json.JsonArray;

/**
 * Answers the health group checks; this program holds none, so it answers UP.
 */
public class SmallRyeHealthGroupHandler extends SmallRyeHealthHandler {

    @Override
    protected JsonArray checks() {
        // Always empty here, unlike the framework, which reports the registered checks.
        return new JsonArray();
    }
}
