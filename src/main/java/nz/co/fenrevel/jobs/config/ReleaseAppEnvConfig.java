/*
 * Constant settings: checks Play Services and enables crash reporting, but never enables the debug
 * drawer.
 */
package nz.co.fenrevel.jobs.config;

public class ReleaseAppEnvConfig implements AppEnvConfig {
    @Override
    public boolean shouldCheckForPlayServices() {
        return true;
    }

    @Override
    public boolean shouldEnableCrashlytics() {
        return true;
    }

    @Override
    public boolean shouldEnableDebugDrawer() {
        return false;
    }
}
