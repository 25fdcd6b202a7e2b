/*
 * Starts GeneratedMain as a child JVM on the test's class path, with port 8082 and a datasource
 * URL pointing at a port where no database answers. It polls the readiness route until the server
 * listens, then expects 503 with the database check DOWN. Finally it destroys the process, which
 * on Unix sends SIGTERM, and expects exit code 0 within 30 seconds, the result of GeneratedMain's
 * signal handler.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** Runs the program as its own process, the way the README starts it. */
class ProcessTest {

    @Test
    void unreachableDatabaseIsReportedAndSigtermExitsZero() throws Exception {
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "-Dquarkus.http.port=8082", "-Dquarkus.datasource.jdbc.url=jdbc:h2:tcp://localhost:1/none",
                GeneratedMain.class.getName()).inheritIO().start();
        try {
            HttpResponse<String> ready = null;
            // Up to 60 tries half a second apart, about 30 seconds in all, where an IOException
            // means the server isn't listening yet. If it never answers, ready stays null and the
            // status check below throws NullPointerException.
            for (int i = 0; i < 60 && ready == null; i++) {
                try {
                    ready = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://localhost:8082/health/ready")).build(),
                            HttpResponse.BodyHandlers.ofString());
                } catch (java.io.IOException notYetListening) {
                    Thread.sleep(500);
                }
            }
            assertEquals(503, ready.statusCode());
            assertTrue(ready.body().matches("(?s).*\"Database connections health check\",\\s*\"status\": \"DOWN\".*"), ready.body());
        } finally {
            // In finally, so the child is signalled even when an assertion fails.
            process.destroy();
        }
        assertTrue(process.waitFor(30, TimeUnit.SECONDS));
        assertEquals(0, process.exitValue());
    }
}
