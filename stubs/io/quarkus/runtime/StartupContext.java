// Stand-in for the framework's startup context, written here from the steps and the start that use it.
package io.quarkus.runtime;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The values that the startup steps publish by key, the name of the step now running, and the
 * shutdown tasks, which {@link #close()} runs last registered first.
 */
public class StartupContext {

    private final Map<String, Object> values = new HashMap<>();
    private final Deque<Runnable> shutdownTasks = new ArrayDeque<>();
    private String currentBuildStepName;

    public StartupContext(String[] commandLineArgs) {
        values.put(ShutdownContext.class.getName(), (ShutdownContext) shutdownTasks::push);
        values.put(StartupContext.class.getName() + ".raw-command-line-args",
                (Supplier<String[]>) () -> commandLineArgs);
    }

    public void putValue(String name, Object value) {
        values.put(name, value);
    }

    public Object getValue(String name) {
        return values.get(name);
    }

    public void setCurrentBuildStepName(String name) {
        currentBuildStepName = name;
    }

    public String getCurrentBuildStepName() {
        return currentBuildStepName;
    }

    public void close() {
        while (!shutdownTasks.isEmpty()) {
            shutdownTasks.pop().run();
        }
    }
}
