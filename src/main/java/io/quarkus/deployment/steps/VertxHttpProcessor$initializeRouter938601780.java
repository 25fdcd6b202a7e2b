/*
 * Registers fixed HTTP routes on the router stored under proxykey72: a security check path, two
 * pairs of metrics routes and seven health routes. Each route is a BasicRoute given a path and
 * sometimes a customizer read from the context, then passed to VertxHttpRecorder.addRoute with a
 * handler and a HandlerType that picks BLOCKING or NORMAL. The router key must have been filled
 * earlier, as preinitializeRouter does, and finalizeRouter later works on the same router, so this
 * task runs between the two. Metrics handlers and customizers come from the context, while the
 * health handlers are created here with no arguments.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.function.Consumer;
import java.util.function.Function;

public class VertxHttpProcessor$initializeRouter938601780 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Names the step on the shared context before any route is added.
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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
        httpConfigurationValue = new RuntimeValue(httpConfiguration);
        managementConfigurationValue = new RuntimeValue(managementInterfaceConfiguration);
        // Same construction as the other VertxHttpProcessor tasks: build-time configs passed
        // directly, runtime configs wrapped in RuntimeValue.
        recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigurationValue,
                managementConfigurationValue);

        // Unlike the metrics routes, this one gets no customizer, so only its path is set.
        BasicRoute securityCheckRoute = new BasicRoute();
        securityCheckRoute.setPath("/j_security_check");

        // Every addRoute call reads proxykey72 again and gets the same router, so all routes land
        // on one router in the order written here.
        recorder.addRoute((RuntimeValue) startupContext.getValue("proxykey72"), (Function) securityCheckRoute,
                (Handler) startupContext.getValue("proxykey41"), HandlerType.NORMAL);

        BasicRoute metricsRoute = new BasicRoute();
        metricsRoute.setPath("/metrics");
        metricsRoute.setCustomizer((Consumer) startupContext.getValue("proxykey44"));

        // BLOCKING is chosen for this handler, while the second /metrics pair below uses
        // NORMAL.
        recorder.addRoute((RuntimeValue) startupContext.getValue("proxykey72"), (Function) metricsRoute,
                (Handler) startupContext.getValue("proxykey55"), HandlerType.BLOCKING);

        BasicRoute metricsWildcardRoute = new BasicRoute();
        metricsWildcardRoute.setPath("/metrics/*");
        metricsWildcardRoute.setCustomizer((Consumer) startupContext.getValue("proxykey74"));

        recorder.addRoute((RuntimeValue) startupContext.getValue("proxykey72"), (Function) metricsWildcardRoute,
                (Handler) startupContext.getValue("proxykey75"), HandlerType.BLOCKING);

        BasicRoute secondMetricsRoute = new BasicRoute();
        secondMetricsRoute.setPath("/metrics");
        secondMetricsRoute.setCustomizer((Consumer) startupContext.getValue("proxykey76"));

        recorder.addRoute((RuntimeValue) startupContext.getValue("proxykey72"), (Function) secondMetricsRoute,
                (Handler) startupContext.getValue("proxykey78"), HandlerType.NORMAL);

        BasicRoute secondMetricsWildcardRoute = new BasicRoute();
        secondMetricsWildcardRoute.setPath("/metrics/*");
        secondMetricsWildcardRoute.setCustomizer((Consumer) startupContext.getValue("proxykey82"));

        recorder.addRoute((RuntimeValue) startupContext.getValue("proxykey72"), (Function) secondMetricsWildcardRoute,
                (Handler) startupContext.getValue("proxykey83"), HandlerType.NORMAL);

        // The health handlers need no value from the context; each route gets its own new
        // instance, and all seven use BLOCKING.
        BasicRoute healthRoute = new BasicRoute();
        healthRoute.setPath("/health");
        SmallRyeHealthHandler healthHandler = new SmallRyeHealthHandler();

        recorder.addRoute((RuntimeValue) startupContext.getValue("proxykey72"), (Function) healthRoute,
                healthHandler, HandlerType.BLOCKING);

        BasicRoute livenessRoute = new BasicRoute();
        livenessRoute.setPath("/health/live");
        SmallRyeLivenessHandler livenessHandler = new SmallRyeLivenessHandler();

        recorder.addRoute((RuntimeValue) startupContext.getValue("proxykey72"), (Function) livenessRoute,
                livenessHandler, HandlerType.BLOCKING);

        BasicRoute readinessRoute = new BasicRoute();
        readinessRoute.setPath("/health/ready");
        SmallRyeReadinessHandler readinessHandler = new SmallRyeReadinessHandler();

        recorder.addRoute((RuntimeValue) startupContext.getValue("proxykey72"), (Function) readinessRoute,
                readinessHandler, HandlerType.BLOCKING);

        BasicRoute healthGroupRoute = new BasicRoute();
        healthGroupRoute.setPath("/health/group");
        SmallRyeHealthGroupHandler healthGroupHandler = new SmallRyeHealthGroupHandler();

        recorder.addRoute((RuntimeValue) startupContext.getValue("proxykey72"), (Function) healthGroupRoute,
                healthGroupHandler, HandlerType.BLOCKING);

        BasicRoute individualHealthGroupRoute = new BasicRoute();
        // The wildcard form gets its own handler class, separate from the bare /health/group route
        // above.
        individualHealthGroupRoute.setPath("/health/group/*");
        SmallRyeIndividualHealthGroupHandler individualHealthGroupHandler = new SmallRyeIndividualHealthGroupHandler();

        recorder.addRoute((RuntimeValue) startupContext.getValue("proxykey72"), (Function) individualHealthGroupRoute,
                individualHealthGroupHandler, HandlerType.BLOCKING);

        BasicRoute wellnessRoute = new BasicRoute();
        wellnessRoute.setPath("/health/well");
        SmallRyeWellnessHandler wellnessHandler = new SmallRyeWellnessHandler();

        recorder.addRoute((RuntimeValue) startupContext.getValue("proxykey72"), (Function) wellnessRoute,
                wellnessHandler, HandlerType.BLOCKING);

        BasicRoute startupRoute = new BasicRoute();
        startupRoute.setPath("/health/started");
        SmallRyeStartupHandler startupHandler = new SmallRyeStartupHandler();

        recorder.addRoute((RuntimeValue) startupContext.getValue("proxykey72"), (Function) startupRoute,
                startupHandler, HandlerType.BLOCKING);
    }

    /**
     * Supplies the argument array for deploy_0; it is always empty.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
