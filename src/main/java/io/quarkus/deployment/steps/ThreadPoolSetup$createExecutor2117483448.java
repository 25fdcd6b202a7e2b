package io.quarkus.deployment.steps;

//initialization code
public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.runtime.ThreadPoolConfig config = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
		io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(config);
		Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
		io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
		Object threadFactory = context.getValue("proxykey13");
		Object contextHandler = context.getValue("proxykey6");
		Object executor = recorder.setupRunTime((io.quarkus.runtime.ShutdownContext) shutdownContext, launchMode, (java.util.concurrent.ThreadFactory) threadFactory, (org.jboss.threads.ContextHandler) contextHandler);
		context.putValue("proxykey29", executor);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
