// Stand-in for the framework's HTTP recorder, written here from the VertxHttpProcessor steps.
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.filters.Filter;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpServer;
import io.vertx.core.http.HttpServerOptions;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.ext.web.Route;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.handler.BodyHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Makes the routers and their routes, puts the filters and the graceful shutdown filter in front of
 * the main router, and opens the HTTP socket.
 */
public class VertxHttpRecorder {

    private static volatile Handler<HttpServerRequest> rootHandler;

    public RuntimeValue<Router> initializeRouter(Supplier<Vertx> vertx) {
        return new RuntimeValue<>(Router.router(vertx.get()));
    }

    public RuntimeValue<io.vertx.mutiny.ext.web.Router> createMutinyRouter(RuntimeValue<Router> router) {
        return new RuntimeValue<>(io.vertx.mutiny.ext.web.Router.newInstance(router.getValue()));
    }

    public void addRoute(RuntimeValue<Router> router, Function<Router, Route> route, Handler<RoutingContext> handler,
            HandlerType type) {
        Route created = route.apply(router.getValue());
        if (type == HandlerType.BLOCKING) {
            created.blockingHandler(handler, false);
        } else {
            created.handler(handler);
        }
    }

    public Handler<RoutingContext> createBodyHandler(HttpConfiguration config) {
        return BodyHandler.create().setBodyLimit(config.maxBodySize);
    }

    /**
     * The application handler: this program holds no application endpoints, so it answers 404.
     */
    public Handler<RoutingContext> createApplicationHandler() {
        return ctx -> ctx.response().setStatusCode(404).end();
    }

    public GracefulShutdownFilter createGracefulShutdownHandler() {
        return new GracefulShutdownFilter();
    }

    public void mountFrameworkRouter(RuntimeValue<Router> mainRouter, RuntimeValue<Router> frameworkRouter,
            String frameworkPath) {
        mainRouter.getValue().route(frameworkPath + "*").subRouter(frameworkRouter.getValue());
    }

    /**
     * This stub ignores rootPath, the main router and the shutdown settings: the framework's
     * recorder mounts the HTTP router under a root path other than "/", and puts the graceful
     * shutdown filter in front only when a shutdown timeout is set, whereas here it always does.
     */
    public void finalizeRouter(BeanContainer beanContainer, Consumer<Route> defaultRouteHandler, List<Filter> filters,
            Supplier<Vertx> vertx, LiveReloadConfig liveReloadConfig, Optional<RuntimeValue<Router>> mainRouterRuntimeValue,
            RuntimeValue<Router> httpRouter, RuntimeValue<?> mutinyRouter, String rootPath,
            LaunchMode launchMode, boolean requireBodyHandler, Handler<RoutingContext> bodyHandler,
            HttpConfiguration httpConfiguration, GracefulShutdownFilter gracefulShutdownFilter,
            ShutdownConfig shutdownConfig, Executor executor) {
        Router router = httpRouter.getValue();
        for (Filter filter : filters) {
            router.route().order(-filter.getPriority()).handler(filter.getHandler());
        }
        if (requireBodyHandler) {
            // After the filters, ahead of every route.
            router.route().order(-1).handler(bodyHandler);
        }
        defaultRouteHandler.accept(router.route());
        gracefulShutdownFilter.next(router);
        rootHandler = gracefulShutdownFilter;
    }

    /**
     * Opens one HTTP server on the configured address for each event loop, and closes them at
     * shutdown.
     */
    public void startServer(Supplier<Vertx> vertx, ShutdownContext shutdownContext, HttpBuildTimeConfig buildTimeConfig,
            HttpConfiguration config, LaunchMode launchMode, boolean startVirtual, boolean startSocket,
            Supplier<Integer> ioThreads, List<String> openOnStartup, boolean auxiliaryApplication) throws Exception {
        // The startSocket and startVirtual flags are ignored here, so the servers always open,
        // while the framework's recorder opens the socket only when startSocket is set.
        List<HttpServer> servers = new ArrayList<>();
        shutdownContext.addShutdownTask(() -> {
            servers.forEach(server -> server.close().toCompletionStage().toCompletableFuture().join());
            System.out.println("Shutdown: HTTP server closed");
        });
        HttpServerOptions options = new HttpServerOptions().setHost(config.host).setPort(config.port);
        for (int i = 0; i < ioThreads.get(); i++) {
            HttpServer server = vertx.get().createHttpServer(options).requestHandler(rootHandler);
            servers.add(server.listen().toCompletionStage().toCompletableFuture().get());
        }
        System.out.println("Listening on http://" + config.host + ":" + servers.get(0).actualPort());
    }
}
