// Stand-in for the framework's wellness handler, written here from VertxHttpProcessor$initializeRouter.
package io.quarkus.smallrye.health.runtime;

import io.vertx.core.json.JsonArray;

/**
 * Answers the wellness checks; this program holds none, so it answers UP.
 */
public class SmallRyeWellnessHandler extends SmallRyeHealthHandler {

    @Override
    protected JsonArray checks() {
        // Always empty here, unlike the framework, which reports the registered wellness checks.
        return new JsonArray();
    }
}
