// Stand-in for the framework's startup task type, written here from the steps that implement it.
package io.quarkus.runtime;

/**
 * One startup step: it reads and publishes values in the startup context.
 */
public interface StartupTask {

    void deploy(StartupContext context);
}
