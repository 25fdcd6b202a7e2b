/*
 * Stores under "proxykey103" the servlet-context supplier that the deployment recorder makes
 * during static init. The recorder takes the HTTP runtime configuration in a new RuntimeValue, and
 * only servletContextSupplier is called on it.
 */
package io.quarkus.deployment.steps;

//initialization code
public class UndertowBuildStep$servletContextBean1962634234 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.runtime.RuntimeValue httpConfiguration = new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
		io.quarkus.undertow.runtime.UndertowDeploymentRecorder recorder = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder(httpConfiguration);
		Object supplier = recorder.servletContextSupplier();
		context.putValue("proxykey103", supplier);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
