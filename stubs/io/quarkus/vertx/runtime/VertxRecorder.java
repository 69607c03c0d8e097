// Stand-in for the framework's Vert.x recorder, written here from VertxProcessor$build.
package io.quarkus.vertx.runtime;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.core.eventbus.EventBus;
import io.vertx.core.eventbus.Message;
import io.vertx.core.eventbus.MessageCodec;

import java.util.Map;
import java.util.function.Supplier;

/**
 * Registers the event bus consumers and codecs on Vert.x once it is started.
 */
public class VertxRecorder {

    private Map<String, Handler<Message<Object>>> consumers;
    private Map<Class<Object>, MessageCodec<Object, ?>> codecs;

    public void configureVertx(Supplier<Vertx> vertx, Map<String, Handler<Message<Object>>> consumers,
            LaunchMode launchMode, ShutdownContext shutdownContext, Map<Class<Object>, MessageCodec<Object, ?>> codecs) {
        this.consumers = consumers;
        this.codecs = codecs;
    }

    public Vertx forceStart(Supplier<Vertx> vertx) {
        Vertx started = vertx.get();
        EventBus eventBus = started.eventBus();
        codecs.forEach(eventBus::registerDefaultCodec);
        consumers.forEach(eventBus::consumer);
        return started;
    }
}
