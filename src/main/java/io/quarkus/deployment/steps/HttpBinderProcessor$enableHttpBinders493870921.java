/*
 * Produces the HTTP metrics binder configuration at runtime from the server, client and Vert.x
 * metrics configs, and stores it under "proxykey21".
 */
package io.quarkus.deployment.steps;

//initialization code
public class HttpBinderProcessor$enableHttpBinders493870921 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("HttpBinderProcessor.enableHttpBinders");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.micrometer.runtime.MicrometerRecorder recorder = new io.quarkus.micrometer.runtime.MicrometerRecorder();
		io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig serverConfig = io.quarkus.runtime.generated.Config.HttpServerConfig;
		io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig clientConfig = io.quarkus.runtime.generated.Config.HttpClientConfig;
		io.quarkus.micrometer.runtime.config.runtime.VertxConfig vertxConfig = io.quarkus.runtime.generated.Config.VertxConfig;
		// The leading true and false are literals in this call, not read from any config, so
		// changing runtime configuration cannot alter them; any change to what they select has to
		// be made here.
		Object httpBinderConfiguration = recorder.configureHttpMetrics(true, false, serverConfig, clientConfig, vertxConfig);
		context.putValue("proxykey21", httpBinderConfiguration);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
