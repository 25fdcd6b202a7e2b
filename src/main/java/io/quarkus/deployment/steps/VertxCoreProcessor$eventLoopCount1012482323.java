/*
 * Computes the number of event-loop threads at runtime from the Vert.x configuration and stores
 * the result, typed as Object, under "proxykey52". The count is derived inside
 * calculateEventLoopThreads; this task only carries the result into the context.
 */
package io.quarkus.deployment.steps;

//initialization code
public class VertxCoreProcessor$eventLoopCount1012482323 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
		io.quarkus.vertx.core.runtime.config.VertxConfiguration config = io.quarkus.runtime.generated.Config.VertxConfiguration;
		Object eventLoopCount = recorder.calculateEventLoopThreads(config);
		context.putValue("proxykey52", eventLoopCount);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
