// Stand-in for the framework's bean container type, written here from finalizeRouter, which hands one on.
package io.quarkus.arc.runtime;

/**
 * The bean container; this program holds none, so nothing calls one.
 */
public interface BeanContainer {
}
