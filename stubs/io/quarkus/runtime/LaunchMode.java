// Stand-in for the framework's launch mode, written here from the steps that name it.
package io.quarkus.runtime;

/**
 * The mode the program runs in; the steps run it in NORMAL mode only.
 */
public enum LaunchMode {
    /**
     * This stub has only NORMAL, unlike Quarkus, whose LaunchMode also has DEVELOPMENT and TEST.
     */
    NORMAL
}
