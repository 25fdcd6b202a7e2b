package io.quarkus.deployment.steps;

//initialization code
public class VertxCoreProcessor$build1776260624 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("VertxCoreProcessor.build");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
		io.quarkus.vertx.core.runtime.config.VertxConfiguration config = io.quarkus.runtime.generated.Config.VertxConfiguration;
		// Sized for exactly one element: the single proxykey10 value, passed to configureVertx as
		// a List.
		java.util.ArrayList optionsCustomizers = new java.util.ArrayList(1);
		Object optionsCustomizer = context.getValue("proxykey10");
		optionsCustomizers.add(optionsCustomizer);
		io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
		Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
		Object executor = context.getValue("proxykey29");
		Object vertx = recorder.configureVertx(config, launchMode, (io.quarkus.runtime.ShutdownContext) shutdownContext, optionsCustomizers, (java.util.concurrent.ExecutorService) executor);
		context.putValue("proxykey32", vertx);
		// mainSupplier and bossSupplier are taken from the recorder only after configureVertx has
		// run; the runtime synthetic-bean step wraps them into the main and boss EventLoopGroup
		// beans.
		Object mainSupplier = recorder.mainSupplier();
		context.putValue("proxykey33", mainSupplier);
		Object bossSupplier = recorder.bossSupplier();
		context.putValue("proxykey34", bossSupplier);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
