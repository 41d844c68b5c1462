/*
 * Builds a SearchesStoreManager for the Dagger graph by collecting seven dependencies and
 * forwarding them to AppModule.provideSearchesStoreManager. The dependencies are the app config,
 * the searches DAO, the session, the search metadata, category and locality managers, and an
 * Android Context. The constructor only stores the module and the providers. get() reads every
 * provider in a fixed order, then calls the static helper. The helper checks that the module did
 * not return null. create and the helper mirror the constructor and module signatures, so their
 * parameter order must stay in step with AppModule.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager;
import nz.co.fenrevel.jobs.database.room.dao.SearchesStoreDao;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;
import nz.co.fenrevel.jobs.wrapper.manager.SearchMetadataManager;

/**
 * The order of the provider fields and parameters matches the module method's parameters. Swapping
 * two of the same type would compile but wire the wrong instance.
 */
public final class AppModule_ProvideSearchesStoreManagerFactory implements Factory<SearchesStoreManager> {
  private final AppModule module;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SearchesStoreDao> searchesStoreDaoProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<SearchMetadataManager> searchMetadataManagerProvider;

  private final Provider<CategoriesManager> categoriesManagerProvider;

  private final Provider<LocalitiesManager> localitiesManagerProvider;

  /**
   * The Context is supplied like any other binding. This factory does not choose between
   * application and activity contexts.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSearchesStoreManagerFactory(AppModule module,
      Provider<AppConfig> appConfigProvider, Provider<SearchesStoreDao> searchesStoreDaoProvider,
      Provider<Session> sessionProvider, Provider<SearchMetadataManager> searchMetadataManagerProvider,
      Provider<CategoriesManager> categoriesManagerProvider,
      Provider<LocalitiesManager> localitiesManagerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.searchesStoreDaoProvider = searchesStoreDaoProvider;
    this.sessionProvider = sessionProvider;
    this.searchMetadataManagerProvider = searchMetadataManagerProvider;
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.localitiesManagerProvider = localitiesManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchesStoreManager get() {
    // Each provider's get() runs in argument order: config, DAO, session, metadata, categories,
    // localities, context. A provider that throws stops construction before the module method is
    // reached.
    return provideSearchesStoreManager(module, appConfigProvider.get(), searchesStoreDaoProvider.get(), sessionProvider.get(), searchMetadataManagerProvider.get(), categoriesManagerProvider.get(), localitiesManagerProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideSearchesStoreManagerFactory create(AppModule module,
      Provider<AppConfig> appConfigProvider, Provider<SearchesStoreDao> searchesStoreDaoProvider,
      Provider<Session> sessionProvider, Provider<SearchMetadataManager> searchMetadataManagerProvider,
      Provider<CategoriesManager> categoriesManagerProvider,
      Provider<LocalitiesManager> localitiesManagerProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideSearchesStoreManagerFactory(module, appConfigProvider, searchesStoreDaoProvider, sessionProvider, searchMetadataManagerProvider, categoriesManagerProvider, localitiesManagerProvider, contextProvider);
  }

  public static SearchesStoreManager provideSearchesStoreManager(AppModule instance,
      AppConfig appConfig, SearchesStoreDao searchesStoreDao, Session session,
      SearchMetadataManager searchMetadataManager, CategoriesManager categoriesManager,
      LocalitiesManager localitiesManager, Context context) {
    // Forwards the arguments unchanged to the module method. A null result raises a
    // NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideSearchesStoreManager(appConfig, searchesStoreDao, session, searchMetadataManager, categoriesManager, localitiesManager, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
