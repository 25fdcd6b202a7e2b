/*
 * Stores under "proxykey10" the object returned by the meter binder recorder's
 * setVertxMetricsOptions. It runs in static init and reads nothing from the context, so only
 * readers of "proxykey10" depend on its position.
 */
package io.quarkus.deployment.steps;

//initialization code
public class VertxBinderProcessor$build1514299033 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("VertxBinderProcessor.build");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder recorder = new io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder();
		Object optionsConsumer = recorder.setVertxMetricsOptions();
		context.putValue("proxykey10", optionsConsumer);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
