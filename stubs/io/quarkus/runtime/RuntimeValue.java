// Stand-in for the framework's runtime value holder, written here from the steps and recorders that use it.
package io.quarkus.runtime;

/**
 * A value made at run time and handed from one step to the next.
 */
public class RuntimeValue<T> {

    private final T value;

    public RuntimeValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
