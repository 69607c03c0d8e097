// Stand-in for the framework's build-time HTTP settings, written here from VertxHttpProcessor$openSocket.
package io.quarkus.vertx.http.runtime;

/**
 * Build-time HTTP settings; nothing here reads one, so it holds none.
 */
public class HttpBuildTimeConfig {
}
