/*
 * Registers the shutdown listeners at runtime. The recorder is built from the shutdown config and
 * given a one-element list holding the value an earlier task stored under "proxykey252". The task
 * runs second to last in doStart and stores nothing back.
 */
package io.quarkus.deployment.steps;

//initialization code
public class ShutdownListenerBuildStep$setupShutdown1209845420 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.runtime.shutdown.ShutdownConfig config = io.quarkus.runtime.generated.Config.ShutdownConfig;
		io.quarkus.runtime.shutdown.ShutdownRecorder recorder = new io.quarkus.runtime.shutdown.ShutdownRecorder(config);
		java.util.ArrayList listeners = new java.util.ArrayList(1);
		Object gracefulShutdownFilter = context.getValue("proxykey252");
		listeners.add(gracefulShutdownFilter);
		recorder.setListeners(listeners);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
