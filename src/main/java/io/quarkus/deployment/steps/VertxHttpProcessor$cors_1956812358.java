/*
 * Builds the CORS handler from the runtime HTTP configuration and stores it under "proxykey32".
 * The finalizeRouter task wraps that handler in a filter with priority 300, so this task must run
 * before it. The two-slot array holds the recorder in slot 0 and the configuration in slot 1.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors_1956812358 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[1] = Config.HttpConfiguration_2;

        results[0] = new CORSRecorder();

        HttpConfiguration httpConfiguration = (HttpConfiguration) results[1];
        CORSRecorder corsRecorder = (CORSRecorder) results[0];
        startupContext.putValue("proxykey32", corsRecorder.corsHandler(httpConfiguration));

    }
}
