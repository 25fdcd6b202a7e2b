/*
 * Creates the default handler for authentication failures in the standalone REST layer during
 * static init and stores it under "proxykey27". The recorder takes the HTTP runtime configuration
 * in a new RuntimeValue, and only defaultAuthFailureHandler is called on it here.
 */
package io.quarkus.deployment.steps;

//initialization code
public class ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.addDefaultAuthFailureHandler");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.runtime.RuntimeValue httpConfiguration = new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
		io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder recorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(httpConfiguration);
		Object handler = recorder.defaultAuthFailureHandler();
		context.putValue("proxykey27", handler);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
