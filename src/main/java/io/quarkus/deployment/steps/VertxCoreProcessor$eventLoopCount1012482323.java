/*
 * Works out the number of event-loop threads from the Vert.x configuration and stores the
 * recorder's result under "proxykey18". In the two-slot array, slot 1 holds the configuration and
 * slot 0 holds the recorder. The openSocket task reads that key back and casts it to
 * Supplier<Integer>, so this task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[1] = Config.VertxConfiguration;

        results[0] = new VertxCoreRecorder();

        VertxConfiguration vertxConfiguration = (VertxConfiguration) results[1];
        VertxCoreRecorder vertxCoreRecorder = (VertxCoreRecorder) results[0];
        startupContext.putValue("proxykey18", vertxCoreRecorder.calculateEventLoopThreads(vertxConfiguration));

    }
}
