/*
 * Environment switches for Play Services checks, crash reporting and a debug drawer.
 */
package nz.co.fenrevel.jobs.config;

public interface AppEnvConfig {
    boolean shouldCheckForPlayServices();

    boolean shouldEnableCrashlytics();

    boolean shouldEnableDebugDrawer();
}
