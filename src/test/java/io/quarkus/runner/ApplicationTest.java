/*
 * Boots the application inside the test JVM with the port and HTTP policies set as system
 * properties. It then checks each job through real HTTP requests to port 8081 on the local host
 * and inspects the container directly. All tests share one started ApplicationImpl, one HttpClient
 * and the startup context read through value. Tests without @Order get JUnit's default order
 * value, which is lower than Integer.MAX_VALUE, so the shutdown test runs last and the server
 * stops answering normally only after the others.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.ResultSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import io.agroal.api.AgroalDataSource;
import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;
import jakarta.enterprise.util.AnnotationLiteral;

/** Starts the application once, as its main does, and tries each job over HTTP. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationTest {

    /**
     * The same array is both the startup argument list and the value expected from the String[]
     * CommandLineArguments bean.
     */
    static final String[] ARGS = { "first", "second" };
    static final HttpClient CLIENT = HttpClient.newHttpClient();
    static ApplicationImpl application;

    @BeforeAll
    static void start() {
        // These must be set before start, since the config is read during startup. The CORS origin
        // and the denied closed path give the preflight and 401 tests something to check.
        System.setProperty("quarkus.http.port", "8081");
        System.setProperty("quarkus.http.cors", "true");
        System.setProperty("quarkus.http.cors.origins", "http://example.org");
        System.setProperty("quarkus.http.auth.permission.closed.paths", "/closed/*");
        System.setProperty("quarkus.http.auth.permission.closed.policy", "deny");
        System.setProperty("quarkus.shutdown.timeout", "1s");
        application = new ApplicationImpl();
        application.start(ARGS);
    }

    @AfterAll
    static void stop() {
        application.stop();
    }

    /**
     * Headers alternate name and value, as HttpRequest.Builder.headers expects. With none the call
     * is skipped, because headers rejects a zero-length array.
     */
    static HttpResponse<String> send(String method, String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8081" + path))
                .method(method, HttpRequest.BodyPublishers.noBody());
        if (headers.length > 0) {
            request.headers(headers);
        }
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void healthRoutesAnswerWithTheDatabaseCheck() throws Exception {
        // Every health route must answer 200 with UP, including group routes whose selection finds
        // no check.
        for (String path : List.of("/health", "/health/live", "/health/ready", "/health/started", "/health/well",
                "/health/group", "/health/group/some")) {
            HttpResponse<String> response = send("GET", path);
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.body().contains("\"status\": \"UP\""), path);
        }
        String ready = send("GET", "/health/ready").body();
        // (?s) lets .* cross line breaks, so the pattern finds the database check's name followed
        // by its UP status anywhere in the pretty-printed JSON.
        assertTrue(ready.matches("(?s).*\"Database connections health check\",\\s*\"status\": \"UP\".*"), ready);
    }

    @Test
    void metricsCountEarlierRequestsAndRefuseOtherMediaTypes() throws Exception {
        // One request first, so the server counter for /health/live is non-zero whatever order the
        // tests run in.
        send("GET", "/health/live");
        for (String path : List.of("/metrics", "/metrics/anything")) {
            HttpResponse<String> metrics = send("GET", path, "Accept", "text/plain");
            assertEquals(200, metrics.statusCode());
            assertTrue(metrics.body().contains("http_server_requests_seconds_count{method=\"GET\",outcome=\"SUCCESS\",status=\"200\",uri=\"/health/live\""));
        }
        // An Accept type the endpoint can't produce gets 406 Not Acceptable.
        assertEquals(406, send("GET", "/metrics", "Accept", "image/png").statusCode());
    }

    @Test
    void securityCheckPassesAsAnonymousToTheServletContainer() throws Exception {
        // A 405 carrying the servlet's message shows that the request got past security to the
        // servlet container without credentials.
        HttpResponse<String> response = send("POST", "/j_security_check");
        assertEquals(405, response.statusCode());
        assertTrue(response.body().contains("HTTP method POST is not supported by this URL"));
    }

    @Test
    void otherPathsAreAnsweredByTheServletContainer() throws Exception {
        assertEquals(404, send("GET", "/nothing/here").statusCode());
    }

    @Test
    void corsPreflightGetsAllowHeaders() throws Exception {
        // A preflight from the configured origin must get back that origin and the requested
        // method.
        HttpResponse<String> response = send("OPTIONS", "/health", "Origin", "http://example.org", "Access-Control-Request-Method", "GET");
        assertEquals("http://example.org", response.headers().firstValue("access-control-allow-origin").orElse(null));
        assertEquals("GET", response.headers().firstValue("access-control-allow-methods").orElse(null));
    }

    @Test
    void deniedPathIsChallenged() throws Exception {
        // The closed path is denied by policy, and the Basic credentials are refused by
        // NoUsersIdentityProvider, so the request is challenged with 401 both with and without the
        // header.
        assertEquals(401, send("GET", "/closed/door").statusCode());
        assertEquals(401, send("GET", "/closed/door", "Authorization", "Basic dXNlcjpwYXNz").statusCode());
    }

    @Test
    void syntheticBeansAreWhatTheProgramUses() throws Exception {
        // Every registered provider id except those beginning with io_apicurio must resolve to a
        // non-null instance; peek runs that check while count tallies, and the filter makes count
        // run the pipeline instead of taking the size directly. 18 is the number of synthetic
        // beans ContainerComponents declares.
        long resolved = ArcRecorder.syntheticBeanProviders.keySet().stream().filter(id -> !id.startsWith("io_apicurio"))
                .peek(id -> assertNotNull(Arc.container().instance(Arc.container().bean(id)).get(), id)).count();
        assertEquals(18, resolved);
        // Each assertSame checks that the container hands out exactly the object the startup tasks
        // stored under that key, unwrapped from its Supplier or RuntimeValue.
        assertSame(((Supplier<?>) value("proxykey32")).get(), Arc.container().instance(Vertx.class).get());
        assertSame(((RuntimeValue<?>) value("proxykey72")).getValue(), Arc.container().instance(Router.class).get());
        assertSame(((RuntimeValue<?>) value("proxykey73")).getValue(), Arc.container().instance(io.vertx.mutiny.ext.web.Router.class).get());
        assertSame(value("proxykey29"), Arc.container().instance(ExecutorService.class).get());
        assertSame(((Supplier<?>) value("proxykey34")).get(), Arc.container().instance(EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE).get());
        assertSame(((Supplier<?>) value("proxykey33")).get(), Arc.container().instance(EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE).get());
        // The anonymous literal equals the CommandLineArgumentsLiteral the bean carries, so the
        // String[] bean is found.
        assertArrayEquals(ARGS, Arc.container().instance(String[].class, new AnnotationLiteral<CommandLineArguments>() {
        }).get());
        // A real query shows that the data source bean gives working connections.
        try (ResultSet result = Arc.container().instance(AgroalDataSource.class).get().getConnection().createStatement()
                .executeQuery("SELECT 40 + 2")) {
            assertTrue(result.next());
            assertEquals(42, result.getInt(1));
        }
    }

    static Object value(String key) {
        return ApplicationImpl.STARTUP_CONTEXT.getValue(key);
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void requestsAfterShutdownBeganAreRefused() throws Exception {
        // Starts the shutdown tasks directly while the server is still bound, so the next request
        // shows that requests arriving during shutdown get 503.
        ShutdownRecorder.runShutdown();
        assertEquals(503, send("GET", "/health").statusCode());
    }
}
