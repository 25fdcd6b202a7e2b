/*
 * Starts and stops the program by running startup tasks against one shared StartupContext. The
 * static-init tasks run once, when the class is initialized, and the runtime tasks run when
 * doStart is called. Tasks read values that earlier tasks put into the context by key, so list
 * order is dependency order. For example, the security setup stores "proxykey102" before the
 * container start reads it, and the container start stores "proxykey215" before the servlet
 * deployment reads it. doStop runs the shutdown work and then closes the context.
 */
package io.quarkus.runner;

import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

/**
 * The application that Quarkus.run starts: the static-init tasks run when this class is loaded, the
 * runtime-init tasks on start, each in the order that its values are read by the next.
 */
public class ApplicationImpl extends Application {

    /**
     * This is static so that values stored by static-init tasks stay visible to the runtime tasks
     * in doStart, which use this same instance.
     */
    static final StartupContext STARTUP_CONTEXT = new StartupContext();

    static {
        // Runs during class initialization. Under the Java language rules, a RuntimeException
        // thrown here surfaces as ExceptionInInitializerError, an Error surfaces as itself, and
        // either way the class is left unusable.
        run(new DataSourcesExcludedFromHealthChecksProcessor$produceBean674002890(),
                new ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971(),
                new VertxCoreProcessor$ioThreadDetector1463825589(),
                new VertxBinderProcessor$build1514299033(),
                new BlockingOperationControlBuildStep$blockingOP558072755(),
                new PrometheusRegistryProcessor$createPrometheusRoute1795006667(),
                new AgroalProcessor$generateDataSourceSupportBean1262883253(),
                new JacksonProcessor$jacksonSupport1959914842(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms1840628556(),
                new UndertowBuildStep$servletContextBean1962634234(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new ArcProcessor$generateResources844392269(),
                new UndertowBuildStep$build767851419());
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // The arguments are set before any runtime task runs, so each of those tasks can read them
        // from the context.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        run(new VertxCoreProcessor$createVertxContextHandlers784870001(),
                new HttpSecurityProcessor$initBasicAuth1852400379(),
                new HttpSecurityProcessor$initFormAuth296687860(),
                new VertxHttpProcessor$cors1355075351(),
                new HttpBinderProcessor$enableHttpBinders493870921(),
                new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new SmallRyeContextPropagationProcessor$build1300494616(),
                new VertxCoreProcessor$build1776260624(),
                new OidcBuildStep$setup635434700(),
                new OidcBuildStep$addDefaultCacheBean1770137752(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new AgroalProcessor$generateDataSourceBeans109901991(),
                new VertxProcessor$build609260703(),
                new SchedulerProcessor$build776989083(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new VertxBinderProcessor$setVertxConfig325991315(),
                new UndertowBuildStep$boot142630145(),
                new VertxHttpProcessor$initializeRouter938601780(),
                new VertxHttpProcessor$finalizeRouter2040953008(),
                new ShutdownListenerBuildStep$setupShutdown1209845420(),
                new VertxHttpProcessor$openSocket189362710());
    }

    /**
     * Runs the tasks in array order and stops at the first one that throws, so the tasks after it
     * in that list never run.
     */
    private static void run(StartupTask... tasks) {
        try {
            for (StartupTask task : tasks) {
                task.deploy(STARTUP_CONTEXT);
            }
        } catch (RuntimeException | Error e) {
            // logging is otherwise held back until a logging setup that this program does not run
            LoggingSetupRecorder.handleFailedStart();
            // The original exception is rethrown unchanged after the logging fallback, so the
            // caller sees the failing task's own error.
            throw e;
        }
    }

    @Override
    protected void doStop() {
        // Shutdown work runs while the context is still open; the context is closed only after
        // that.
        ShutdownRecorder.runShutdown();
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // This is the same name the servlet deployment is created with.
        return "http-service";
    }
}
