// Stand-in for the framework's CORS recorder, written here from VertxHttpProcessor$cors.
package io.quarkus.vertx.http.runtime.cors;

import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.vertx.core.Handler;
import io.vertx.core.http.HttpMethod;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.handler.CorsHandler;

import java.util.Set;

/**
 * Makes the CORS filter's handler: the configured origins and the common methods when CORS is on,
 * else one that hands every request on untouched.
 */
public class CORSRecorder {

    public Handler<RoutingContext> corsHandler(HttpConfiguration config) {
        if (!config.corsEnabled) {
            return RoutingContext::next;
        }
        CorsHandler corsHandler = CorsHandler.create().allowedMethods(Set.of(HttpMethod.GET, HttpMethod.HEAD,
                HttpMethod.POST, HttpMethod.PUT, HttpMethod.PATCH, HttpMethod.DELETE, HttpMethod.OPTIONS));
        config.corsOrigins.ifPresent(corsHandler::addOrigins);
        return corsHandler;
    }
}
