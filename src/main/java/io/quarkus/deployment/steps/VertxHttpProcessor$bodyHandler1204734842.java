/*
 * Creates the HTTP request body handler from the runtime HTTP configuration and stores it under
 * "proxykey49". The finalizeRouter task passes that stored value to finalizeRouter as a
 * Handler<RoutingContext>, so this task must run first. In the two-slot array, slot 1 holds the
 * configuration and slot 0 holds the recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1204734842 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[1] = Config.HttpConfiguration_2;

        results[0] = new VertxHttpRecorder();

        HttpConfiguration httpConfiguration = (HttpConfiguration) results[1];
        VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder) results[0];
        startupContext.putValue("proxykey49", vertxHttpRecorder.createBodyHandler(httpConfiguration));

    }
}
