/*
 * Builds the OIDC tenant configuration at runtime from the OIDC config, the TLS config and the
 * Vert.x supplier stored under "proxykey32", and stores it under "proxykey48". It runs just before
 * the token-cache task, and both tasks read that same "proxykey32" value.
 */
package io.quarkus.deployment.steps;

//initialization code
public class OidcBuildStep$setup635434700 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("OidcBuildStep.setup");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.oidc.runtime.OidcRecorder recorder = new io.quarkus.oidc.runtime.OidcRecorder();
		io.quarkus.oidc.runtime.OidcConfig config = io.quarkus.runtime.generated.Config.OidcConfig;
		io.quarkus.runtime.TlsConfig tlsConfig = io.quarkus.runtime.generated.Config.TlsConfig;
		Object vertx = context.getValue("proxykey32");
		Object tenantConfigBean = recorder.setup(config, (java.util.function.Supplier) vertx, tlsConfig);
		context.putValue("proxykey48", tenantConfigBean);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
