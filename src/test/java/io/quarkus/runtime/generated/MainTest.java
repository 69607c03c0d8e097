/*
 * Starts the program once for the whole class and stops it after the last test. System properties
 * turn on CORS and change the port, the body limit, the event loop count and the maximum thread
 * count. The tests check what the running program answers over HTTP, and what the steps published
 * in the context and in the synthetic bean table.
 */
package io.quarkus.runtime.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.vertx.core.Context;
import io.vertx.core.Vertx;
import io.vertx.core.impl.VertxInternal;
import io.vertx.ext.web.Router;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

import org.jboss.threads.EnhancedQueueExecutor;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the program once, as its start joins the steps, and checks jobs 1-5 and 8-10.
 */
public class MainTest {

    /**
     * Later checked by identity: the raw command-line bean must hand back this same array.
     */
    private static final String[] ARGS = { "--sample", "argument" };
    /**
     * This is the class name prefix for the security table lookups; INTERCEPT is the parameter
     * type list of intercept.
     */
    private static final String INTERCEPTORS = "io.quarkus.security.runtime.interceptor.";
    private static final String[] INTERCEPT = { "javax.interceptor.InvocationContext" };

    private static StartupContext context;

    @BeforeClass
    public static void start() throws Exception {
        // These are set before Main.start because Config copies the system properties once, when
        // it is first used.
        System.setProperty("quarkus.http.port", String.valueOf(Http.freePort()));
        System.setProperty("quarkus.http.cors", "true");
        // With CORS on, only this origin is allowed, and
        // corsAnswersAPreflightFromAnAllowedOriginOnly relies on that.
        System.setProperty("quarkus.http.cors.origins", "http://allowed.example");
        System.setProperty("quarkus.http.limits.max-body-size", "1000");
        // theExecutorsFollowTheSettings reads this back through proxykey18, and reads the 7
        // maximum threads below from the executor.
        System.setProperty("quarkus.vertx.event-loops-pool-size", "3");
        System.setProperty("quarkus.thread-pool.max-threads", "7");
        context = Main.start(ARGS);
    }

    @AfterClass
    public static void stop() {
        Main.stop(context);
    }

    @Test
    public void listensOnThePortThatASystemPropertyGivesOverTheSettingsFile() throws Exception {
        // The request reaches the port given by the system property. The worker pool size, which
        // no property sets, keeps the file's value of 20.
        assertEquals(200, Http.send("GET", "/q/health").statusCode());
        assertEquals(20, Config.VertxConfiguration.workerPoolSize);
    }

    @Test
    public void healthGroupsAnswerTheirChecks() throws Exception {
        String upCheck = "{\"status\":\"UP\",\"checks\":[{\"name\":\"Graceful Shutdown\",\"status\":\"UP\"}]}";
        // Both the overall endpoint and the ready group list the Graceful Shutdown check. The
        // other groups, including names that no check belongs to, answer UP with no checks.
        assertEquals(upCheck, Http.send("GET", "/q/health").body());
        assertEquals(upCheck, Http.send("GET", "/q/health/ready").body());
        for (String group : new String[] { "live", "started", "well", "group" }) {
            HttpResponse<String> response = Http.send("GET", "/q/health/" + group);
            assertEquals(200, response.statusCode());
            assertEquals("{\"status\":\"UP\",\"checks\":[]}", response.body());
        }
    }

    @Test
    public void servesTheListedStaticResourcesThatExist() throws Exception {
        // The directory path is answered with its index page, and each content type follows the
        // file extension.
        HttpResponse<String> index = Http.send("GET", "/health-ui/");
        assertEquals(200, index.statusCode());
        assertTrue(index.headers().firstValue("content-type").get().startsWith("text/html"));
        HttpResponse<String> style = Http.send("GET", "/health-ui/style.css");
        assertEquals(200, style.statusCode());
        assertTrue(style.headers().firstValue("content-type").get().startsWith("text/css"));
    }

    @Test
    public void servesNoListedPathWithoutAFileNorAnUnlistedPath() throws Exception {
        // Each of these gives 404: a listed path without a file, a path outside the list, the
        // resource folder prefix itself, and a POST.
        assertEquals(404, Http.send("GET", "/favicon.ico").statusCode());
        assertEquals(404, Http.send("GET", "/fonts/pficon.svg").statusCode());
        assertEquals(404, Http.send("GET", "/META-INF/resources/health-ui/style.css").statusCode());
        assertEquals(404, Http.send("POST", "/health-ui/style.css").statusCode());
    }

    @Test
    public void theApplicationHandlerAnswersNotFound() throws Exception {
        assertEquals(404, Http.send("GET", "/").statusCode());
        assertEquals(404, Http.send("GET", "/nothing").statusCode());
    }

