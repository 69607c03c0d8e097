// Stand-in for the framework's shutdown context, written here from the recorders that use it.
package io.quarkus.runtime;

/**
 * Takes the tasks that run when the program shuts down.
 */
public interface ShutdownContext {

    void addShutdownTask(Runnable task);
}
