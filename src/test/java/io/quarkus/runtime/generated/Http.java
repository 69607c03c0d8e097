package io.quarkus.runtime.generated;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * Test helper: a free port, and plain requests to the started program.
 */
final class Http {

    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    private Http() {
    }

    /**
     * The socket is closed on return, so the port is free but not held for the server.
     */
    static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * Sends a request without a body; headers come as name, value pairs.
     */
    static HttpResponse<String> send(String method, String path, String... headers) throws Exception {
        // The port is read on every call, so each request goes to the port the test last set.
        HttpRequest.Builder request = HttpRequest.newBuilder(
                URI.create("http://localhost:" + System.getProperty("quarkus.http.port") + path))
                .method(method, HttpRequest.BodyPublishers.noBody());
        // HttpRequest.Builder.headers throws IllegalArgumentException on an empty array, as on an
        // odd-length one.
        if (headers.length > 0) {
            request.headers(headers);
        }
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}
