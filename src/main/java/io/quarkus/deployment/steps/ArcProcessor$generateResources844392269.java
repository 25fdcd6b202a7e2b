/*
 * Starts the bean container during static init. The container is built against the shared shutdown
 * context and then wrapped into a bean container. That bean container gets one listener, the value
 * an earlier task stored under "proxykey102", and the result is put under "proxykey215" for the
 * servlet deployment to read.
 */
package io.quarkus.deployment.steps;

//initialization code
public class ArcProcessor$generateResources844392269 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("ArcProcessor.generateResources");
		// deploy_0 declares Exception, so checked failures are wrapped in RuntimeException to fit
		// the StartupTask signature.
		try {
			deploy_0(context, $quarkus$createArray());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) throws Exception {
		io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
		Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
		io.quarkus.arc.ArcContainer container = recorder.initContainer((io.quarkus.runtime.ShutdownContext) shutdownContext, null, false);
		java.util.ArrayList listeners = new java.util.ArrayList(1);
		Object permissionsListener = context.getValue("proxykey102");
		listeners.add(permissionsListener);
		Object beanContainer = recorder.initBeanContainer(container, listeners);
		context.putValue("proxykey215", beanContainer);
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
