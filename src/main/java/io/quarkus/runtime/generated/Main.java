/*
 * Runs the steps of STEPS one after another on a single StartupContext. The context carries the
 * values each step publishes by key to the later steps, along with the shutdown tasks they
 * register. main turns a failed start into a message and exit status 1; a successful start gets a
 * JVM shutdown hook that calls stop.
 */
package io.quarkus.runtime.generated;

import io.quarkus.deployment.steps.HttpSecurityProcessor$initSecurityFilters1574117095;
import io.quarkus.deployment.steps.SecurityProcessor$gatherSecurityChecks_364299317;
import io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown24485890;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build1300494616;
import io.quarkus.deployment.steps.StaticResourcesProcessor$runtimeInit1441913525;
import io.quarkus.deployment.steps.StaticResourcesProcessor$staticInit_1777814589;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime_975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor_1937095500;
import io.quarkus.deployment.steps.VertxCoreProcessor$build_1776260624;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxThreadFactory1036986175;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount1012482323;
import io.quarkus.deployment.steps.VertxCoreProcessor$executionContextHandler_1538142831;
import io.quarkus.deployment.steps.VertxHttpProcessor$applicationHandler_628651835;
import io.quarkus.deployment.steps.VertxHttpProcessor$bodyHandler1204734842;
import io.quarkus.deployment.steps.VertxHttpProcessor$cors_1956812358;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter748574549;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter1092737031;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket_2064782366;
import io.quarkus.deployment.steps.VertxHttpProcessor$preinitializeRouter_1141331088;
import io.quarkus.deployment.steps.VertxProcessor$build609260703;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.List;

/**
 * The start: runs every startup step in order on a context made from the command line, and on
 * SIGTERM or Ctrl-C runs the shutdown.
 */
public final class Main {

    /** The startup steps, static ones first, in the order they run. */
    static final List<StartupTask> STEPS = List.of(
            new StaticResourcesProcessor$staticInit_1777814589(),
            new SecurityProcessor$gatherSecurityChecks_364299317(),
            new SyntheticBeansProcessor$initStatic1190120725(),
            new VertxCoreProcessor$createVertxThreadFactory1036986175(),
            new VertxCoreProcessor$executionContextHandler_1538142831(),
            new ThreadPoolSetup$createExecutor_1937095500(),
            new SmallRyeContextPropagationProcessor$build1300494616(),
            new VertxCoreProcessor$eventLoopCount1012482323(),
            new VertxCoreProcessor$build_1776260624(),
            new VertxProcessor$build609260703(),
            new VertxHttpProcessor$cors_1956812358(),
            new VertxHttpProcessor$bodyHandler1204734842(),
            new VertxHttpProcessor$preinitializeRouter_1141331088(),
            new HttpSecurityProcessor$initSecurityFilters1574117095(),
            new StaticResourcesProcessor$runtimeInit1441913525(),
            new VertxHttpProcessor$applicationHandler_628651835(),
            new SyntheticBeansProcessor$initRuntime_975230615(),
            new VertxHttpProcessor$initializeRouter1092737031(),
            new VertxHttpProcessor$finalizeRouter748574549(),
            new ShutdownListenerBuildStep$setupShutdown24485890(),
            new VertxHttpProcessor$openSocket_2064782366());

    private Main() {
    }

    public static void main(String[] args) {
        StartupContext context;
        try {
            context = start(args);
        } catch (IllegalStateException e) {
            // The message names the failing step, as in "Startup step
            // VertxHttpProcessor.openSocket failed", and the cause is what that step threw.
            System.err.println(e.getMessage() + ": " + e.getCause());
            System.exit(1);
            // This is never reached after exit, but the compiler needs it to see context
            // definitely assigned before the hook's lambda uses it.
            return;
        }
        // The hook is registered only after every step has run, so a failed start never calls
        // stop; the JVM runs the hook on SIGTERM, Ctrl-C or a normal exit.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> stop(context)));
    }

    /**
     * Runs the steps in order; a step that throws stops the start, which then runs the shutdown
     * tasks registered so far and names the step.
     */
    static StartupContext start(String[] args) {
        StartupContext context = new StartupContext(args);
        // The order of STEPS is the order of the deploy calls. A step reads keys that earlier
        // steps put, so moving a step ahead of the one that publishes its input breaks it.
        for (StartupTask step : STEPS) {
            try {
                // Each deploy first sets its step's name on the context, so the name read in the
                // catch below belongs to the step that threw.
                step.deploy(context);
            } catch (Throwable t) {
                // Runs the shutdown tasks the earlier steps registered, last registered first, so
                // what they started is released before the error is passed up.
                context.close();
                // Catching Throwable means Errors end up wrapped here too, in the type that main
                // catches.
                throw new IllegalStateException("Startup step " + context.getCurrentBuildStepName() + " failed", t);
            }
        }
        return context;
    }

    /**
     * ShutdownRecorder.runShutdown runs before the context's tasks. ShutdownTest shows it turning
     * readiness down and waiting up to quarkus.shutdown.timeout for requests in flight, while the
     * executor whose shutdown ExecutorRecorder registered is still running.
     */
    static void stop(StartupContext context) {
        ShutdownRecorder.runShutdown();
        context.close();
    }
}
