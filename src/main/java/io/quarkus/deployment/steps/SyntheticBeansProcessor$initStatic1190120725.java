package io.quarkus.deployment.steps;

//initialization code
public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
		// Only proxykey81 is cast to RuntimeValue; the other three are cast to Supplier, and a
		// mismatch throws ClassCastException before anything later is stored.
		context.putValue("proxykey126", recorder.createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey81")));
		context.putValue("proxykey127", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey90")));
		context.putValue("proxykey128", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey97")));
		context.putValue("proxykey129", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey103")));
		// The four keys are distinct, so the map ends with exactly four entries whatever the order
		// of the puts.
		java.util.HashMap instances = new java.util.HashMap();
		Object healthSupport = context.getValue("proxykey126");
		instances.put("io_quarkus_datasource_runtime_DataSourcesHealthSupport_a462db23b1edc54f64563b812c89553f5d899a82", healthSupport);
		Object servletContext = context.getValue("proxykey129");
		instances.put("jakarta_servlet_ServletContext_d59ebc0a3d30e865effc63fb285d022008bbb8f3", servletContext);
		Object dataSourceSupport = context.getValue("proxykey127");
		instances.put("io_quarkus_agroal_runtime_DataSourceSupport_3b730978c4e0d14dd46ee3d7e359d0eb99628b33", dataSourceSupport);
		Object jacksonSupport = context.getValue("proxykey128");
		instances.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", jacksonSupport);
		recorder.initStaticSupplierBeans(instances);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
