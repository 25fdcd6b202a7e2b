/*
 * Builds by hand the whole bean set the ArC container runs with. getComponents makes a Prometheus
 * registry and a request-scoped CurrentVertxRequest with its proxy. It then lists singletons whose
 * creator functions either build platform objects directly or look up other beans through
 * Arc.container(), and adds one bean per synthetic id whose instance comes from the provider
 * registered under that id in ArcRecorder.syntheticBeanProviders. Because the lookups inside the
 * creators go through Arc.container(), they can only work once the container made from these
 * components is running, not while getComponents itself runs. Objects that expose no usable
 * constructor or setters are assembled by reflection through authorizer and inject.
 */
package io.quarkus.runner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.Destroyed;
import jakarta.enterprise.context.Initialized;
import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.Intercepted;
import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.inject.Named;
import jakarta.inject.Singleton;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

import io.agroal.api.AgroalPoolInterceptor;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Metrics;
import io.micrometer.prometheus.PrometheusConfig;
import io.micrometer.prometheus.PrometheusMeterRegistry;
import io.quarkus.agroal.runtime.AgroalConnectionConfigurer;
import io.quarkus.agroal.runtime.AgroalOpenTelemetryWrapper;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.agroal.runtime.DataSources;
import io.quarkus.agroal.runtime.JdbcDriver;
import io.quarkus.agroal.runtime.health.DataSourceHealthCheck;
import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.jdbc.h2.runtime.H2AgroalConnectionConfigurer;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.runtime.generated.Config;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.runtime.AnonymousIdentityProvider;
import io.quarkus.security.runtime.QuarkusIdentityProviderManagerImpl;
import io.quarkus.security.spi.runtime.AuthorizationController;
import io.quarkus.undertow.runtime.QuarkusIdentityManager;
import io.quarkus.undertow.runtime.ServletHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer;
import io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy;
import io.smallrye.health.AsyncHealthCheckFactory;
import io.smallrye.health.SmallRyeHealthReporter;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.HealthGroup;
import io.smallrye.health.api.Wellness;
import io.undertow.security.idm.IdentityManager;

/**
 * The beans of the container, found by ArC through META-INF/services: those that the handlers and
 * recorders look up, and one for each synthetic bean id that the SyntheticBeansProcessor tasks register.
 */
public class ContainerComponents implements ComponentsProvider {

