/*
 * Runs each step of Main.STEPS itself rather than through Main.start. This lets it replace the
 * three filter handlers just before finalizeRouter with wrappers that record their names in ran
 * and then delegate.
 */
package io.quarkus.runtime.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter748574549;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

import java.net.http.HttpResponse;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

/**
 * Runs the start's steps with the three filters' handlers watched, and checks that they run ahead
 * of every route, higher priority first, and that CORS, off by default, leaves requests untouched.
 */
public class FilterOrderTest {

    /**
     * Handlers append to this list from the server's threads while the test thread reads it, so it
     * needs a thread-safe list.
     */
    private final List<String> ran = new CopyOnWriteArrayList<>();

    @Test
    public void filtersRunAheadOfTheRoutesHigherPriorityFirst() throws Exception {
        System.setProperty("quarkus.http.port", String.valueOf(Http.freePort()));
        StartupContext context = new StartupContext(new String[0]);
        for (StartupTask step : Main.STEPS) {
            // At this point the steps that publish the three keys have run, and finalizeRouter,
            // which reads them, has not.
            if (step instanceof VertxHttpProcessor$finalizeRouter748574549) {
                watch(context, "proxykey32", "cors");
                watch(context, "proxykey26", "authentication");
                watch(context, "proxykey29", "permission");
            }
            step.deploy(context);
        }
        try {
            // The Origin header gives the CORS handler a cross-origin request to act on.
            HttpResponse<String> response = Http.send("GET", "/q/health/live", "Origin", "http://any.example");
            assertEquals(List.of("cors", "authentication", "permission", "route"), ran);
            assertEquals(200, response.statusCode());
            assertFalse(response.headers().firstValue("access-control-allow-origin").isPresent());
        } finally {
            Main.stop(context);
        }
    }

    @SuppressWarnings("unchecked")
    private void watch(StartupContext context, String key, String name) {
        Handler<RoutingContext> handler = (Handler<RoutingContext>) context.getValue(key);
        context.putValue(key, (Handler<RoutingContext>) ctx -> {
            ran.add(name);
            if (name.equals("permission")) {
                // The headers-end handler fires once the route has produced its response, so
                // "route" is recorded after all three filters.
                ctx.addHeadersEndHandler(ended -> ran.add("route"));
            }
            // The wrapper must delegate, or the request would never get past this filter.
            handler.handle(ctx);
        });
    }
}
