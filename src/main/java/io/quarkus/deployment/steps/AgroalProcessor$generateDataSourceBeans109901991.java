/*
 * Builds at runtime the datasource supplier for the datasource named "<default>" from the runtime
 * datasource config, and stores it in the shared startup context under "proxykey105". deploy
 * records the build step name on the context first, then runs deploy_0 with an empty parameter
 * array.
 */
package io.quarkus.deployment.steps;

//initialization code
public class AgroalProcessor$generateDataSourceBeans109901991 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.agroal.runtime.AgroalRecorder recorder = new io.quarkus.agroal.runtime.AgroalRecorder();
		io.quarkus.datasource.runtime.DataSourcesRuntimeConfig config = io.quarkus.runtime.generated.Config.DataSourcesRuntimeConfig;
		Object dataSource = recorder.agroalDataSourceSupplier("<default>", config);
		context.putValue("proxykey105", dataSource);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
