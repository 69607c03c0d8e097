package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

/**
 * Startup step that builds the application handler and publishes it under proxykey92, which
 * initializeRouter puts on "/" and "/*".
 */
public class VertxHttpProcessor$applicationHandler_628651835 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        // The name is set first, so a failure here is reported under this step's name.
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.applicationHandler");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[0] = new VertxHttpRecorder();

        VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder) results[0];
        // initializeRouter reads proxykey92 and must run later. MainTest shows this handler
        // answers 404 on both "/" and "/nothing".
        startupContext.putValue("proxykey92", vertxHttpRecorder.createApplicationHandler());

    }
}
