// Stand-in for the framework's thread pool settings, written here from ExecutorRecorder, which reads them.
package io.quarkus.runtime;

import java.time.Duration;

/**
 * The sizing of the worker executor.
 */
public class ThreadPoolConfig {

    public int coreThreads;
    public int maxThreads;
    public Duration keepAliveTime;
}
