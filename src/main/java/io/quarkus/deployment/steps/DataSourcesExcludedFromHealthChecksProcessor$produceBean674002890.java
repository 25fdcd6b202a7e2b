/*
 * Builds the datasource health-support object from the build-time datasource config and stores it
 * under "proxykey81". It runs first in the static-init list and reads no value from the context,
 * so no other task has to run before it.
 */
package io.quarkus.deployment.steps;

//initialization code
public class DataSourcesExcludedFromHealthChecksProcessor$produceBean674002890 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("DataSourcesExcludedFromHealthChecksProcessor.produceBean");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.datasource.runtime.DataSourcesHealthSupportRecorder recorder = new io.quarkus.datasource.runtime.DataSourcesHealthSupportRecorder();
		io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig config = io.quarkus.runtime.generated.Config.DataSourcesBuildTimeConfig;
		Object healthSupport = recorder.configureDataSourcesHealthSupport(config);
		context.putValue("proxykey81", healthSupport);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
