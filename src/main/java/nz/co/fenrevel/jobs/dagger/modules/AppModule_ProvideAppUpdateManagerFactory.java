/*
 * Adapts the static AppModule.provideAppUpdateManager to Dagger's Factory interface. It keeps only
 * a context provider and no module instance. Each get() asks the Play Core factory for a manager
 * and rejects a null result.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppUpdateManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Reads the context provider on each call, passes it to the Play Core factory, and throws
   * NullPointerException if that returns null.
   */
  @Override
  public AppUpdateManager get() {
    return Preconditions.checkNotNull(
        AppModule.provideAppUpdateManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideAppUpdateManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAppUpdateManagerFactory(contextProvider);
  }

  /** Proxies {@link AppModule#provideAppUpdateManager(Context)}. */
  public static AppUpdateManager provideAppUpdateManager(Context context) {
    // Gives the same null-checked result for a caller that already holds a context.
    return Preconditions.checkNotNull(
        AppModule.provideAppUpdateManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
