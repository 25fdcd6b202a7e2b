/*
 * Creates the OIDC token cache at runtime from the OIDC config and the Vert.x supplier an earlier
 * task stored under "proxykey32", then stores the cache under "proxykey38". A non-null value of
 * another type there fails the Supplier cast with ClassCastException.
 */
package io.quarkus.deployment.steps;

//initialization code
public class OidcBuildStep$addDefaultCacheBean1770137752 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.oidc.runtime.OidcRecorder recorder = new io.quarkus.oidc.runtime.OidcRecorder();
		io.quarkus.oidc.runtime.OidcConfig config = io.quarkus.runtime.generated.Config.OidcConfig;
		Object vertx = context.getValue("proxykey32");
		Object tokenCache = recorder.setupTokenCache(config, (java.util.function.Supplier) vertx);
		context.putValue("proxykey38", tokenCache);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
