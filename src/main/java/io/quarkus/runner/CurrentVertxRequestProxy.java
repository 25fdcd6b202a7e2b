/*
 * Forwards each CurrentVertxRequest call to the instance held by the request context that is
 * active on the calling thread. arc_contextualInstance asks the container's request context for
 * the bean's instance, handing it a new creational context so one can be created if the context
 * has none yet. Every overridden accessor then calls the same method on that instance. Outside an
 * active request context the lookup fails, as CDI's get does on an inactive context.
 */
package io.quarkus.runner;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.vertx.ext.web.RoutingContext;

/**
 * The client proxy of the request-scoped CurrentVertxRequest: callers keep this one reference, and each call
 * goes to the instance of the request that is active on the calling thread.
 */
public class CurrentVertxRequestProxy extends CurrentVertxRequest implements ClientProxy {

    /**
     * The bean is the key under which the request context stores and finds this request's
     * instance.
     */
    private final InjectableBean<CurrentVertxRequest> bean;

    public CurrentVertxRequestProxy(InjectableBean<CurrentVertxRequest> bean) {
        this.bean = bean;
    }

    @Override
    public CurrentVertxRequest arc_contextualInstance() {
        return Arc.container().requestContext().get(bean, new CreationalContextImpl<>(bean));
    }

    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }

    @Override
    public RoutingContext getCurrent() {
        return arc_contextualInstance().getCurrent();
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current) {
        return arc_contextualInstance().setCurrent(current);
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
        return arc_contextualInstance().setCurrent(current, otherHttpContextObject);
    }

    @Override
    public Object getOtherHttpContextObject() {
        return arc_contextualInstance().getOtherHttpContextObject();
    }

    @Override
    public void setOtherHttpContextObject(Object otherHttpContextObject) {
        arc_contextualInstance().setOtherHttpContextObject(otherHttpContextObject);
    }
}
