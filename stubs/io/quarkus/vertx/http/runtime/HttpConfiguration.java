// Stand-in for the framework's HTTP settings, written here from the VertxHttpProcessor steps.
package io.quarkus.vertx.http.runtime;

import java.util.List;
import java.util.Optional;

/**
 * The HTTP socket, CORS and body size settings.
 */
public class HttpConfiguration {

    public int port;
    public String host;
    public boolean corsEnabled;
    /** The origins CORS allows; empty: any. */
    public Optional<List<String>> corsOrigins;
    public long maxBodySize;
}
