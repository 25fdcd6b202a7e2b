/*
 * Calls configureBinderAdapter on a new meter binder recorder at runtime. It reads and stores no
 * context values, so its effect is only what that call does; it runs after the static-init task of
 * the same processor.
 */
package io.quarkus.deployment.steps;

//initialization code
public class VertxBinderProcessor$setVertxConfig325991315 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("VertxBinderProcessor.setVertxConfig");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder recorder = new io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder();
		recorder.configureBinderAdapter();
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
