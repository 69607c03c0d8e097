/*
 * Sets up context propagation with the executor that ThreadPoolSetup stored under proxykey37 and
 * the ShutdownContext held in the startup context. configureRuntime is called first.
 * initializeManagedExecutor then receives the same executor, and its result is stored under
 * proxykey42.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");

        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(final StartupContext startupContext, final Object[] results) {
        results[0] = new SmallRyeContextPropagationRecorder();
        ((SmallRyeContextPropagationRecorder) results[0])
                .configureRuntime(((ExecutorService) startupContext.getValue("proxykey37")),
                        ((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
        // This runs after configureRuntime on the same recorder. Because both calls read
        // proxykey37, this task has to run after ThreadPoolSetup.createExecutor has stored that
        // key.
        startupContext.putValue("proxykey42", ((SmallRyeContextPropagationRecorder) results[0])
                .initializeManagedExecutor(((ExecutorService) startupContext.getValue("proxykey37"))));
    }
}
