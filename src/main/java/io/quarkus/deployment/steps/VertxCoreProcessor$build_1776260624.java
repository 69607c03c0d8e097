/*
 * Builds the core Vert.x instance at startup and publishes it for later tasks. deploy records the
 * step name and hands a four-slot results array to deploy_0. deploy_0 gathers the Vert.x
 * configuration, an empty customizer list, the shutdown context and the executor stored under
 * "proxykey37", then stores the configureVertx result under "proxykey40". It also stores the main
 * and boss suppliers under "proxykey43" and "proxykey44". Other tasks read "proxykey40" and cast
 * it to Supplier<Vertx>, so this task must run before any of them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[1] = Config.VertxConfiguration;
        results[2] = new ArrayList();
        // results[3] refers to the same list as results[2], and nothing is added to it, so
        // configureVertx receives an empty customizer list.
        results[3] = results[2];

        results[0] = new VertxCoreRecorder();

        VertxConfiguration vertxConfiguration = (VertxConfiguration) results[1];
        // The launch mode is fixed to NORMAL rather than read from the context.
        LaunchMode launchModeValue = LaunchMode.NORMAL;
        Object shutdownContextValue = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        List customizers = (List) results[3];
        Object executor = startupContext.getValue("proxykey37");
        VertxCoreRecorder vertxCoreRecorder = (VertxCoreRecorder) results[0];
        startupContext.putValue("proxykey40", vertxCoreRecorder.configureVertx(vertxConfiguration, launchModeValue, (ShutdownContext) shutdownContextValue, customizers, (ExecutorService) executor));

        startupContext.putValue("proxykey43", vertxCoreRecorder.mainSupplier());
        startupContext.putValue("proxykey44", vertxCoreRecorder.bossSupplier());

    }
}