    @Test
    public void corsAnswersAPreflightFromAnAllowedOriginOnly() throws Exception {
        // A preflight from the allowed origin gets that origin echoed back and the requested
        // method allowed; a preflight from another origin gets no allow-origin header.
        HttpResponse<String> allowed = Http.send("OPTIONS", "/q/health", "Origin", "http://allowed.example",
                "Access-Control-Request-Method", "PUT");
        assertEquals("http://allowed.example", allowed.headers().firstValue("access-control-allow-origin").get());
        assertTrue(allowed.headers().firstValue("access-control-allow-methods").get().contains("PUT"));
        HttpResponse<String> other = Http.send("OPTIONS", "/q/health", "Origin", "http://other.example",
                "Access-Control-Request-Method", "PUT");
        assertFalse(other.headers().firstValue("access-control-allow-origin").isPresent());
    }

    @Test
    public void refusesABodyOverTheLimit() throws Exception {
        // 1001 bytes is one over the limit of 1000. /nothing would otherwise answer 404, so a 413
        // shows the limit applies before the application handler answers.
        HttpRequest request = HttpRequest.newBuilder(
                URI.create("http://localhost:" + System.getProperty("quarkus.http.port") + "/nothing"))
                .POST(HttpRequest.BodyPublishers.ofString("x".repeat(1001))).build();
        assertEquals(413, HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.discarding()).statusCode());
    }

    @Test
    public void theSecurityTableGivesTheCheckAddedForAMethodOnly() {
        // Lookups use the class, the method name and the parameter types, with "<init>" standing
        // for a constructor. The same name with other parameter types, or a method with no entry,
        // gives null.
        assertSame(context.getValue("proxykey62"),
                SecurityCheckRecorder.getSecurityCheck(INTERCEPTORS + "DenyAllInterceptor", "<init>", new String[0]));
        assertSame(context.getValue("proxykey57"),
                SecurityCheckRecorder.getSecurityCheck(INTERCEPTORS + "RolesAllowedInterceptor", "intercept", INTERCEPT));
        assertNull(SecurityCheckRecorder.getSecurityCheck(INTERCEPTORS + "DenyAllInterceptor", "toString", new String[0]));
        assertNull(SecurityCheckRecorder.getSecurityCheck(INTERCEPTORS + "DenyAllInterceptor", "intercept", new String[0]));
    }

    @Test
    public void theSyntheticBeanSuppliersGiveTheLiveObjects() {
        // Each bean supplier must give the same object the steps published: Vert.x under
        // proxykey40, the router under proxykey50, and the Mutiny router wrapping that same
        // router.
        Vertx vertx = (Vertx) bean("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c");
        assertSame(((Supplier<?>) context.getValue("proxykey40")).get(), vertx);
        Router router = (Router) bean("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c");
        assertSame(((RuntimeValue<?>) context.getValue("proxykey50")).getValue(), router);
        assertSame(router, ((io.vertx.mutiny.ext.web.Router) bean(
                "io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c")).getDelegate());
        assertTrue(bean("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c")
                instanceof SmallRyeManagedExecutor);
        // The two event loop group beans are Vert.x's own event loop group and acceptor group.
        assertSame(((VertxInternal) vertx).getEventLoopGroup(),
                bean("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0"));
        assertSame(((VertxInternal) vertx).getAcceptorEventLoopGroup(),
                bean("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d"));
        assertSame(ARGS, bean("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707"));
    }

    @Test
    public void theExecutorsFollowTheSettings() throws Exception {
        EnhancedQueueExecutor executor = (EnhancedQueueExecutor) context.getValue("proxykey37");
        // The 7 comes from the max-threads system property.
        assertEquals(7, executor.getMaximumPoolSize());
        // The thread name shows the task ran on a thread made by the factory the executor was
        // built with.
        assertTrue(executor.submit(() -> Thread.currentThread().getName()).get().startsWith("executor-thread-"));
        assertEquals(3, ((Supplier<?>) context.getValue("proxykey18")).get());
        SmallRyeManagedExecutor managed = (SmallRyeManagedExecutor) ((Supplier<?>) context.getValue("proxykey42")).get();
        // The managed executor's work also runs on threads with the executor-thread- name prefix.
        assertTrue(managed.supplyAsync(() -> Thread.currentThread().getName()).get().startsWith("executor-thread-"));
    }

    @Test
    public void theExecutorRunsATaskOnTheContextItWasSubmittedFrom() throws Exception {
        ExecutorService executor = (ExecutorService) context.getValue("proxykey37");
        Vertx vertx = (Vertx) ((Supplier<?>) context.getValue("proxykey40")).get();
        Context submitter = vertx.getOrCreateContext();
        CompletableFuture<Context> ranOn = new CompletableFuture<>();
        // The task is submitted from code running on submitter's context, so the context handler
        // captures that context and runs the task on it.
        submitter.runOnContext(ignored -> executor.execute(() -> ranOn.complete(Vertx.currentContext())));
        assertSame(submitter, ranOn.get());
        // Submitted from the test thread, which has no Vert.x context, the task sees none.
        assertNull(executor.submit(Vertx::currentContext).get());
    }

    private static Object bean(String id) {
        // For an id with no supplier the map gives null, and calling get on it throws
        // NullPointerException.
        return ArcRecorder.supplierMap.get(id).get();
    }
}
