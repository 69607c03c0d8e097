// Stand-in for the framework's executor recorder, written here from ThreadPoolSetup$createExecutor.
package io.quarkus.runtime;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;
import org.jboss.threads.EnhancedQueueExecutor;

/**
 * Creates the worker executor, sized from the thread pool settings and shut down with the program.
 */
public class ExecutorRecorder {

    public ExecutorService setupRunTime(ShutdownContext shutdownContext, ThreadPoolConfig threadPoolConfig,
            LaunchMode launchMode, ThreadFactory threadFactory, ContextHandler<?> contextHandler) {
        EnhancedQueueExecutor executor = new EnhancedQueueExecutor.Builder()
                .setCorePoolSize(threadPoolConfig.coreThreads)
                .setMaximumPoolSize(threadPoolConfig.maxThreads)
                .setKeepAliveTime(threadPoolConfig.keepAliveTime)
                .setThreadFactory(threadFactory)
                .setContextHandler(contextHandler)
                .build();
        shutdownContext.addShutdownTask(() -> {
            executor.shutdown();
            System.out.println("Shutdown: executor shut down");
        });
        return executor;
    }
}
