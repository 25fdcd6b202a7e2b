/*
 * Creates the servlet deployment named "http-service" during static init, boots the servlet
 * container on it, and stores the resulting deployment manager under "proxykey248". The boot needs
 * the bean container that the container start task stores under "proxykey215", so that task must
 * precede this one in the static-init list.
 */
package io.quarkus.deployment.steps;

//initialization code
public class UndertowBuildStep$build767851419 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("UndertowBuildStep.build");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.runtime.RuntimeValue httpConfiguration = new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
		io.quarkus.undertow.runtime.UndertowDeploymentRecorder recorder = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder(httpConfiguration);
		io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
		Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
		// This is the same build-time proactive-auth flag the authentication handler is set up
		// with, so the deployment and the security handler agree on it.
		boolean proactive = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig.auth.proactive;
		java.util.List welcomeFiles = java.util.List.of("index.html", "index.htm");
		io.quarkus.runtime.RuntimeValue deployment = recorder.createDeployment("http-service", new java.util.HashSet(), new java.util.HashSet(), launchMode, (io.quarkus.runtime.ShutdownContext) shutdownContext, "/", "UTF-8", null, null, proactive, welcomeFiles, true);
		Object beanContainer = context.getValue("proxykey215");
		// The same launch mode and shutdown context passed to createDeployment are passed here, so
		// the deployment and the booted container share them.
		Object deploymentManager = recorder.bootServletContainer(deployment, (io.quarkus.arc.runtime.BeanContainer) beanContainer, launchMode, (io.quarkus.runtime.ShutdownContext) shutdownContext);
		context.putValue("proxykey248", deploymentManager);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
