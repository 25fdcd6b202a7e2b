/*
 * Creates the basic-authentication mechanism at runtime and stores it under "proxykey50". The
 * recorder is built from a fresh RuntimeValue around the HTTP runtime configuration plus the
 * build-time HTTP config. That same build-time config is passed again to setupBasicAuth.
 */
package io.quarkus.deployment.steps;

//initialization code
public class HttpSecurityProcessor$initBasicAuth1852400379 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
		io.quarkus.runtime.RuntimeValue httpConfiguration = new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
		io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(httpConfiguration, buildTimeConfig);
		Object basicAuth = recorder.setupBasicAuth(buildTimeConfig);
		context.putValue("proxykey50", basicAuth);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
