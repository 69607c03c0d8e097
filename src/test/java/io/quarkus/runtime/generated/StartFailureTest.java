/*
 * Keeps a port bound and points the program at it, so the socket step cannot bind and the start
 * must stop there.
 */
package io.quarkus.runtime.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.ServerSocket;

import org.junit.Test;

/**
 * A step that throws stops the start, and the error names the step.
 */
public class StartFailureTest {

    @Test
    public void aFailingStepStopsTheStartAndIsNamed() throws Exception {
        try (ServerSocket taken = new ServerSocket(0)) {
            System.setProperty("quarkus.http.port", String.valueOf(taken.getLocalPort()));
            Main.start(new String[0]);
            fail("the start went on past a step that failed");
        } catch (IllegalStateException e) {
            // The step name is the one openSocket set on the context before it threw.
            assertEquals("Startup step VertxHttpProcessor.openSocket failed", e.getMessage());
        }
    }
}
