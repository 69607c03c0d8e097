/*
 * Each test starts the program, holds a request open by withholding its body, and calls Main.stop
 * as the shutdown hook would. It then checks how health, new requests and the wait for the open
 * request behave.
 */
package io.quarkus.runtime.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.quarkus.runtime.StartupContext;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the program and runs its shutdown as SIGTERM does, with requests in flight.
 */
public class ShutdownTest {

    private static final int TIMEOUT_SECONDS = 3;

    @BeforeClass
    public static void settings() throws Exception {
        System.setProperty("quarkus.http.port", String.valueOf(Http.freePort()));
        System.setProperty("quarkus.shutdown.timeout", String.valueOf(TIMEOUT_SECONDS));
    }

    @Test
    public void readinessTurnsDownNewRequestsAreRefusedAndOnesInFlightFinish() throws Exception {
        StartupContext context = Main.start(new String[0]);
        try (Socket inFlight = sendHeadersOnly("/q/health/ready")) {
            // stop runs on another thread because it waits for the open request, and this thread
            // must be free to complete that request.
            CompletableFuture<Void> stopped = CompletableFuture.runAsync(() -> Main.stop(context));
            // Liveness turning 503 shows that the shutdown has begun.
            while (Http.send("GET", "/q/health/live").statusCode() != 503) {
                Thread.sleep(10);
            }
            OutputStream out = inFlight.getOutputStream();
            // Sending the two body bytes that Content-Length promised lets the held readiness
            // request finish, now after the shutdown started.
            out.write("ab".getBytes(StandardCharsets.US_ASCII));
            String response = readAll(inFlight.getInputStream());
            assertTrue(response, response.startsWith("HTTP/1.1 503"));
            assertTrue(response, response.endsWith("{\"status\":\"DOWN\",\"checks\":[{\"name\":\"Graceful Shutdown\",\"status\":\"DOWN\"}]}"));
            // Rethrows anything stop threw and makes sure stop has ended.
            stopped.get();
        }
    }

    @Test
    public void theTimeoutBoundsTheWaitForRequestsInFlight() throws Exception {
        StartupContext context = Main.start(new String[0]);
        try (Socket neverEnds = sendHeadersOnly("/nothing")) {
            long began = System.nanoTime();
            // The body never comes, so stop waits out the whole timeout.
            Main.stop(context);
            long waitedMillis = (System.nanoTime() - began) / 1_000_000;
            // The wait must be at least 3000 ms, and under 6000 ms so that an unbounded wait would
            // fail the test.
            assertTrue("waited " + waitedMillis, waitedMillis >= TIMEOUT_SECONDS * 1000 && waitedMillis < TIMEOUT_SECONDS * 2000);
        }
    }

    /**
     * Sends a request whose two-byte body is still to come, and waits until the server holds it.
     */
    private static Socket sendHeadersOnly(String path) throws Exception {
        Socket socket = new Socket("localhost", Integer.getInteger("quarkus.http.port"));
        // Content-Length 2 with no body sent keeps the request open. Connection: close makes the
        // server close the socket after answering, which is what lets readAll end.
        socket.getOutputStream().write(("GET " + path + " HTTP/1.1\r\nHost: localhost\r\nContent-Length: 2\r\n"
                + "Connection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        // Gives the server time to read the headers before the caller goes on.
        Thread.sleep(500);
        return socket;
    }

    private static String readAll(InputStream in) throws Exception {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
}
