// Stand-in for the framework's static resources recorder, written here from the StaticResourcesProcessor steps.
package io.quarkus.vertx.http.runtime;

import io.vertx.core.http.HttpMethod;
import io.vertx.ext.web.Route;
import io.vertx.ext.web.handler.StaticHandler;

import java.util.Set;
import java.util.function.Consumer;

/**
 * Serves the recorded static resource paths from META-INF/resources on the class path.
 */
public class StaticResourcesRecorder {

    private static volatile Set<String> knownPaths = Set.of();

    public void staticInit(Set<String> knownPaths) {
        StaticResourcesRecorder.knownPaths = knownPaths;
    }

    /**
     * Serves a GET whose path was recorded, and hands any other request on.
     */
    public Consumer<Route> start() {
        StaticHandler staticHandler = StaticHandler.create("META-INF/resources");
        return route -> route.method(HttpMethod.GET).handler(ctx -> {
            if (knownPaths.contains(ctx.normalizedPath())) {
                staticHandler.handle(ctx);
            } else {
                ctx.next();
            }
        });
    }
}
