/*
 * Starts the HTTP server with the Vert.x supplier ("proxykey40"), the shutdown context, the
 * build-time and runtime HTTP configuration, and the event-loop count supplier ("proxykey18"). The
 * launch mode is NORMAL, and an empty list is passed as the open-on-startup accumulator. Every
 * throwable from the body, checked or not, is rethrown unchanged through sneakyThrow, so deploy_0
 * declares no checked exceptions.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Vertx;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, new Object[5]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        try {
            results[1] = Config.HttpBuildTimeConfig;

            results[2] = Config.HttpConfiguration_2;

            results[3] = new ArrayList();

            // results[4] refers to the same list as results[3]; it stays empty in this task.
            results[4] = results[3];

            results[0] = new VertxHttpRecorder();

            Object supplier = startupContext.getValue("proxykey40");
            Object shutdownContextValue = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) results[1];
            HttpConfiguration httpConfiguration = (HttpConfiguration) results[2];
            LaunchMode launchModeValue = LaunchMode.NORMAL;
            Object eventLoopCount = startupContext.getValue("proxykey18");
            List openOnStartupAcc = (List) results[4];
            VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder) results[0];
            vertxHttpRecorder.startServer((Supplier<Vertx>) supplier, (ShutdownContext) shutdownContextValue, httpBuildTimeConfig, httpConfiguration, launchModeValue, false, true, (Supplier<Integer>) eventLoopCount, openOnStartupAcc, false);

        } catch (Throwable t) {
            // sneakyThrow always throws, so this throw is never reached; writing it lets the catch
            // block end in a throw.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so t is thrown as its own runtime type, and a
        // checked exception passes through without a throws clause.
        throw (T) t;
    }
}
