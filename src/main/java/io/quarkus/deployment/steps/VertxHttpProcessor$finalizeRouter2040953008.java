/*
 * Builds the HTTP recorder from the static config objects, then wires the final router: it creates
 * a graceful-shutdown filter, a handler consumer and four request filters, and hands them, with
 * values already in the startup context, to VertxHttpRecorder.finalizeRouter. Every router,
 * handler, supplier and bean container it uses is read from the context by key, so the tasks that
 * put keys such as proxykey72 and proxykey73 must have run first. Its only write is the shutdown
 * filter under proxykey252, which it reads back itself for the final call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HandlerConsumer;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter2040953008 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Names the step on the shared context before any value is read or written.
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig;
        HttpBuildTimeConfig httpBuildTimeConfig;
        HttpConfiguration httpConfiguration;
        ManagementInterfaceConfiguration managementInterfaceConfiguration;
        VertxHttpRecorder recorder;
        RuntimeValue<HttpConfiguration> httpConfigurationValue;
        RuntimeValue<ManagementInterfaceConfiguration> managementConfigurationValue;
        httpBuildTimeConfig = (HttpBuildTimeConfig) Config.HttpBuildTimeConfig;
        managementBuildTimeConfig = (ManagementInterfaceBuildTimeConfig) Config.ManagementInterfaceBuildTimeConfig;
        httpConfiguration = (HttpConfiguration) Config.HttpConfiguration_2;
        managementInterfaceConfiguration = (ManagementInterfaceConfiguration) Config.ManagementInterfaceConfiguration;
        // Only the runtime configs are wrapped in RuntimeValue; the build-time configs go to the
        // recorder as they are.
        httpConfigurationValue = new RuntimeValue(httpConfiguration);
        managementConfigurationValue = new RuntimeValue(managementInterfaceConfiguration);
        recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigurationValue,
                managementConfigurationValue);
        GracefulShutdownFilter gracefulShutdownFilter = recorder.createGracefulShutdownHandler();
        // The final call reads the filter back from this key rather than from the local variable,
        // so this put has to happen first; both give the same object.
        startupContext.putValue("proxykey252", gracefulShutdownFilter);

        HandlerConsumer handlerConsumer = new HandlerConsumer();

        // The consumer holds whatever is stored under proxykey250; casting an absent value gives
        // null here rather than failing.
        handlerConsumer.setHandler((Handler) startupContext.getValue("proxykey250"));

        // Capacity 4 matches the four filters added below, none of which is a failure handler.
        ArrayList filters = new ArrayList(4);
        Filters.SimpleFilter firstFilter = new Filters.SimpleFilter();

        firstFilter.setFailureHandler(false);

        firstFilter.setHandler((Handler) startupContext.getValue("proxykey27"));

        // Priorities go in as 199, 300, 200, 100, so the list itself is not in priority order.
        firstFilter.setPriority(199);

        filters.add(firstFilter);

        Filters.SimpleFilter secondFilter = new Filters.SimpleFilter();

        secondFilter.setFailureHandler(false);

        secondFilter.setHandler((Handler) startupContext.getValue("proxykey60"));

        secondFilter.setPriority(300);

        filters.add(secondFilter);

        Filters.SimpleFilter thirdFilter = new Filters.SimpleFilter();

        thirdFilter.setFailureHandler(false);

        thirdFilter.setHandler((Handler) startupContext.getValue("proxykey100"));

        thirdFilter.setPriority(200);

        filters.add(thirdFilter);

        Filters.SimpleFilter fourthFilter = new Filters.SimpleFilter();

        fourthFilter.setFailureHandler(false);

        fourthFilter.setHandler((Handler) startupContext.getValue("proxykey101"));

        fourthFilter.setPriority(100);

        filters.add(fourthFilter);

        // This empty list is the collection passed right after the filters, so the recorder gets
        // no entries in it.
        ArrayList emptyList = new ArrayList();

        LiveReloadConfig liveReloadConfig = (LiveReloadConfig) Config.LiveReloadConfig_2;

        Optional emptyOptional = Optional.empty();

        ShutdownConfig shutdownConfig = (ShutdownConfig) Config.ShutdownConfig;

        BeanContainer beanContainer = (BeanContainer) startupContext.getValue("proxykey215");

        Supplier vertxSupplier = (Supplier) startupContext.getValue("proxykey32");

        RuntimeValue router = (RuntimeValue) startupContext.getValue("proxykey72");

        RuntimeValue mutinyRouter = (RuntimeValue) startupContext.getValue("proxykey73");

        LaunchMode launchMode = LaunchMode.NORMAL;

        // The two "/" strings, the nulls and false are fixed here, so the router is finalized the
        // same way on every start; the executor under proxykey29 and the Vert.x supplier under
        // proxykey32 must already be in the context.
        recorder.finalizeRouter(beanContainer, handlerConsumer, filters, emptyList, vertxSupplier,
                liveReloadConfig, emptyOptional, router, mutinyRouter, null, null, "/", "/",
                launchMode, false, null, (GracefulShutdownFilter) startupContext.getValue("proxykey252"),
                shutdownConfig, (Executor) startupContext.getValue("proxykey29"));
    }

    /**
     * Supplies the argument array for deploy_0; it is always empty.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
