/*
 * Configures Vert.x through VertxRecorder, then forces it to start and stores the result under
 * proxykey119. Both calls take the supplier under proxykey32, and configureVertx runs before
 * forceStart.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Names the step on the shared context before Vert.x is configured.
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        VertxRecorder recorder = new VertxRecorder();
        // Both maps are new and empty when passed to configureVertx.
        Map messageConsumerConfigurations = new HashMap();
        Map codecByClass = new HashMap();

        recorder.configureVertx((Supplier) startupContext.getValue("proxykey32"), messageConsumerConfigurations,
                LaunchMode.NORMAL, (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                codecByClass);

        // The value returned by forceStart is stored as it is, so readers of proxykey119 get that
        // exact object.
        startupContext.putValue("proxykey119", recorder.forceStart((Supplier) startupContext.getValue("proxykey32")));
    }

    /**
     * Supplies the argument array for deploy_0; it is always empty.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
