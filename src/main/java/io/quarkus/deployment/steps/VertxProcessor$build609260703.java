/*
 * Configures the Vert.x instance supplied under "proxykey40", then forces it to start and stores
 * the forceStart result under "proxykey71". Two empty HashMaps, each held in two slots that refer
 * to it, are passed as the second and fifth arguments to configureVertx. The call also receives
 * NORMAL launch mode and the shutdown context. forceStart is called only after configureVertx
 * returns.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;
import io.vertx.core.Vertx;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, new Object[5]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[1] = new HashMap();

        // results[2] refers to the map in results[1]; nothing fills it here, so configureVertx
        // gets an empty map.
        results[2] = results[1];

        results[3] = new HashMap();

        // results[4] refers to the second map in results[3], which is also empty.
        results[4] = results[3];

        results[0] = new VertxRecorder();

        Object supplier = startupContext.getValue("proxykey40");
        Map firstMap = (Map) results[2];
        LaunchMode launchModeValue = LaunchMode.NORMAL;
        Object shutdownContextValue = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Map secondMap = (Map) results[4];
        VertxRecorder vertxRecorder = (VertxRecorder) results[0];
        vertxRecorder.configureVertx((Supplier<Vertx>) supplier, firstMap, launchModeValue, (ShutdownContext) shutdownContextValue, secondMap);

        startupContext.putValue("proxykey71", vertxRecorder.forceStart((Supplier<Vertx>) supplier));

    }
}
