package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, new Object[29]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[0] = new VertxHttpRecorder();

        Object supplier = startupContext.getValue("proxykey40");
        VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder) results[0];
        // Stored before any route is added, so the same router is read back as frameworkRouter
        // here. finalizeRouter later reads it under this key and mounts it at "/q/".
        startupContext.putValue("proxykey94", vertxHttpRecorder.initializeRouter((Supplier<Vertx>) supplier));

        results[1] = new BasicRoute();

        BasicRoute basicRoute = (BasicRoute) results[1];
        basicRoute.setPath("/health");

        results[2] = basicRoute;

        results[3] = new SmallRyeHealthHandler();

        // Each handler occupies two slots (3 and 4 here) that refer to one instance. The route
        // call reads the second slot.
        results[4] = results[3];

        RuntimeValue<Router> frameworkRouter = (RuntimeValue<Router>) startupContext.getValue("proxykey94");
        // All six health routes use HandlerType.BLOCKING, while the two main-router routes below
        // use NORMAL.
        vertxHttpRecorder.addRoute(frameworkRouter, (BasicRoute) results[2], (Handler<RoutingContext>) results[4], HandlerType.BLOCKING);

        results[5] = new BasicRoute();

        BasicRoute basicRoute2 = (BasicRoute) results[5];
        basicRoute2.setPath("/health/live");

        results[6] = basicRoute2;

        results[7] = new SmallRyeLivenessHandler();

        results[8] = results[7];

        vertxHttpRecorder.addRoute(frameworkRouter, (BasicRoute) results[6], (Handler<RoutingContext>) results[8], HandlerType.BLOCKING);

        results[9] = new BasicRoute();

        BasicRoute basicRoute3 = (BasicRoute) results[9];
        basicRoute3.setPath("/health/ready");

        results[10] = basicRoute3;

        results[11] = new SmallRyeReadinessHandler();

        results[12] = results[11];

        vertxHttpRecorder.addRoute(frameworkRouter, (BasicRoute) results[10], (Handler<RoutingContext>) results[12], HandlerType.BLOCKING);

        results[13] = new BasicRoute();

        BasicRoute basicRoute4 = (BasicRoute) results[13];
        basicRoute4.setPath("/health/group");

        results[14] = basicRoute4;

        results[15] = new SmallRyeHealthGroupHandler();

        results[16] = results[15];

        vertxHttpRecorder.addRoute(frameworkRouter, (BasicRoute) results[14], (Handler<RoutingContext>) results[16], HandlerType.BLOCKING);

        results[17] = new BasicRoute();

        BasicRoute basicRoute5 = (BasicRoute) results[17];
        basicRoute5.setPath("/health/well");

        results[18] = basicRoute5;

        results[19] = new SmallRyeWellnessHandler();

        results[20] = results[19];

        vertxHttpRecorder.addRoute(frameworkRouter, (BasicRoute) results[18], (Handler<RoutingContext>) results[20], HandlerType.BLOCKING);

        results[21] = new BasicRoute();

        BasicRoute basicRoute6 = (BasicRoute) results[21];
        basicRoute6.setPath("/health/started");

        results[22] = basicRoute6;

        results[23] = new SmallRyeStartupHandler();

        results[24] = results[23];

        vertxHttpRecorder.addRoute(frameworkRouter, (BasicRoute) results[22], (Handler<RoutingContext>) results[24], HandlerType.BLOCKING);

        results[25] = new BasicRoute();

        BasicRoute basicRoute7 = (BasicRoute) results[25];
        basicRoute7.setPath("/");
        // Order 10001 is a large value. Vert.x Web tries routes with lower order values first, so
        // this route sits behind routes that use smaller orders.
        basicRoute7.setOrder(10001);

        results[26] = basicRoute7;

        // This is the router that preinitializeRouter stored under "proxykey50".
        RuntimeValue<Router> mainRouter = (RuntimeValue<Router>) startupContext.getValue("proxykey50");
        vertxHttpRecorder.addRoute(mainRouter, (BasicRoute) results[26], (Handler<RoutingContext>) startupContext.getValue("proxykey92"), HandlerType.NORMAL);

        results[27] = new BasicRoute();

        BasicRoute basicRoute8 = (BasicRoute) results[27];
        basicRoute8.setPath("/*");
        basicRoute8.setOrder(10001);

        results[28] = basicRoute8;

        vertxHttpRecorder.addRoute(mainRouter, (BasicRoute) results[28], (Handler<RoutingContext>) startupContext.getValue("proxykey92"), HandlerType.NORMAL);

    }
}
