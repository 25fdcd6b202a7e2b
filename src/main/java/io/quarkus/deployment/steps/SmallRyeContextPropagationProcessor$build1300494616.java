/*
 * Sets up context propagation at runtime in three ordered calls on one recorder. The static
 * configuration comes first, then the runtime configuration with the executor stored under
 * "proxykey29" and the shutdown context. Last comes a managed executor built from that same
 * executor, which is stored under "proxykey68".
 */
package io.quarkus.deployment.steps;

//initialization code
public class SmallRyeContextPropagationProcessor$build1300494616 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder recorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
		// No thread context providers or extensions beside the defaults.
		recorder.configureStaticInit(new java.util.ArrayList(), new java.util.ArrayList());
		Object executor = context.getValue("proxykey29");
		Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
		// Both casts throw ClassCastException if the stored values are of other types. The same
		// executor object is then handed to initializeManagedExecutor.
		recorder.configureRuntime((java.util.concurrent.ExecutorService) executor, (io.quarkus.runtime.ShutdownContext) shutdownContext);
		Object managedExecutor = recorder.initializeManagedExecutor((java.util.concurrent.ExecutorService) executor);
		context.putValue("proxykey68", managedExecutor);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
