/*
 * Creates the scheduler context at runtime from the scheduler config and the list of scheduled
 * methods, and stores it under "proxykey124".
 */
package io.quarkus.deployment.steps;

//initialization code
public class SchedulerProcessor$build776989083 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("SchedulerProcessor.build");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.scheduler.runtime.SchedulerRecorder recorder = new io.quarkus.scheduler.runtime.SchedulerRecorder();
		io.quarkus.scheduler.runtime.SchedulerConfig config = io.quarkus.runtime.generated.Config.SchedulerConfig;
		// No @Scheduled methods in this program.
		java.util.ArrayList scheduledMethods = new java.util.ArrayList();
		// The empty list does not skip this step: the context is still created and stored, so
		// later readers of "proxykey124" always find a value from createContext.
		Object schedulerContext = recorder.createContext(config, (java.util.List) scheduledMethods);
		context.putValue("proxykey124", schedulerContext);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
