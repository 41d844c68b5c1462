/*
 * Adapts AnalyticsModule.provideAnalyticsLogger to Dagger's Factory interface. The class holds the
 * module and one javax.inject Provider per argument. On each get() it pulls a value from every
 * provider, passes them to the module in the order context, session, localities, categories, and
 * rejects a null result. The static create method is a plain constructor alias, and the static
 * proxy applies the same null check for callers that already hold the arguments.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;

public final class AnalyticsModule_ProvideAnalyticsLoggerFactory implements Factory<AnalyticsLogger> {
  /**
   * The module instance does the actual construction; this class only gathers the inputs and
   * checks the result.
   */
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<LocalitiesManager> localitiesManagerProvider;

  private final Provider<CategoriesManager> categoriesManagerProvider;

  public AnalyticsModule_ProvideAnalyticsLoggerFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<Session> sessionProvider,
      Provider<LocalitiesManager> localitiesManagerProvider,
      Provider<CategoriesManager> categoriesManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.localitiesManagerProvider = localitiesManagerProvider;
    this.categoriesManagerProvider = categoriesManagerProvider;
  }

  /**
   * Every provider is queried on each call, so whether the four inputs are shared or rebuilt is up
   * to each provider, and a provider that throws aborts the build. A null logger makes
   * Preconditions.checkNotNull throw NullPointerException with the message shown.
   */
  @Override
  public AnalyticsLogger get() {
    return Preconditions.checkNotNull(
        module.provideAnalyticsLogger(
            contextProvider.get(),
            sessionProvider.get(),
            localitiesManagerProvider.get(),
            categoriesManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvideAnalyticsLoggerFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<Session> sessionProvider,
      Provider<LocalitiesManager> localitiesManagerProvider,
      Provider<CategoriesManager> categoriesManagerProvider) {
    return new AnalyticsModule_ProvideAnalyticsLoggerFactory(module, contextProvider, sessionProvider, localitiesManagerProvider, categoriesManagerProvider);
  }

  /** Proxies {@link AnalyticsModule#provideAnalyticsLogger(Context, Session, LocalitiesManager, CategoriesManager)}. */
  public static AnalyticsLogger provideAnalyticsLogger(AnalyticsModule instance, Context context,
      Session session, LocalitiesManager localitiesManager,
      CategoriesManager categoriesManager) {
    // Applies the same null rule as get(), but the arguments come straight from the caller instead
    // of from providers.
    return Preconditions.checkNotNull(
        instance.provideAnalyticsLogger(context, session, localitiesManager, categoriesManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
