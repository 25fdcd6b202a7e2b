/*
 * Passes the blocking-operation recorder a one-element detector list holding the value an earlier
 * task stored under "proxykey3". The task stores nothing back, so its whole effect lies in the
 * recorder's control call.
 */
package io.quarkus.deployment.steps;

//initialization code
public class BlockingOperationControlBuildStep$blockingOP558072755 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.runtime.BlockingOperationRecorder recorder = new io.quarkus.runtime.BlockingOperationRecorder();
		java.util.ArrayList detectors = new java.util.ArrayList(1);
		Object detector = context.getValue("proxykey3");
		detectors.add(detector);
		recorder.control(detectors);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
