// Stand-in for the framework's filter holder, written here from VertxHttpProcessor$finalizeRouter.
package io.quarkus.vertx.http.runtime.filters;

import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

/**
 * Holds the plain filter that the steps fill in.
 */
public class Filters {

    /**
     * A filter made of a handler and a priority.
     */
    public static class SimpleFilter implements Filter {

        private Handler<RoutingContext> handler;
        private int priority;

        public void setHandler(Handler<RoutingContext> handler) {
            this.handler = handler;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        @Override
        public Handler<RoutingContext> getHandler() {
            return handler;
        }

        @Override
        public int getPriority() {
            return priority;
        }
    }
}
