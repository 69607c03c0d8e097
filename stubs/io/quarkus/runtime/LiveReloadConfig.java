// Stand-in for the framework's live reload settings, written here from finalizeRouter, which hands one on.
package io.quarkus.runtime;

/**
 * Live reload settings; nothing reads one in NORMAL mode, so it holds none.
 */
public class LiveReloadConfig {
}
