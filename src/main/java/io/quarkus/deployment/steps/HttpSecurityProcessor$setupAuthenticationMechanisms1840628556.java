/*
 * Sets up three HTTP security values during static init, for other tasks to read from the shared
 * context. The authentication handler goes under "proxykey100", the permission-check handler under
 * "proxykey101" and the permission set under "proxykey102". The container start task reads
 * "proxykey102", so this task must stay ahead of it in the static-init list.
 */
package io.quarkus.deployment.steps;

//initialization code
public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
		io.quarkus.runtime.RuntimeValue httpConfiguration = new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
		io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(httpConfiguration, buildTimeConfig);
		// Whether authentication is proactive comes from the build-time auth config, the same flag
		// the servlet deployment reads.
		context.putValue("proxykey100", recorder.authenticationMechanismHandler(buildTimeConfig.auth.proactive));
		context.putValue("proxykey101", recorder.permissionCheckHandler());
		// The built-in policies that quarkus.http.auth.permission.<name>.policy can name.
		java.util.HashMap policies = new java.util.HashMap();
		policies.put("deny", new io.quarkus.vertx.http.runtime.security.SupplierImpl(new io.quarkus.vertx.http.runtime.security.DenySecurityPolicy()));
		policies.put("permit", new io.quarkus.vertx.http.runtime.security.SupplierImpl(new io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy()));
		policies.put("authenticated", new io.quarkus.vertx.http.runtime.security.SupplierImpl(new io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy()));
		// initPermissions receives the policy map only after all three entries are in it, so a
		// policy added below this call would not be seen.
		context.putValue("proxykey102", recorder.initPermissions(buildTimeConfig, policies));
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
