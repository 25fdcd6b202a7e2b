package io.quarkus.deployment.steps;

//initialization code
public class UndertowBuildStep$boot142630145 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("UndertowBuildStep.boot");
		try {
			deploy_0(context, $quarkus$createArray());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) throws Exception {
		io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
		io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
		// The recorder receives the HTTP configuration wrapped in a RuntimeValue rather than the
		// bare object.
		io.quarkus.undertow.runtime.UndertowDeploymentRecorder recorder = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder(runtimeValue);
		Object securedManager = context.getValue("proxykey248");
		// Security setup comes first, and startUndertow below reads the same proxykey248 manager,
		// so security is always set up before the manager is passed on to be started.
		recorder.setupSecurity((io.undertow.servlet.api.DeploymentManager) securedManager);
		// A new empty list, passed to startUndertow as its List argument.
		java.util.ArrayList handlerWrappers = new java.util.ArrayList();
		io.quarkus.undertow.runtime.ServletRuntimeConfig servletRuntimeConfig = io.quarkus.runtime.generated.Config.ServletRuntimeConfig_2;
		io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
		Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
		Object executor = context.getValue("proxykey29");
		Object deploymentManager = context.getValue("proxykey248");
		Object undertow = recorder.startUndertow((io.quarkus.runtime.ShutdownContext) shutdownContext, (java.util.concurrent.ExecutorService) executor, (io.undertow.servlet.api.DeploymentManager) deploymentManager, handlerWrappers, servletRuntimeConfig, httpBuildTimeConfig);
		context.putValue("proxykey250", undertow);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
