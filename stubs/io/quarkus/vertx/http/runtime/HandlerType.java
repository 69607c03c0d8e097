// Stand-in for the framework's handler type, written here from VertxHttpProcessor$initializeRouter.
package io.quarkus.vertx.http.runtime;

/**
 * Where a route's handler runs: on the event loop, or off it on a worker thread.
 */
public enum HandlerType {
    NORMAL,
    BLOCKING
}
