/*
 * Exposes the AppEnvConfig chosen by BuildTypeModule. get() takes no dependencies and asks the
 * held module instance for the config. A null result is rejected.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.jobs.config.AppEnvConfig;

public final class BuildTypeModule_ProvideAppEnvConfigFactory implements Factory<AppEnvConfig> {
  private final BuildTypeModule module;

  public BuildTypeModule_ProvideAppEnvConfigFactory(BuildTypeModule module) {
    this.module = module;
  }

  @Override
  public AppEnvConfig get() {
    return provideAppEnvConfig(module);
  }

  public static BuildTypeModule_ProvideAppEnvConfigFactory create(BuildTypeModule module) {
    return new BuildTypeModule_ProvideAppEnvConfigFactory(module);
  }

  public static AppEnvConfig provideAppEnvConfig(BuildTypeModule instance) {
    // Any variation in the config comes from the BuildTypeModule instance passed in, not from this
    // factory.
    return Preconditions.checkNotNull(instance.provideAppEnvConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
