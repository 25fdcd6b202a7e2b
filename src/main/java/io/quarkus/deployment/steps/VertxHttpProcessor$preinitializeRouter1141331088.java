/*
 * Creates the router and its Mutiny counterpart and publishes them in the startup context under
 * proxykey72 and proxykey73, which initializeRouter and finalizeRouter read. It needs the Vert.x
 * supplier under proxykey32 and has to run before those two tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Names the step on the shared context before the router is created.
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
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

        // The router is built from the Vert.x supplier in the context, so that value must be
        // present.
        RuntimeValue router = recorder.initializeRouter((Supplier) startupContext.getValue("proxykey32"));
        startupContext.putValue("proxykey72", router);

        // Reads back the value put on the line above, so the two puts must stay in this order; the
        // Mutiny router is created from that same router value.
        RuntimeValue mutinyRouter = recorder.createMutinyRouter((RuntimeValue) startupContext.getValue("proxykey72"));
        startupContext.putValue("proxykey73", mutinyRouter);
    }

    /**
     * Supplies the argument array for deploy_0; it is always empty.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
