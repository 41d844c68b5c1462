/*
 * Builds a ListingDetailsPresenter whenever one is requested. The nine providers are stored at
 * construction, and each get() asks every provider for a value and passes the results to the
 * static providePresenter. That method forwards them in the same order to
 * ListingDetailsModule.providePresenter and rejects a null result. create() is a static shortcut
 * to the constructor. No state is held besides the providers. Because the module method always
 * uses new, every get() returns a separate presenter.
 */
package nz.co.fenrevel.jobs.feature.listing.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.listing.ListingDetailsPresenter;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.jobs.wrapper.manager.ListingManager;
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class ListingDetailsModule_ProvidePresenterFactory implements Factory<ListingDetailsPresenter> {
  /**
   * One provider for each presenter dependency. get() asks each of them again on every call, so
   * whether values are shared across calls depends only on how each provider itself scopes its
   * value.
   */
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<BucketsManager> bucketsManagerProvider;

  private final Provider<ListingManager> listingManagerProvider;

  private final Provider<CategoriesManager> categoriesManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<MyJobsManager> myJobsManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * Stores the providers without calling them. No dependency is resolved until get() runs.
   */
  public ListingDetailsModule_ProvidePresenterFactory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<Session> sessionProvider, Provider<BucketsManager> bucketsManagerProvider,
      Provider<ListingManager> listingManagerProvider,
      Provider<CategoriesManager> categoriesManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<MyJobsManager> myJobsManagerProvider, Provider<AppConfig> appConfigProvider,
      Provider<AuthManager> authManagerProvider) {
    this.wrapperProvider = wrapperProvider;
    this.sessionProvider = sessionProvider;
    this.bucketsManagerProvider = bucketsManagerProvider;
    this.listingManagerProvider = listingManagerProvider;
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.myJobsManagerProvider = myJobsManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ListingDetailsPresenter get() {
    // Arguments are positional and must follow the module method's parameter order (wrapper,
    // session, buckets, listing, categories, network, my jobs, config, auth). Swapping two
    // providers of the same type would compile but wire the wrong instance.
    return providePresenter(wrapperProvider.get(), sessionProvider.get(), bucketsManagerProvider.get(), listingManagerProvider.get(), categoriesManagerProvider.get(), networkManagerProvider.get(), myJobsManagerProvider.get(), appConfigProvider.get(), authManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor, with the provider arguments in the same order.
   */
  public static ListingDetailsModule_ProvidePresenterFactory create(
      Provider<FenreVelWrapper> wrapperProvider, Provider<Session> sessionProvider,
      Provider<BucketsManager> bucketsManagerProvider,
      Provider<ListingManager> listingManagerProvider,
      Provider<CategoriesManager> categoriesManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<MyJobsManager> myJobsManagerProvider, Provider<AppConfig> appConfigProvider,
      Provider<AuthManager> authManagerProvider) {
    return new ListingDetailsModule_ProvidePresenterFactory(wrapperProvider, sessionProvider, bucketsManagerProvider, listingManagerProvider, categoriesManagerProvider, networkManagerProvider, myJobsManagerProvider, appConfigProvider, authManagerProvider);
  }

  /**
   * Usable without a factory instance when the dependencies are already at hand, since it takes
   * plain values rather than providers.
   */
  public static ListingDetailsPresenter providePresenter(FenreVelWrapper wrapper, Session session,
      BucketsManager bucketsManager, ListingManager listingManager,
      CategoriesManager categoriesManager, NetworkManager networkManager,
      MyJobsManager myJobsManager, AppConfig config, AuthManager authManager) {
    // checkNotNull throws NullPointerException with this message if the module ever returns null.
    // Because the module method returns a freshly constructed presenter, the check passes on that
    // path.
    return Preconditions.checkNotNull(ListingDetailsModule.providePresenter(wrapper, session, bucketsManager, listingManager, categoriesManager, networkManager, myJobsManager, config, authManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
