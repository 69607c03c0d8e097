package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

/**
 * Startup task that builds the handling of the static resource paths recorded by staticInit and
 * publishes it as proxykey87, which finalizeRouter applies to the main router's default route.
 */
public class StaticResourcesProcessor$runtimeInit1441913525 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        // The name is set first, so Main.start names this step if start() throws.
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");

        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(final StartupContext startupContext, final Object[] results) {
        results[0] = new StaticResourcesRecorder();
        // finalizeRouter reads proxykey87, so this step has to stay ahead of it in Main.STEPS.
        startupContext.putValue("proxykey87", ((StaticResourcesRecorder) results[0]).start());
    }
}
