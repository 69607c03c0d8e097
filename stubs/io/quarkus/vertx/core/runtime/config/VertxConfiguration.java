// Stand-in for the framework's Vert.x settings, written here from the VertxCoreProcessor steps.
package io.quarkus.vertx.core.runtime.config;

import java.util.OptionalInt;

/**
 * The Vert.x pool sizes; without an event loop count, twice the number of cores is used.
 */
public class VertxConfiguration {

    public OptionalInt eventLoopsPoolSize;
    public int workerPoolSize;
}
