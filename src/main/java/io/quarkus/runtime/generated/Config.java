/*
 * Holds one static config object per group read by the startup tasks. When the class initializes,
 * each field is filled in declaration order by ConfigInstantiator, which walks the new object and
 * sets its fields from the current MicroProfile config. Two objects start empty, and the static
 * block sets only the fields that are read: the default datasource's db-kind and the default OIDC
 * tenant's enabled flag. Since all of this happens during class initialization, any system
 * properties must be set before Config is first touched.
 */
package io.quarkus.runtime.generated;

import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;

import io.quarkus.runtime.configuration.ConfigInstantiator;

/**
 * The config objects the startup tasks read, each filled from the running config (application.properties,
 * then -D system properties) when this class is first used.
 */
public class Config {

    public static final io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig = fill(new io.quarkus.runtime.ThreadPoolConfig());
    public static final io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration = fill(new io.quarkus.vertx.core.runtime.config.VertxConfiguration());
    public static final io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2 = fill(new io.quarkus.vertx.http.runtime.HttpConfiguration());
    public static final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig = fill(new io.quarkus.vertx.http.runtime.HttpBuildTimeConfig());
    public static final io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig = fill(new io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig());
    public static final io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration = fill(new io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration());
    public static final io.quarkus.undertow.runtime.ServletRuntimeConfig ServletRuntimeConfig_2 = fill(new io.quarkus.undertow.runtime.ServletRuntimeConfig());
    public static final io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2 = fill(new io.quarkus.runtime.LiveReloadConfig());
    public static final io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig = fill(new io.quarkus.runtime.shutdown.ShutdownConfig());
    public static final io.quarkus.runtime.TlsConfig TlsConfig = fill(new io.quarkus.runtime.TlsConfig());
    public static final io.quarkus.oidc.runtime.OidcConfig OidcConfig = fill(new io.quarkus.oidc.runtime.OidcConfig());
    public static final io.quarkus.scheduler.runtime.SchedulerConfig SchedulerConfig = fill(new io.quarkus.scheduler.runtime.SchedulerConfig());
    public static final io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig HttpServerConfig = fill(new io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig());
    public static final io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig HttpClientConfig = fill(new io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig());
    public static final io.quarkus.micrometer.runtime.config.runtime.VertxConfig VertxConfig = fill(new io.quarkus.micrometer.runtime.config.runtime.VertxConfig());
    public static final io.quarkus.datasource.runtime.DataSourcesRuntimeConfig DataSourcesRuntimeConfig = fill(new io.quarkus.datasource.runtime.DataSourcesRuntimeConfig());
    public static final io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig DataSourcesJdbcBuildTimeConfig = fill(new io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig());
    public static final io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig DataSourcesJdbcRuntimeConfig = fill(new io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig());
    // ConfigInstantiator can't fill these two, nor the OIDC default tenant that stands directly under
    // quarkus.oidc: the fields that are read are set here by hand
    public static final io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig DataSourcesBuildTimeConfig = new io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig();
    /**
     * Nothing in this class writes to it, so DataSources receives it with whatever values its
     * constructor sets.
     */
    public static final io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration TransactionManagerConfiguration = new io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration();

    static {
        DataSourcesBuildTimeConfig.defaultDataSource = new io.quarkus.datasource.runtime.DataSourceBuildTimeConfig();
        // The Optional is stored as is, and it stays empty when quarkus.datasource.db-kind is not
        // set.
        DataSourcesBuildTimeConfig.defaultDataSource.dbKind = ConfigProvider.getConfig().getOptionalValue("quarkus.datasource.db-kind", String.class);
        // An immutable empty map: only the default datasource is described, and no named one can
        // be put in later.
        DataSourcesBuildTimeConfig.namedDataSources = Map.of();
        // This block runs after all the field initializers above, so OidcConfig is already filled.
        // Only the default tenant's flag is overwritten, and it is true when
        // quarkus.oidc.tenant-enabled is absent.
        OidcConfig.defaultTenant.tenantEnabled = ConfigProvider.getConfig().getOptionalValue("quarkus.oidc.tenant-enabled", Boolean.class).orElse(true);
    }

    /**
     * Fills the object in place and returns it so it fits a field initializer. An exception thrown
     * here surfaces as ExceptionInInitializerError, and every later use of Config then fails with
     * NoClassDefFoundError.
     */
    private static <T> T fill(T root) {
        ConfigInstantiator.handleObject(root);
        return root;
    }
}
