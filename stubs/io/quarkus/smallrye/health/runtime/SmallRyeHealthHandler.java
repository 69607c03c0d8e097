// Stand-in for the framework's health handler, written here from VertxHttpProcessor$initializeRouter.
package io.quarkus.smallrye.health.runtime;

import io.vertx.core.Handler;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.web.RoutingContext;

/**
 * Answers the status of every health check: 200 when all are UP, else 503.
 */
public class SmallRyeHealthHandler implements Handler<RoutingContext> {

    @Override
    public void handle(RoutingContext ctx) {
        JsonArray checks = checks();
        boolean up = checks.stream().allMatch(check -> "UP".equals(((JsonObject) check).getString("status")));
        ctx.response()
                .setStatusCode(up ? 200 : 503)
                .putHeader("Content-Type", "application/json")
                .end(new JsonObject().put("status", up ? "UP" : "DOWN").put("checks", checks).encode());
    }

    /**
     * The checks of the group this handler answers for; the readiness check is the only one here.
     */
    protected JsonArray checks() {
        return new JsonArray().add(ShutdownReadinessListener.check());
    }
}
