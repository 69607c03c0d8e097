/*
 * Creates an executor through ExecutorRecorder.setupRunTime and stores it under proxykey37, the
 * key the context propagation step reads. Its inputs are the ShutdownContext, the ThreadPoolConfig
 * from Config, LaunchMode.NORMAL, a ThreadFactory stored under proxykey15 and a ContextHandler
 * under proxykey28. Both proxykeys must be set before this runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");

        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(final StartupContext startupContext, final Object[] results) {
        results[1] = Config.ThreadPoolConfig;
        results[0] = new ExecutorRecorder();
        // LaunchMode is fixed to NORMAL here, not read from the context.
        // SmallRyeContextPropagationProcessor.build casts the value stored under proxykey37 to
        // ExecutorService, so setupRunTime must return one.
        startupContext.putValue("proxykey37",
                ((ExecutorRecorder) results[0]).setupRunTime(
                        (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                        ((ThreadPoolConfig) results[1]), LaunchMode.NORMAL,
                        ((ThreadFactory) startupContext.getValue("proxykey15")),
                        (ContextHandler) startupContext.getValue("proxykey28")));
    }
}
