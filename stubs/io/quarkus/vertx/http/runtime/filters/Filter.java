// Stand-in for the framework's HTTP filter type, written here from VertxHttpProcessor$finalizeRouter.
package io.quarkus.vertx.http.runtime.filters;

import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

/**
 * A handler that runs ahead of every route; a higher priority runs first.
 */
public interface Filter {

    Handler<RoutingContext> getHandler();

    int getPriority();
}
