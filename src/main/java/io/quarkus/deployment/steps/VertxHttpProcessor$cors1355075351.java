/*
 * Builds the CORS handler at runtime from the HTTP runtime configuration and stores it under
 * "proxykey60". Unlike the security tasks, this recorder takes the configuration directly rather
 * than wrapped in a RuntimeValue.
 */
package io.quarkus.deployment.steps;

//initialization code
public class VertxHttpProcessor$cors1355075351 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("VertxHttpProcessor.cors");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.vertx.http.runtime.HttpConfiguration config = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
		io.quarkus.vertx.http.runtime.cors.CORSRecorder recorder = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(config);
		Object corsHandler = recorder.corsHandler();
		context.putValue("proxykey60", corsHandler);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
