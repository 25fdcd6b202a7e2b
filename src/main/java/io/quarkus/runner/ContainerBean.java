/*
 * Describes one bean to the Arc container. The constructor fixes the bean's identifier, scope,
 * types and qualifiers, and create makes an instance through the given function. get returns the
 * client proxy when one is set, and otherwise asks the active context of the bean's scope.
 */
package io.quarkus.runner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

/**
 * A bean of the container: its types, qualifiers and scope, and the function that creates its instance.
 * A bean of a normal scope is handed out as its client proxy.
 */
public class ContainerBean<T> implements InjectableBean<T> {

    private final String identifier;
    private final Class<? extends Annotation> scope;
    private final Function<CreationalContext<T>, T> creator;
    private final Set<Annotation> qualifiers;
    private final Set<Type> types;
    private final Class<?> beanClass;
    /**
     * This field is package-private and is not assigned anywhere in this class; while it is null,
     * get goes to the scope's context.
     */
    T clientProxy;

    public ContainerBean(String identifier, Class<? extends Annotation> scope, Function<CreationalContext<T>, T> creator,
            List<Annotation> qualifiers, Type... types) {
        this.identifier = identifier;
        this.scope = scope;
        this.creator = creator;
        this.qualifiers = new HashSet<>(qualifiers);
        // The check is made on the argument before Any is added. A bean given no qualifiers ends
        // with exactly {Default, Any}; one given qualifier Q ends with {Q, Any} and no Default.
        if (qualifiers.isEmpty()) {
            this.qualifiers.add(Default.Literal.INSTANCE);
        }
        this.qualifiers.add(Any.Literal.INSTANCE);
        // types must have at least one element, and the first must be a Class, or this throws
        // ArrayIndexOutOfBoundsException or ClassCastException. For example, types (Foo.class,
        // Bar.class) gives beanClass Foo and types {Foo, Bar, Object}.
        this.beanClass = (Class<?>) types[0];
        // List.of throws NullPointerException on a null element, and duplicate types collapse into
        // one in the set.
        this.types = new HashSet<>(List.of(types));
        this.types.add(Object.class);
    }

    @Override
    public T get(CreationalContext<T> context) {
        if (clientProxy != null) {
            return clientProxy;
        }
        // Under the CDI context contract, the active context returns its existing instance for
        // this bean or makes a new one through create.
        return Arc.container().getActiveContext(scope).get(this, context);
    }

    @Override
    public T create(CreationalContext<T> context) {
        return creator.apply(context);
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }
}
