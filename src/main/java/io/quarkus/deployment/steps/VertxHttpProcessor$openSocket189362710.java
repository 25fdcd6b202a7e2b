/*
 * Starts the HTTP server through VertxHttpRecorder.startServer, using the Vert.x supplier under
 * proxykey32, the ShutdownContext stored under its class name and a supplier under proxykey52.
 * Those values must be in the context before this runs, and the task stores nothing back. Launch
 * mode, flags and the empty list are fixed literals, so every start passes the same options.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket189362710 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Names the step on the shared context before the server is started.
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        try {
            deploy_0(startupContext, $quarkus$createArray());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) throws java.io.IOException {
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
        // A new list with no entries; nothing is added before the call.
        List emptyList = new ArrayList();

        // The ShutdownContext is looked up by the fully qualified class name rather than a
        // proxykey, so it must be stored under that exact string.
        recorder.startServer((Supplier) startupContext.getValue("proxykey32"),
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.NORMAL, false, true,
                (Supplier) startupContext.getValue("proxykey52"), emptyList, false, true);
    }

    /**
     * Supplies the argument array for deploy_0; it is always empty.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
