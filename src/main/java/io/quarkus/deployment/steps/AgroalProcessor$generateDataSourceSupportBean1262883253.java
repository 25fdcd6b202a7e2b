/*
 * Registers the datasource support during static init and stores the recorder's supplier for it
 * under "proxykey90". The support holds a map with at most one entry, for "<default>", built from
 * the build-time default datasource config; that entry is skipped when no database kind is set.
 */
package io.quarkus.deployment.steps;

//initialization code
public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.agroal.runtime.AgroalRecorder recorder = new io.quarkus.agroal.runtime.AgroalRecorder();
		java.util.Optional dbKind = io.quarkus.runtime.generated.Config.DataSourcesBuildTimeConfig.defaultDataSource.dbKind;
		java.util.HashMap entries = new java.util.HashMap();
		// Only the default datasource, of the kind that is set; an H2 one has this driver.
		if (dbKind.isPresent()) {
			entries.put("<default>", new io.quarkus.agroal.runtime.DataSourceSupport.Entry("<default>", (String) dbKind.get(), java.util.Optional.empty(), "org.h2.Driver", true));
		}
		// With no kind set, entries stays empty, but the support is still built and stored, so
		// readers of "proxykey90" get a support with no datasource entries.
		io.quarkus.agroal.runtime.DataSourceSupport support = new io.quarkus.agroal.runtime.DataSourceSupport(false, false, entries);
		Object supplier = recorder.dataSourceSupportSupplier(support);
		context.putValue("proxykey90", supplier);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
