/*
 * Reads the settings once, when the class is first used. load merges application.properties with
 * the system properties, and the static block parses the keys into the public config objects that
 * the steps take. A required key that is absent or unparsable fails the class's initialization.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.List;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Properties;

/**
 * The settings the steps read, from application.properties on the class path; a system property
 * of the same name overrides the file.
 */
public final class Config {

    /**
     * This field is declared above the static block so that load has already run when the block
     * calls value and optional. Static initializers run in text order, so with this field placed
     * below the block, SETTINGS would still be null there.
     */
    private static final Properties SETTINGS = load();

    public static final ThreadPoolConfig ThreadPoolConfig = new ThreadPoolConfig();
    public static final VertxConfiguration VertxConfiguration = new VertxConfiguration();
    public static final HttpConfiguration HttpConfiguration_2 = new HttpConfiguration();
    public static final HttpBuildTimeConfig HttpBuildTimeConfig = new HttpBuildTimeConfig();
    public static final LiveReloadConfig LiveReloadConfig_2 = new LiveReloadConfig();
    public static final ShutdownConfig ShutdownConfig = new ShutdownConfig();

    static {
        // value throws IllegalStateException for an absent key, and parseInt throws
        // NumberFormatException on text such as "ten"; either one fails the class's
        // initialization.
        ThreadPoolConfig.coreThreads = Integer.parseInt(value("quarkus.thread-pool.core-threads"));
        ThreadPoolConfig.maxThreads = Integer.parseInt(value("quarkus.thread-pool.max-threads"));
        ThreadPoolConfig.keepAliveTime = Duration.ofSeconds(Long.parseLong(value("quarkus.thread-pool.keep-alive-time")));
        // The key is optional: when it is absent the result is OptionalInt.empty(), and "3" gives
        // OptionalInt.of(3).
        VertxConfiguration.eventLoopsPoolSize = optional("quarkus.vertx.event-loops-pool-size")
                .map(size -> OptionalInt.of(Integer.parseInt(size))).orElse(OptionalInt.empty());
        VertxConfiguration.workerPoolSize = Integer.parseInt(value("quarkus.vertx.worker-pool-size"));
        HttpConfiguration_2.port = Integer.parseInt(value("quarkus.http.port"));
        HttpConfiguration_2.host = value("quarkus.http.host");
        // parseBoolean is true only for "true" in any letter case, so "yes" or "1" reads as false;
        // the key must still be present.
        HttpConfiguration_2.corsEnabled = Boolean.parseBoolean(value("quarkus.http.cors"));
        HttpConfiguration_2.corsOrigins = optional("quarkus.http.cors.origins").map(origins -> List.of(origins.split("\\s*,\\s*")));
        HttpConfiguration_2.maxBodySize = Long.parseLong(value("quarkus.http.limits.max-body-size"));
        ShutdownConfig.timeout = optional("quarkus.shutdown.timeout").map(seconds -> Duration.ofSeconds(Long.parseLong(seconds)));
    }

    private Config() {
    }

    private static Properties load() {
        Properties settings = new Properties();
        try (InputStream in = Config.class.getResourceAsStream("/application.properties")) {
            settings.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // This runs after the file is loaded, so a system property wins on a shared key: file port
        // 8080 with -Dquarkus.http.port=9000 gives 9000. The properties are copied once, so ones
        // set after Config is first used are not seen.
        settings.putAll(System.getProperties());
        return settings;
    }

    private static String value(String name) {
        return optional(name).orElseThrow(() -> new IllegalStateException("Missing setting " + name));
    }

    private static Optional<String> optional(String name) {
        return Optional.ofNullable(SETTINGS.getProperty(name));
    }
}