    @Override
    public Components getComponents() {
        // The registry is added to Micrometer's global composite, so meters created through the
        // static Metrics methods reach it, and the same instance is returned by the
        // PrometheusMeterRegistry/MeterRegistry bean below.
        PrometheusMeterRegistry prometheus = new PrometheusMeterRegistry(PrometheusConfig.DEFAULT);
        Metrics.addRegistry(prometheus);
        // The creator ignores its creational context and makes a plain new CurrentVertxRequest;
        // with RequestScoped, each active request context gets its own instance.
        ContainerBean<CurrentVertxRequest> currentRequest = new ContainerBean<>("CurrentVertxRequest", RequestScoped.class,
                context -> new CurrentVertxRequest(), List.of(), CurrentVertxRequest.class);
        // The proxy needs the bean itself as its key into the request context, so it can only be
        // made after the bean and is then stored on the bean's clientProxy field.
        currentRequest.clientProxy = new CurrentVertxRequestProxy(currentRequest);
        // One producer object supplies the transaction manager, the recovery registry and the
        // synchronization registry handed to DataSources, so all three come from the same
        // NarayanaJtaProducers.
        NarayanaJtaProducers transactions = new NarayanaJtaProducers();
        // HttpSecurityPolicy is a type of two beans here, the servlet policy and the path-matching
        // one, so select(HttpSecurityPolicy.class) in authorizer sees both. IdentityProvider is a
        // type only of NoUsersIdentityProvider, while the AnonymousIdentityProvider is added
        // straight to the manager and is not a bean. HttpAuthenticationMechanism is reached only
        // through the basic-authentication synthetic bean further down.
        List<InjectableBean<?>> beans = List.of(currentRequest,
                singleton(context -> prometheus, List.of(), PrometheusMeterRegistry.class, MeterRegistry.class),
                singleton(context -> healthReporter(), List.of(), SmallRyeHealthReporter.class),
                singleton(context -> new ServletHttpSecurityPolicy(), List.of(), ServletHttpSecurityPolicy.class, HttpSecurityPolicy.class),
                singleton(context -> new PathMatchingHttpSecurityPolicy(), List.of(), PathMatchingHttpSecurityPolicy.class, HttpSecurityPolicy.class),
                singleton(context -> new NoUsersIdentityProvider(), List.of(), NoUsersIdentityProvider.class, IdentityProvider.class),
                singleton(context -> QuarkusIdentityProviderManagerImpl.builder().addProvider(new AnonymousIdentityProvider())
                        .addProvider(instance(NoUsersIdentityProvider.class))
                        .setBlockingExecutor(command -> ExecutorRecorder.getCurrent().execute(command)).build(),
                        List.of(), IdentityProviderManager.class),
                singleton(context -> new HttpAuthenticator(instance(IdentityProviderManager.class), select(PathMatchingHttpSecurityPolicy.class),
                        select(HttpAuthenticationMechanism.class), (Instance) select(IdentityProvider.class)), List.of(), HttpAuthenticator.class),
                singleton(context -> authorizer(), List.of(), HttpAuthorizer.class),
                singleton(context -> inject(new QuarkusIdentityManager(), "ipm", instance(IdentityProviderManager.class)), List.of(),
                        QuarkusIdentityManager.class, IdentityManager.class),
                singleton(context -> new DataSources(Config.DataSourcesBuildTimeConfig, Config.DataSourcesRuntimeConfig,
                        Config.DataSourcesJdbcBuildTimeConfig, Config.DataSourcesJdbcRuntimeConfig, Config.TransactionManagerConfiguration,
                        transactions.transactionManager(), transactions.xaResourceRecoveryRegistry(),
                        transactions.transactionSynchronizationRegistry(), instance(DataSourceSupport.class),
                        select(AgroalPoolInterceptor.class), select(AgroalOpenTelemetryWrapper.class)), List.of(), DataSources.class),
                singleton(context -> new H2AgroalConnectionConfigurer(), List.of(new JdbcDriver.JdbcDriverLiteral("h2")),
                        AgroalConnectionConfigurer.class),
                singleton(context -> new DataSourceHealthCheck() {
                    {
                        // The instance initializer of the anonymous subclass runs init() as part
                        // of constructing the check. The Readiness qualifier is what lets the
                        // reporter's readiness selection find this check.
                        init();
                    }
                }, List.of(Readiness.Literal.INSTANCE), DataSourceHealthCheck.class, HealthCheck.class),
                synthetic("io_quarkus_datasource_runtime_DataSourcesHealthSupport_a462db23b1edc54f64563b812c89553f5d899a82", List.of()),
                synthetic("jakarta_servlet_ServletContext_d59ebc0a3d30e865effc63fb285d022008bbb8f3", List.of()),
                synthetic("io_quarkus_agroal_runtime_DataSourceSupport_3b730978c4e0d14dd46ee3d7e359d0eb99628b33", List.of()),
                synthetic("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", List.of()),
                synthetic("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_ed52a13ec8122ca194e382508d73ec7220bb7732", List.of()),
                synthetic("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_b8a0763c78fbd37f3e4304029446984bc60724b0", List.of()),
                synthetic("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", List.of(BossEventLoopGroup.Literal.INSTANCE)),
                synthetic("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", List.of(new CommandLineArgumentsLiteral()), String[].class),
                synthetic("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", List.of()),
                synthetic("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", List.of(), javax.sql.DataSource.class),
                synthetic("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e",
                        List.of(), HttpAuthenticationMechanism.class),
                synthetic("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", List.of()),
                synthetic("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", List.of(MainEventLoopGroup.Literal.INSTANCE)),
                synthetic("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", List.of(),
                        java.util.concurrent.ExecutorService.class, java.util.concurrent.Executor.class),
                synthetic("io_quarkus_oidc_runtime_TenantConfigBean_53cb2f8776999f0e44661aedfae5431025334e5f", List.of()),
                synthetic("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", List.of()),
                synthetic("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", List.of()),
                synthetic("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", List.of()));
        // Collected as class names, the set covers each qualifier that a bean above carries
        // (BossEventLoopGroup, MainEventLoopGroup, CommandLineArguments, Readiness, JdbcDriver)
        // and each one that healthReporter selects with (Liveness, Readiness, Wellness, Startup,
        // Any), plus the CDI built-ins.
        Set<String> qualifiers = Stream.of(Any.class, Default.class, Named.class, Initialized.class, Destroyed.class,
                BeforeDestroyed.class, Intercepted.class, BossEventLoopGroup.class, MainEventLoopGroup.class,
                CommandLineArguments.class, Liveness.class, Readiness.class, Wellness.class, Startup.class, HealthGroup.class,
                JdbcDriver.class)
                .map(Class::getName).collect(Collectors.toSet());
        // Only the bean list and the qualifier names carry content; every other collection is
        // passed empty, and the supplier List::of yields an empty list.
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), List::of, Map.of(), qualifiers);
    }

    /**
     * The bean id is the class name of the first type, so at least one type must be given, the
     * first must be a Class for the cast to succeed, and two singletons with the same first type
     * would get the same id; all types are passed on as the bean's types.
     */
    private static <T> ContainerBean<T> singleton(Function<CreationalContext<T>, T> creator, List<Annotation> qualifiers, Type... types) {
        return new ContainerBean<>(((Class<?>) types[0]).getName(), Singleton.class, creator, qualifiers, types);
    }

    /** A bean whose instance is made by the function registered under its id; its type is named by the id. */
    private static ContainerBean<Object> synthetic(String id, List<Annotation> qualifiers, Type... otherTypes) {
        // Slot 0 holds the type named by the id, and the extra types follow it in the order given.
        Type[] types = new Type[otherTypes.length + 1];
        try {
            // Example: for an id of the form io_vertx_core_Vertx_<hash>, cutting at the last
            // underscore leaves io_vertx_core_Vertx, and turning every underscore into a dot gives
            // io.vertx.core.Vertx. The scheme therefore needs class names without underscores of
            // their own; an id with no underscore makes lastIndexOf return -1 and substring throw.
            types[0] = Class.forName(id.substring(0, id.lastIndexOf('_')).replace('_', '.'));
        } catch (ClassNotFoundException e) {
            // An unloadable class is rethrown unchecked, and since every synthetic call runs
            // inside getComponents, building the components fails at once.
            throw new IllegalStateException(e);
        }
        System.arraycopy(otherTypes, 0, types, 1, otherTypes.length);
        // The provider lookup sits inside the creator, so it happens when an instance is created,
        // not when the bean is declared. The recorder tasks must therefore have registered the id
        // by then: an absent id makes get return null and apply throw NullPointerException. The
        // container's context is wrapped in a SyntheticCreationalContextImpl built with two empty
        // maps.
        return new ContainerBean<>(id, Singleton.class, context -> ArcRecorder.syntheticBeanProviders.get(id)
                .apply(new SyntheticCreationalContextImpl<>(context, Map.of(), Map.of())), qualifiers, types);
    }

    /**
     * Resolves the single matching bean through the running container each time it is called,
     * which inside a creator means at creation time.
     */
    private static <T> T instance(Class<T> type) {
        return Arc.container().instance(type).get();
    }

    /**
     * Returns an Instance handle, not a bean, so the matching beans are resolved when the consumer
     * iterates it or calls get; the handle itself is obtained at creation time.
     */
    private static <T> Instance<T> select(Class<T> type, Annotation... qualifiers) {
        return Arc.container().select(type, qualifiers);
    }

    /**
     * The constructor is found by its exact parameter list and made accessible, so a change in
     * that list throws NoSuchMethodException, which ends up as the IllegalStateException below.
     */
    private static HttpAuthorizer authorizer() {
        try {
            Constructor<HttpAuthorizer> constructor = HttpAuthorizer.class.getDeclaredConstructor(HttpAuthenticator.class,
                    IdentityProviderManager.class, AuthorizationController.class, Instance.class);
            constructor.setAccessible(true);
            // HttpAuthenticator and IdentityProviderManager are resolved as beans here, so this
            // creator relies on both singletons. A fresh AuthorizationController is made rather
            // than looked up. The policies arrive as the Instance of every HttpSecurityPolicy
            // bean.
            return constructor.newInstance(instance(HttpAuthenticator.class), instance(IdentityProviderManager.class),
                    new AuthorizationController(), select(HttpSecurityPolicy.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The reporter with the checks and settings that injection would give it. */
    private static SmallRyeHealthReporter healthReporter() {
        // Each name must match a field declared on SmallRyeHealthReporter itself, since inject
        // looks fields up by name on the runtime class. Each selection pairs a check interface
        // with one qualifier, so the readiness-qualified DataSourceHealthCheck is picked up by the
        // readinessChecks selection.
        SmallRyeHealthReporter reporter = inject(new SmallRyeHealthReporter(),
                "livenessChecks", select(HealthCheck.class, Liveness.Literal.INSTANCE),
                "readinessChecks", select(HealthCheck.class, Readiness.Literal.INSTANCE),
                "wellnessChecks", select(HealthCheck.class, Wellness.Literal.INSTANCE),
                "startupChecks", select(HealthCheck.class, Startup.Literal.INSTANCE),
                "allHealthChecks", select(HealthCheck.class, Any.Literal.INSTANCE),
                "asyncLivenessChecks", select(AsyncHealthCheck.class, Liveness.Literal.INSTANCE),
                "asyncReadinessChecks", select(AsyncHealthCheck.class, Readiness.Literal.INSTANCE),
                "asyncWellnessChecks", select(AsyncHealthCheck.class, Wellness.Literal.INSTANCE),
                "asyncStartupChecks", select(AsyncHealthCheck.class, Startup.Literal.INSTANCE),
                "allAsyncHealthChecks", select(AsyncHealthCheck.class, Any.Literal.INSTANCE),
                "asyncHealthCheckFactory", new AsyncHealthCheckFactory(),
                "beanManager", Arc.container().beanManager());
        // A group whose selection holds no check reports UP instead of DOWN, and each check is
        // given up to 60 seconds.
        reporter.setEmptyChecksOutcome("UP");
        reporter.setTimeoutSeconds(60);
        reporter.setAdditionalProperties(new HashMap<>());
        reporter.setHealthChecksConfigs(new HashMap<>());
        // postConstruct runs only after all fields and settings above are in place, the same order
        // the container keeps: injection first, then post-construct.
        reporter.postConstruct();
        return reporter;
    }

    /** Sets the fields that the container would inject: pairs of field name and value. */
    private static <T> T inject(T target, Object... fields) {
        try {
            // The varargs alternate name and value: even indexes are field names and odd ones
            // their values, so inject(x, "ipm", m) sets x's field ipm to m. getDeclaredField
            // searches only the target's own runtime class, so an inherited field gives
            // NoSuchFieldException, wrapped below. An odd-length array ends in
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < fields.length; i += 2) {
                Field field = target.getClass().getDeclaredField((String) fields[i]);
                field.setAccessible(true);
                field.set(target, fields[i + 1]);
            }
            return target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An annotation instance of CommandLineArguments for the String[] synthetic bean.
     * AnnotationLiteral supplies equals and hashCode by annotation type and members, so any other
     * literal of this memberless annotation, like the one the test builds, matches it.
     */
    private static class CommandLineArgumentsLiteral extends AnnotationLiteral<CommandLineArguments> implements CommandLineArguments {
    }
}
