// Stand-in for the framework's graceful shutdown filter, written here from VertxHttpProcessor$finalizeRouter and ShutdownListenerBuildStep$setupShutdown.
package io.quarkus.vertx.http.runtime.filters;

import io.quarkus.runtime.shutdown.ShutdownListener;
import io.vertx.core.Handler;
import io.vertx.core.http.HttpServerRequest;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in front of the router and counts the requests in flight; once the shutdown begins it
 * answers every new request 503 and tells the shutdown when the last request in flight ends.
 */
public class GracefulShutdownFilter implements ShutdownListener, Handler<HttpServerRequest> {

    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile Handler<HttpServerRequest> next;
    private volatile Runnable done;
    private volatile boolean shuttingDown;

    public void next(Handler<HttpServerRequest> next) {
        this.next = next;
    }

    @Override
    public void handle(HttpServerRequest request) {
        if (shuttingDown) {
            request.response().setStatusCode(503).end();
            return;
        }
        inFlight.incrementAndGet();
        request.response().endHandler(ended -> {
            if (inFlight.decrementAndGet() == 0 && shuttingDown) {
                done.run();
            }
        });
        next.handle(request);
    }

    @Override
    public void shutdown(Runnable done) {
        this.done = done;
        shuttingDown = true;
        System.out.println("Shutdown: refusing new requests, " + inFlight.get() + " in flight");
        if (inFlight.get() == 0) {
            done.run();
        }
    }
}
