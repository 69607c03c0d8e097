// Stand-in for the framework's Vert.x core recorder, written here from the VertxCoreProcessor steps.
package io.quarkus.vertx.core.runtime;

import io.netty.channel.EventLoopGroup;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.vertx.core.Vertx;
import io.vertx.core.VertxOptions;
import io.vertx.core.impl.ContextInternal;
import io.vertx.core.impl.VertxInternal;
import io.vertx.core.spi.VertxThreadFactory;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.jboss.threads.ContextHandler;

/**
 * Creates Vert.x, its event loop groups and the threads and context handling of the worker
 * executor.
 */
public class VertxCoreRecorder {

    private Vertx vertx;

    public ThreadFactory createThreadFactory(LaunchMode launchMode) {
        AtomicInteger count = new AtomicInteger();
        return task -> VertxThreadFactory.INSTANCE.newVertxThread(task, "executor-thread-" + count.incrementAndGet(),
                true, VertxOptions.DEFAULT_MAX_WORKER_EXECUTE_TIME, VertxOptions.DEFAULT_MAX_WORKER_EXECUTE_TIME_UNIT);
    }

    /**
     * Captures the Vert.x context current when a task is submitted, and runs the task on it; a
     * task submitted off any context runs plainly.
     */
    public ContextHandler<ContextInternal> executionContextHandler() {
        return new ContextHandler<>() {
            @Override
            public ContextInternal captureContext() {
                return ContextInternal.current();
            }

            @Override
            public void runWith(Runnable task, ContextInternal context) {
                if (context == null) {
                    task.run();
                } else {
                    context.dispatch(task);
                }
            }
        };
    }

    public Supplier<Integer> calculateEventLoopThreads(VertxConfiguration config) {
        int eventLoops = config.eventLoopsPoolSize.orElse(2 * Runtime.getRuntime().availableProcessors());
        return () -> eventLoops;
    }

    public Supplier<Vertx> configureVertx(VertxConfiguration config, LaunchMode launchMode,
            ShutdownContext shutdownContext, List<Consumer<VertxOptions>> customizers, ExecutorService executorService) {
        VertxOptions options = new VertxOptions()
                .setEventLoopPoolSize(calculateEventLoopThreads(config).get())
                .setWorkerPoolSize(config.workerPoolSize);
        customizers.forEach(customizer -> customizer.accept(options));
        Vertx created = Vertx.vertx(options);
        vertx = created;
        shutdownContext.addShutdownTask(() -> {
            created.close().toCompletionStage().toCompletableFuture().join();
            System.out.println("Shutdown: Vert.x closed");
        });
        return () -> created;
    }

    /**
     * Unlike the framework's recorder, which keeps Vert.x in a static field and looks it up each
     * time the supplier is called, this stub reads the instance field now, so configureVertx must
     * already have run on this same recorder or the method reference throws a
     * NullPointerException.
     */
    public Supplier<EventLoopGroup> mainSupplier() {
        VertxInternal created = (VertxInternal) vertx;
        return created::getEventLoopGroup;
    }

    public Supplier<EventLoopGroup> bossSupplier() {
        VertxInternal created = (VertxInternal) vertx;
        return created::getAcceptorEventLoopGroup;
    }
}
