// Stand-in for the framework's context propagation recorder, written here from SmallRyeContextPropagationProcessor$build.
package io.quarkus.smallrye.context.runtime;

import io.quarkus.runtime.ShutdownContext;
import io.smallrye.context.SmallRyeContextManager;
import io.smallrye.context.SmallRyeContextManagerProvider;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.smallrye.context.impl.DefaultValues;

import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

/**
 * Registers a context manager over the worker executor and makes the managed executor.
 */
public class SmallRyeContextPropagationRecorder {

    public void configureRuntime(ExecutorService executorService, ShutdownContext shutdownContext) {
        SmallRyeContextManager manager = new SmallRyeContextManager.Builder()
                .addDiscoveredThreadContextProviders()
                .addDiscoveredContextManagerExtensions()
                .withDefaultExecutorService(executorService)
                .withDefaultValues(DefaultValues.empty())
                .build();
        SmallRyeContextManagerProvider provider = SmallRyeContextManagerProvider.instance();
        provider.registerContextManager(manager, Thread.currentThread().getContextClassLoader());
        shutdownContext.addShutdownTask(() -> provider.releaseContextManager(manager));
    }

    public Supplier<SmallRyeManagedExecutor> initializeManagedExecutor(ExecutorService executorService) {
        SmallRyeManagedExecutor managedExecutor = new SmallRyeManagedExecutor(-1, -1,
                SmallRyeContextManagerProvider.getManager().allPropagatedThreadContext(), executorService, null);
        return () -> managedExecutor;
    }
}
