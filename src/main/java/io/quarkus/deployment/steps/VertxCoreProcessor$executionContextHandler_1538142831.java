package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Startup step that builds the context handler the executor runs its tasks with and stores it
 * under proxykey28, which ThreadPoolSetup.createExecutor reads.
 */
public class VertxCoreProcessor$executionContextHandler_1538142831 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        // The name is set first, so a failure here is reported under this step's name.
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.executionContextHandler");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[0] = new VertxCoreRecorder();

        VertxCoreRecorder vertxCoreRecorder = (VertxCoreRecorder) results[0];
        // createExecutor reads proxykey28, so this step must stay ahead of it in Main.STEPS.
        // MainTest shows that with this handler, a task runs on the Vert.x context it was
        // submitted from.
        startupContext.putValue("proxykey28", vertxCoreRecorder.executionContextHandler());

    }
}
