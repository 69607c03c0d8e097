/*
 * Creates a Vert.x thread factory for NORMAL launch mode and stores it in the startup context
 * under "proxykey15" for later tasks to read. deploy records the step name, then deploy_0 works
 * with a one-slot results array that holds only the recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[0] = new VertxCoreRecorder();

        LaunchMode launchModeValue = LaunchMode.NORMAL;
        VertxCoreRecorder vertxCoreRecorder = (VertxCoreRecorder) results[0];
        startupContext.putValue("proxykey15", vertxCoreRecorder.createThreadFactory(launchModeValue));

    }
}
