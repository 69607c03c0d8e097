// Stand-in for the framework's readiness handler, written here from VertxHttpProcessor$initializeRouter.
package io.quarkus.smallrye.health.runtime;

/**
 * Answers the readiness checks, which are all the checks here.
 */
public class SmallRyeReadinessHandler extends SmallRyeHealthHandler {
}
