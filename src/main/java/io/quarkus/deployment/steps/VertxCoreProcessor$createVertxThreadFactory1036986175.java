/*
 * Creates the Vert.x thread factory at runtime and stores it under "proxykey13". The launch mode
 * passed in is the constant NORMAL, not read from configuration or arguments, so the factory is
 * always made for NORMAL.
 */
package io.quarkus.deployment.steps;

//initialization code
public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
		io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
		Object threadFactory = recorder.createThreadFactory(launchMode);
		context.putValue("proxykey13", threadFactory);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
