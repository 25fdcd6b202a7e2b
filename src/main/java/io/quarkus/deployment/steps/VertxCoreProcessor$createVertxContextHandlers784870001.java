/*
 * Stores under "proxykey6" the handler returned by the Vert.x core recorder's
 * executionContextHandler. It is the first runtime task in doStart and reads no context values, so
 * nothing in that list needs to run before it.
 */
package io.quarkus.deployment.steps;

//initialization code
public class VertxCoreProcessor$createVertxContextHandlers784870001 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
		Object contextHandler = recorder.executionContextHandler();
		context.putValue("proxykey6", contextHandler);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
