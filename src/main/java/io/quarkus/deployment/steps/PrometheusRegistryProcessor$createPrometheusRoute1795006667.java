/*
 * Stores the Prometheus route and handler during static init, along with the fallback route and
 * fallback handler, each under two separate keys.
 */
package io.quarkus.deployment.steps;

//initialization code
public class PrometheusRegistryProcessor$createPrometheusRoute1795006667 implements io.quarkus.runtime.StartupTask {
	
	@Override
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("PrometheusRegistryProcessor.createPrometheusRoute");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
		io.quarkus.micrometer.runtime.export.PrometheusRecorder recorder = new io.quarkus.micrometer.runtime.export.PrometheusRecorder();
		// Each key gets the result of its own call, so "proxykey44" and "proxykey74" hold whatever
		// two separate calls to route() return; the handler and fallback pairs work the same way.
		context.putValue("proxykey44", recorder.route());
		context.putValue("proxykey55", recorder.getHandler());
		context.putValue("proxykey74", recorder.route());
		context.putValue("proxykey75", recorder.getHandler());
		context.putValue("proxykey76", recorder.fallbackRoute());
		context.putValue("proxykey78", recorder.getFallbackHandler());
		context.putValue("proxykey82", recorder.fallbackRoute());
		context.putValue("proxykey83", recorder.getFallbackHandler());
	}

	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

}
