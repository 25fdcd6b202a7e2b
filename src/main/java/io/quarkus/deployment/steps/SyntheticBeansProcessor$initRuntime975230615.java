/*
 * Wraps fifteen values left in the startup context by earlier tasks into functions and stores each
 * under a new key. It then gathers them into one map for ArcRecorder.initRuntimeSupplierBeans, so
 * data flows context → createFunction → context → HashMap → recorder. Order matters: proxykey29
 * comes from ThreadPoolSetup createExecutor and proxykey32, 33 and 34 from VertxCoreProcessor
 * build, so those tasks must already have run, along with those storing the other source keys.
 */
package io.quarkus.deployment.steps;

//initialization code
public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		// The step name is set before any work, so the context carries this step's name while
		// deploy_0 runs.
		context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
		deploy_0(context, $quarkus$createArray());
	}

	/**
	 * The parameters array is always empty here and never read; every input comes from the
	 * context.
	 */
	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
		// Each cast fixes the static type handed to createFunction; a stored value of another type
		// fails with ClassCastException at this line, before any later key is written.
		context.putValue("proxykey131", recorder.createFunction((java.util.function.Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
		context.putValue("proxykey132", recorder.createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey21")));
		// The executor stored at proxykey29 by ThreadPoolSetup becomes proxykey133, which goes
		// into the map below under the ScheduledExecutorService key.
		context.putValue("proxykey133", recorder.createFunction(context.getValue("proxykey29")));
		// Example trace: the Vert.x instance stored at proxykey32 by VertxCoreProcessor build
		// becomes proxykey134 here, and is read back below as vertx.
		context.putValue("proxykey134", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey32")));
		context.putValue("proxykey135", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey38")));
		context.putValue("proxykey136", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey48")));
		// proxykey34 and proxykey33 hold the boss and main suppliers from VertxCoreProcessor
		// build; they become proxykey137 and proxykey138 and end up under the two EventLoopGroup
		// keys.
		context.putValue("proxykey137", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey34")));
		context.putValue("proxykey138", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey33")));
		context.putValue("proxykey139", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey50")));
		context.putValue("proxykey140", recorder.createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey72")));
		context.putValue("proxykey141", recorder.createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey73")));
		context.putValue("proxykey142", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey68")));
		context.putValue("proxykey143", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey105")));
		context.putValue("proxykey144", recorder.createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey122")));
		context.putValue("proxykey145", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey124")));
		// The fifteen keys are all distinct, so each put adds a new entry and none overwrites
		// another; the order of the puts has no effect on the HashMap.
		java.util.HashMap instances = new java.util.HashMap();
		// Values are read back from the keys just written, not from proxykey21 and the other
		// source keys, so the map receives the wrapped functions.
		Object httpBinderConfiguration = context.getValue("proxykey132");
		instances.put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_ed52a13ec8122ca194e382508d73ec7220bb7732", httpBinderConfiguration);
		Object userInfoCache = context.getValue("proxykey135");
		instances.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_b8a0763c78fbd37f3e4304029446984bc60724b0", userInfoCache);
		Object bossEventLoopGroup = context.getValue("proxykey137");
		instances.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", bossEventLoopGroup);
		Object commandLineArgs = context.getValue("proxykey131");
		instances.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", commandLineArgs);
		Object router = context.getValue("proxykey140");
		instances.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", router);
		Object dataSource = context.getValue("proxykey143");
		instances.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", dataSource);
		Object basicAuthMechanism = context.getValue("proxykey139");
		instances.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", basicAuthMechanism);
		Object managedExecutor = context.getValue("proxykey142");
		instances.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", managedExecutor);
		Object mainEventLoopGroup = context.getValue("proxykey138");
		instances.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", mainEventLoopGroup);
		Object scheduledExecutor = context.getValue("proxykey133");
		instances.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", scheduledExecutor);
		Object dynamicConfigProperties = context.getValue("proxykey144");
		instances.put("io_apicurio_common_apps_config_DynamicConfigPropertyList_20661dfdec255e91ef4b16be0d5c405436e3085e", dynamicConfigProperties);
		Object tenantConfigBean = context.getValue("proxykey136");
		instances.put("io_quarkus_oidc_runtime_TenantConfigBean_53cb2f8776999f0e44661aedfae5431025334e5f", tenantConfigBean);
		Object mutinyRouter = context.getValue("proxykey141");
		instances.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", mutinyRouter);
		Object vertx = context.getValue("proxykey134");
		instances.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", vertx);
		Object schedulerContext = context.getValue("proxykey145");
		instances.put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", schedulerContext);
		// Called once, only after all fifteen entries are in place.
		recorder.initRuntimeSupplierBeans(instances);
	}

	/**
	 * Always returns a new empty array, so deploy_0 gets no parameters.
	 */
	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
