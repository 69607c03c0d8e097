/*
 * Creates the main router from the Vert.x supplier and stores it under "proxykey50", then builds a
 * Mutiny router from it and stores that under "proxykey51". The main router is read back from the
 * context, so the Mutiny router is built from exactly the stored value. initializeRouter reads the
 * main router and finalizeRouter reads both keys, so this task must run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter_1141331088 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[0] = new VertxHttpRecorder();

        Object supplier = startupContext.getValue("proxykey40");
        VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder) results[0];
        startupContext.putValue("proxykey50", vertxHttpRecorder.initializeRouter((Supplier<Vertx>) supplier));

        RuntimeValue<Router> mainRouter = (RuntimeValue<Router>) startupContext.getValue("proxykey50");
        startupContext.putValue("proxykey51", vertxHttpRecorder.createMutinyRouter(mainRouter));

    }
}
