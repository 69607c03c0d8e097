/*
 * Completes HTTP routing at startup by combining handlers and routers that earlier tasks stored in
 * the startup context. deploy_0 first stores a graceful-shutdown handler under "proxykey96". It
 * then mounts the framework router ("proxykey94") on the main router ("proxykey50") at "/q/". Next
 * it wraps three stored handlers in SimpleFilter objects with priorities 200, 100 and 300. Finally
 * it passes the filters, the configs and the remaining context values to finalizeRouter. The
 * routers, body handler, CORS handler and Vert.x supplier must already be in the context when this
 * task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Route;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter748574549 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, new Object[13]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[0] = new VertxHttpRecorder();

        VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder) results[0];
        // Stored first, so the same instance can be read back under "proxykey96" and passed to
        // finalizeRouter as the GracefulShutdownFilter.
        startupContext.putValue("proxykey96", vertxHttpRecorder.createGracefulShutdownHandler());

        RuntimeValue<Router> mainRouter = (RuntimeValue<Router>) startupContext.getValue("proxykey50");
        RuntimeValue<Router> frameworkRouter = (RuntimeValue<Router>) startupContext.getValue("proxykey94");
        // Attaches the framework router, which initializeRouter filled with the health routes, to
        // the main router at the "/q/" prefix.
        vertxHttpRecorder.mountFrameworkRouter(mainRouter, frameworkRouter, "/q/");

        // The capacity of 3 matches the three filters added below. results[7] and results[8] both
        // refer to this one list.
        List filterList = new ArrayList<io.quarkus.vertx.http.runtime.filters.Filter>(3);
        results[7] = filterList;

        results[1] = new SimpleFilter();

        SimpleFilter simpleFilter = (SimpleFilter) results[1];
        // The handler under "proxykey26" gets priority 200.
        simpleFilter.setHandler((Handler<RoutingContext>) startupContext.getValue("proxykey26"));

        simpleFilter.setPriority(200);

        results[2] = simpleFilter;

        results[3] = new SimpleFilter();

        SimpleFilter simpleFilter2 = (SimpleFilter) results[3];
        // The handler under "proxykey29" gets priority 100, the lowest of the three.
        simpleFilter2.setHandler((Handler<RoutingContext>) startupContext.getValue("proxykey29"));

        simpleFilter2.setPriority(100);

        results[4] = simpleFilter2;

        results[5] = new SimpleFilter();

        SimpleFilter simpleFilter3 = (SimpleFilter) results[5];
        simpleFilter3.setHandler((Handler<RoutingContext>) startupContext.getValue("proxykey32"));

        // The CORS handler from "proxykey32" gets priority 300, the highest of the three.
        simpleFilter3.setPriority(300);

        results[6] = simpleFilter3;

        // The list keeps insertion order 200, 100, 300; nothing here sorts it by priority.
        filterList.add(results[2]);
        filterList.add(results[4]);
        filterList.add(results[6]);

        results[8] = filterList;

        results[9] = Config.LiveReloadConfig_2;

        results[10] = Optional.empty();

        results[11] = Config.HttpConfiguration_2;

        results[12] = Config.ShutdownConfig;

        Object beanContainer = startupContext.getValue("proxykey83");
        Object defaultRouteHandler = startupContext.getValue("proxykey87");
        List filters = (List) results[8];
        Object supplier = startupContext.getValue("proxykey40");
        LiveReloadConfig liveReloadConfig = (LiveReloadConfig) results[9];

        Optional emptyOptional = (Optional) results[10];

        RuntimeValue<?> mutinyRouter = (RuntimeValue<?>) startupContext.getValue("proxykey51");
        // The launch mode is fixed to NORMAL, as in the other startup tasks.
        LaunchMode launchMode = LaunchMode.NORMAL;
        HttpConfiguration httpConfig = (HttpConfiguration) results[11];

        Object gracefulShutdownHandler = startupContext.getValue("proxykey96");
        ShutdownConfig shutdownConfig = (ShutdownConfig) results[12];
        // This is the same "proxykey37" executor that VertxCoreProcessor.build passes to
        // configureVertx.
        Object executor = startupContext.getValue("proxykey37");
        // Root path is "/"; the body handler from proxykey49 runs ahead of every route, so the
        // body size limit holds for every request.
        vertxHttpRecorder.finalizeRouter((BeanContainer) beanContainer, (Consumer<Route>) defaultRouteHandler, filters, (Supplier<Vertx>) supplier, liveReloadConfig, emptyOptional, mainRouter, mutinyRouter, "/", launchMode, true, (Handler<RoutingContext>) startupContext.getValue("proxykey49"), httpConfig, (GracefulShutdownFilter) gracefulShutdownHandler, shutdownConfig, (Executor) executor);

    }
}
