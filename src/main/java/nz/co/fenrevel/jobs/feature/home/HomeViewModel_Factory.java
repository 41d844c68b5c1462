/*
 * Builds HomeViewModel instances from twenty Providers, one per constructor argument of the view
 * model. Construction, through either the public constructor or the static create, only stores the
 * providers, and no dependency is resolved until get() is called. Each get() asks every provider
 * for a value, in a fixed order matching the HomeViewModel constructor, and returns a new view
 * model, so two calls give two separate instances unless the providers themselves hand out shared
 * objects. Apart from the stored providers, nothing is kept between calls.
 */
package nz.co.fenrevel.jobs.feature.home;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.config.AppPreferences;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.home.analytics.HomeAnalyticsLogger;
import nz.co.fenrevel.jobs.feature.home.delegates.ProcessCategoriesDelegate;
import nz.co.fenrevel.jobs.feature.home.delegates.ProcessLocationDelegate;
import nz.co.fenrevel.jobs.feature.home.usecases.GetClosingSoonJobsUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.GetSearchInfoUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.RefreshFavouritesUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.RemoveSearchesUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.UndoDeleteSearchUseCase;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.jobs.wrapper.manager.ListingManager;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;
import nz.co.fenrevel.jobs.wrapper.manager.SearchManager;
import nz.co.fenrevel.jobs.wrapper.manager.SearchMetadataManager;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Supplies the HomeState passed as the view model's first argument; it is called anew on each
   * get(), so whether every view model starts from the same state object depends on this provider.
   */
  private final Provider<HomeState> initialStateProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SearchesStoreManager> searchStoreManagerProvider;

  private final Provider<RemoveSearchesUseCase> removeSearchesUseCaseProvider;

  private final Provider<RefreshFavouritesUseCase> refreshFavouritesUseCaseProvider;

  /**
   * Fills the seventh HomeViewModel argument, between the refresh-favourites and search-info use
   * cases; the argument position, not the field name, decides where the value lands.
   */
  private final Provider<GetClosingSoonJobsUseCase> closingSoonJobsUseCaseProvider;

  private final Provider<GetSearchInfoUseCase> getSearchInfoUseCaseProvider;

  private final Provider<UndoDeleteSearchUseCase> undoDeleteSearchUseCaseProvider;

  /**
   * Like the other providers, this one is asked once per view model, so a provider that creates a
   * new logger each time gives each view model its own logger.
   */
  private final Provider<HomeAnalyticsLogger> homeAnalyticsLoggerProvider;

  private final Provider<SearchMetadataManager> searchMetadataManagerProvider;

  private final Provider<LocalitiesManager> localitiesManagerProvider;

  private final Provider<CategoriesManager> categoriesManagerProvider;

  private final Provider<SearchManager> searchManagerProvider;

  private final Provider<ListingManager> listingManagerProvider;

  /**
   * The two delegate providers fill the sixteenth and seventeenth arguments and are resolved after
   * listingManagerProvider and before appConfigProvider in every get().
   */
  private final Provider<ProcessLocationDelegate> processLocationDelegateProvider;

  private final Provider<ProcessCategoriesDelegate> processCategoriesDelegateProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * Supplies the Context for the last constructor argument; the factory keeps only the provider,
   * so no Context is held here until get() runs.
   */
  private final Provider<Context> contextProvider;

  /**
   * Accepts the providers in the same order as the fields and the HomeViewModel constructor; none
   * is checked for null, so a null provider only fails, with a NullPointerException, at the first
   * get().
   */
  public HomeViewModel_Factory(Provider<HomeState> initialStateProvider,
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchesStoreManager> searchStoreManagerProvider,
      Provider<RemoveSearchesUseCase> removeSearchesUseCaseProvider,
      Provider<RefreshFavouritesUseCase> refreshFavouritesUseCaseProvider,
      Provider<GetClosingSoonJobsUseCase> closingSoonJobsUseCaseProvider,
      Provider<GetSearchInfoUseCase> getSearchInfoUseCaseProvider,
      Provider<UndoDeleteSearchUseCase> undoDeleteSearchUseCaseProvider,
      Provider<HomeAnalyticsLogger> homeAnalyticsLoggerProvider,
      Provider<SearchMetadataManager> searchMetadataManagerProvider,
      Provider<LocalitiesManager> localitiesManagerProvider,
      Provider<CategoriesManager> categoriesManagerProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<ListingManager> listingManagerProvider,
      Provider<ProcessLocationDelegate> processLocationDelegateProvider,
      Provider<ProcessCategoriesDelegate> processCategoriesDelegateProvider,
      Provider<AppConfig> appConfigProvider, Provider<AuthManager> authManagerProvider,
      Provider<Context> contextProvider) {
    // Each provider is stored as given and not called, so building the factory never triggers
    // creation of any dependency.
    this.initialStateProvider = initialStateProvider;
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.searchStoreManagerProvider = searchStoreManagerProvider;
    this.removeSearchesUseCaseProvider = removeSearchesUseCaseProvider;
    this.refreshFavouritesUseCaseProvider = refreshFavouritesUseCaseProvider;
    this.closingSoonJobsUseCaseProvider = closingSoonJobsUseCaseProvider;
    this.getSearchInfoUseCaseProvider = getSearchInfoUseCaseProvider;
    this.undoDeleteSearchUseCaseProvider = undoDeleteSearchUseCaseProvider;
    this.homeAnalyticsLoggerProvider = homeAnalyticsLoggerProvider;
    this.searchMetadataManagerProvider = searchMetadataManagerProvider;
    this.localitiesManagerProvider = localitiesManagerProvider;
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.listingManagerProvider = listingManagerProvider;
    this.processLocationDelegateProvider = processLocationDelegateProvider;
    this.processCategoriesDelegateProvider = processCategoriesDelegateProvider;
    this.appConfigProvider = appConfigProvider;
    this.authManagerProvider = authManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates the arguments left to right, so the providers run in this order; an exception
    // from any provider stops construction and propagates to the caller, and values already
    // obtained from earlier providers are dropped.
    return new HomeViewModel(initialStateProvider.get(), sessionProvider.get(), appPreferencesProvider.get(), searchStoreManagerProvider.get(), removeSearchesUseCaseProvider.get(), refreshFavouritesUseCaseProvider.get(), closingSoonJobsUseCaseProvider.get(), getSearchInfoUseCaseProvider.get(), undoDeleteSearchUseCaseProvider.get(), homeAnalyticsLoggerProvider.get(), searchMetadataManagerProvider.get(), localitiesManagerProvider.get(), categoriesManagerProvider.get(), searchManagerProvider.get(), listingManagerProvider.get(), processLocationDelegateProvider.get(), processCategoriesDelegateProvider.get(), appConfigProvider.get(), authManagerProvider.get(), contextProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameter order; it does no caching, so
   * calling it twice yields two independent factories over the same providers.
   */
  public static HomeViewModel_Factory create(Provider<HomeState> initialStateProvider,
      Provider<Session> sessionProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchesStoreManager> searchStoreManagerProvider,
      Provider<RemoveSearchesUseCase> removeSearchesUseCaseProvider,
      Provider<RefreshFavouritesUseCase> refreshFavouritesUseCaseProvider,
      Provider<GetClosingSoonJobsUseCase> closingSoonJobsUseCaseProvider,
      Provider<GetSearchInfoUseCase> getSearchInfoUseCaseProvider,
      Provider<UndoDeleteSearchUseCase> undoDeleteSearchUseCaseProvider,
      Provider<HomeAnalyticsLogger> homeAnalyticsLoggerProvider,
      Provider<SearchMetadataManager> searchMetadataManagerProvider,
      Provider<LocalitiesManager> localitiesManagerProvider,
      Provider<CategoriesManager> categoriesManagerProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<ListingManager> listingManagerProvider,
      Provider<ProcessLocationDelegate> processLocationDelegateProvider,
      Provider<ProcessCategoriesDelegate> processCategoriesDelegateProvider,
      Provider<AppConfig> appConfigProvider, Provider<AuthManager> authManagerProvider,
      Provider<Context> contextProvider) {
    return new HomeViewModel_Factory(initialStateProvider, sessionProvider, appPreferencesProvider, searchStoreManagerProvider, removeSearchesUseCaseProvider, refreshFavouritesUseCaseProvider, closingSoonJobsUseCaseProvider, getSearchInfoUseCaseProvider, undoDeleteSearchUseCaseProvider, homeAnalyticsLoggerProvider, searchMetadataManagerProvider, localitiesManagerProvider, categoriesManagerProvider, searchManagerProvider, listingManagerProvider, processLocationDelegateProvider, processCategoriesDelegateProvider, appConfigProvider, authManagerProvider, contextProvider);
  }
}
