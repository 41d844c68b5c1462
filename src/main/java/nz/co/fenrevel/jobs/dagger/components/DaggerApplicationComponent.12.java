package nz.co.fenrevel.jobs.dagger.components;
import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.config.AppPreferences;
import nz.co.fenrevel.jobs.config.UserPreferences;
import nz.co.fenrevel.jobs.dagger.modules.AnalyticsModule;
import nz.co.fenrevel.jobs.dagger.modules.AppModule;
import nz.co.fenrevel.jobs.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.jobs.dagger.modules.FragmentModule;
import nz.co.fenrevel.jobs.dagger.modules.FragmentModule_ProvideListingDetailManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager;
import nz.co.fenrevel.jobs.feature.about.AboutFragment;
import nz.co.fenrevel.jobs.feature.about.AboutFragment_MembersInjector;
import nz.co.fenrevel.jobs.feature.about.AboutPresenter;
import nz.co.fenrevel.jobs.feature.about.di.AboutComponent;
import nz.co.fenrevel.jobs.feature.about.di.AboutModule;
import nz.co.fenrevel.jobs.feature.about.di.AboutModule_ProvidePresenterFactory;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.RecommendationsFragment;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.RecommendationsFragment_MembersInjector;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.RecommendationsPresenter;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.di.RecommendationsComponent;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.di.RecommendationsModule;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.di.RecommendationsModule_ProvidePresenterFactory;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.WatchlistFragment;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.WatchlistFragment_MembersInjector;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.WatchlistPresenter;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.di.WatchlistComponent;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.di.WatchlistModule;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.di.WatchlistModule_ProvidePresenterFactory;
import nz.co.fenrevel.jobs.feature.home.analytics.ContinueSearchAnalyticsLogger;
import nz.co.fenrevel.jobs.feature.home.delegates.ProcessCategoriesDelegate;
import nz.co.fenrevel.jobs.feature.home.delegates.ProcessLocationDelegate;
import nz.co.fenrevel.jobs.feature.listing.ListingDetailsFragment;
import nz.co.fenrevel.jobs.feature.listing.ListingDetailsFragment_MembersInjector;
import nz.co.fenrevel.jobs.feature.listing.ListingDetailsPresenter;
import nz.co.fenrevel.jobs.feature.listing.di.ListingDetailsComponent;
import nz.co.fenrevel.jobs.feature.listing.di.ListingDetailsModule;
import nz.co.fenrevel.jobs.feature.listing.di.ListingDetailsModule_ProvidePresenterFactory;
import nz.co.fenrevel.jobs.feature.member.MemberFragment;
import nz.co.fenrevel.jobs.feature.member.MemberFragment_MembersInjector;
import nz.co.fenrevel.jobs.feature.member.MemberPresenter;
import nz.co.fenrevel.jobs.feature.member.di.MemberComponent;
import nz.co.fenrevel.jobs.feature.member.di.MemberModule;
import nz.co.fenrevel.jobs.feature.member.di.MemberModule_ProvidePresenterFactory;
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsFragment;
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsFragment_MembersInjector;
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsPresenter;
import nz.co.fenrevel.jobs.feature.searchresults.di.SearchResultsComponent;
import nz.co.fenrevel.jobs.feature.searchresults.di.SearchResultsModule;
import nz.co.fenrevel.jobs.feature.searchresults.di.SearchResultsModule_ProvidePresenterFactory;
import nz.co.fenrevel.jobs.feature.searchresults.di.SearchResultsModule_ProvideProcessCategoriesDelegateFactory;
import nz.co.fenrevel.jobs.feature.searchresults.di.SearchResultsModule_ProvideProcessLocationDelegateFactory;
import nz.co.fenrevel.jobs.ui.fragment.NavigationDrawerFragment;
import nz.co.fenrevel.jobs.ui.fragment.NavigationDrawerFragment_MembersInjector;
import nz.co.fenrevel.jobs.wrapper.manager.AccountManager;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager;
import nz.co.fenrevel.jobs.wrapper.manager.RecommendationsManager;
import nz.co.fenrevel.jobs.wrapper.manager.SearchManager;
import nz.co.fenrevel.jobs.wrapper.manager.SearchMetadataManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Application-wide object graph. Each provider field holds one binding, and the nested component
 * classes build feature presenters from these same providers. So anything cached here is shared
 * across every feature screen.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<AccountManager> provideAccountManagerProvider;

    private Provider<AnalyticsLogger> provideAnalyticsLoggerProvider;

    private Provider<AppConfig> provideAppConfigProvider;

    private Provider<AppPreferences> provideAppPreferencesProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<AuthManager> provideAuthManagerProvider;

    private Provider<BucketsManager> provideBucketsManagerProvider;

    private Provider<CategoriesManager> provideCategoriesManagerProvider;

    private Provider<LocalitiesManager> provideLocalitiesManagerProvider;

    private Provider<MyJobsManager> provideMyJobsManagerProvider;

    private Provider<NetworkManager> provideNetworkManagerProvider;

    private Provider<ObjectMapper> provideObjectMapperProvider;

    private Provider<RecommendationsManager> provideRecommendationsManagerProvider;

    private Provider<SearchManager> provideSearchManagerProvider;

    /**
     * This field supplies the SearchMetadataManager binding.
     */
    private Provider<SearchMetadataManager> provideSearchParameterReadManagerProvider;

    private Provider<ContinueSearchAnalyticsLogger> provideSearchesCardAnalyticsLoggerProvider;

    private Provider<SearchesStoreManager> provideSearchesStoreManagerProvider;

    private Provider<Session> provideSessionProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<UserPreferences> provideUserPreferencesProvider;

    private Provider<FenreVelWrapper> provideWrapperProvider;

    private final class RecommendationsComponentImpl implements RecommendationsComponent {
        private Provider<RecommendationsPresenter> providePresenterProvider;

        /**
         * DoubleCheck caches the first presenter it creates, so one RecommendationsComponentImpl
         * always hands the same presenter to every fragment it injects. A fresh component gives a
         * fresh presenter.
         */
        private void initialize(final RecommendationsModule recommendationsModule) {
            // The outer providers are read here, at initialize time, so the application
            // component's provider fields must already be assigned before any subcomponent is
            // built, or the factory captures nulls.
            this.providePresenterProvider = DoubleCheck.provider(RecommendationsModule_ProvidePresenterFactory.create(DaggerApplicationComponent.this.provideSharedPreferencesProvider, DaggerApplicationComponent.this.provideObjectMapperProvider, DaggerApplicationComponent.this.provideWrapperProvider, DaggerApplicationComponent.this.provideSessionProvider, DaggerApplicationComponent.this.provideBucketsManagerProvider, DaggerApplicationComponent.this.provideRecommendationsManagerProvider, DaggerApplicationComponent.this.provideAnalyticsLoggerProvider, DaggerApplicationComponent.this.provideNetworkManagerProvider, DaggerApplicationComponent.this.provideMyJobsManagerProvider, DaggerApplicationComponent.this.provideAuthManagerProvider));
        }

        @Override public void inject(RecommendationsFragment recommendationsFragment) {
            injectRecommendationsFragment(recommendationsFragment);
        }

        private RecommendationsFragment injectRecommendationsFragment(RecommendationsFragment instance) {
            RecommendationsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
            return instance;
        }
    }

    private final class WatchlistComponentImpl implements WatchlistComponent {
        private Provider<WatchlistPresenter> providePresenterProvider;

        private WatchlistComponentImpl(WatchlistModule watchlistModule) {
            initialize(watchlistModule);
        }

        /**
         * The presenter is cached per WatchlistComponentImpl. Injecting two fragments through the
         * same component gives both the same presenter instance.
         */
        private void initialize(final WatchlistModule watchlistModule) {
            this.providePresenterProvider = DoubleCheck.provider(WatchlistModule_ProvidePresenterFactory.create(DaggerApplicationComponent.this.provideSharedPreferencesProvider, DaggerApplicationComponent.this.provideObjectMapperProvider, DaggerApplicationComponent.this.provideWrapperProvider, DaggerApplicationComponent.this.provideSessionProvider, DaggerApplicationComponent.this.provideBucketsManagerProvider, DaggerApplicationComponent.this.provideNetworkManagerProvider, DaggerApplicationComponent.this.provideMyJobsManagerProvider, DaggerApplicationComponent.this.provideAuthManagerProvider));
        }

        @Override public void inject(WatchlistFragment watchlistFragment) {
            injectWatchlistFragment(watchlistFragment);
        }

        /**
         * The presenter is fetched on each injection call, but the cached provider returns the
         * same instance every time.
         */
        private WatchlistFragment injectWatchlistFragment(WatchlistFragment instance) {
            WatchlistFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
            return instance;
        }
    }

    private final class SearchResultsComponentImpl implements SearchResultsComponent {
        private Provider<SearchResultsPresenter> providePresenterProvider;

        private Provider<ProcessCategoriesDelegate> provideProcessCategoriesDelegateProvider;

        private Provider<ProcessLocationDelegate> provideProcessLocationDelegateProvider;

        private SearchResultsComponentImpl(SearchResultsModule searchResultsModule) {
            initialize(searchResultsModule);
        }

        private void initialize(final SearchResultsModule searchResultsModule) {
            // The two delegate providers must be assigned before the presenter factory is created
            // on the next lines, because that factory receives these fields as they stand at that
            // moment; if the order were swapped it would be handed null providers.
            this.provideProcessLocationDelegateProvider = DoubleCheck.provider(SearchResultsModule_ProvideProcessLocationDelegateFactory.create(searchResultsModule, DaggerApplicationComponent.this.provideApplicationContextProvider));
            this.provideProcessCategoriesDelegateProvider = DoubleCheck.provider(SearchResultsModule_ProvideProcessCategoriesDelegateFactory.create(searchResultsModule));
            // Each ProcessLocationDelegate and ProcessCategoriesDelegate is held once per
            // SearchResultsComponentImpl, so the presenter and anything else in this component see
            // the same delegate instances.
            this.providePresenterProvider = DoubleCheck.provider(SearchResultsModule_ProvidePresenterFactory.create(DaggerApplicationComponent.this.provideApplicationContextProvider, DaggerApplicationComponent.this.provideSharedPreferencesProvider, DaggerApplicationComponent.this.provideUserPreferencesProvider, DaggerApplicationComponent.this.provideAppConfigProvider, DaggerApplicationComponent.this.provideObjectMapperProvider, DaggerApplicationComponent.this.provideWrapperProvider, DaggerApplicationComponent.this.provideSessionProvider, DaggerApplicationComponent.this.provideAccountManagerProvider, DaggerApplicationComponent.this.provideBucketsManagerProvider, DaggerApplicationComponent.this.provideSearchParameterReadManagerProvider, DaggerApplicationComponent.this.provideSearchManagerProvider, DaggerApplicationComponent.this.provideAnalyticsLoggerProvider, DaggerApplicationComponent.this.provideNetworkManagerProvider, DaggerApplicationComponent.this.provideMyJobsManagerProvider, DaggerApplicationComponent.this.provideCategoriesManagerProvider, DaggerApplicationComponent.this.provideLocalitiesManagerProvider, DaggerApplicationComponent.this.provideSearchesStoreManagerProvider, this.provideProcessLocationDelegateProvider, this.provideProcessCategoriesDelegateProvider, DaggerApplicationComponent.this.provideAuthManagerProvider));
        }

        @Override public void inject(SearchResultsFragment searchResultsFragment) {
            injectSearchResultsFragment(searchResultsFragment);
        }

        /**
         * The presenter is cached by this component. The analytics logger and search manager come
         * straight from the application-wide providers, so their lifetime is whatever those
         * bindings give.
         */
        private SearchResultsFragment injectSearchResultsFragment(SearchResultsFragment instance) {
            SearchResultsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
            // This field holds the ContinueSearchAnalyticsLogger binding despite its name.
            SearchResultsFragment_MembersInjector.injectContinueSearchAnalyticsLogger(instance, DaggerApplicationComponent.this.provideSearchesCardAnalyticsLoggerProvider.get());
            SearchResultsFragment_MembersInjector.injectSearchManager(instance, DaggerApplicationComponent.this.provideSearchManagerProvider.get());
            return instance;
        }
    }

    private final class MemberComponentImpl implements MemberComponent {
        private Provider<MemberPresenter> providePresenterProvider;

        private MemberComponentImpl(MemberModule memberModule) {
            initialize(memberModule);
        }

        /**
         * The presenter factory takes no dependencies, but DoubleCheck still caches one presenter
         * per MemberComponentImpl.
         */
        private void initialize(final MemberModule memberModule) {
            this.providePresenterProvider = DoubleCheck.provider(MemberModule_ProvidePresenterFactory.create());
        }

        @Override public void inject(MemberFragment memberFragment) {
            injectMemberFragment(memberFragment);
        }

        /**
         * The fragment receives most application-wide objects directly, besides the presenter held
         * by this component.
         */
        private MemberFragment injectMemberFragment(MemberFragment instance) {
            MemberFragment_MembersInjector.injectWrapper(instance, DaggerApplicationComponent.this.provideWrapperProvider.get());
            MemberFragment_MembersInjector.injectAppConfig(instance, DaggerApplicationComponent.this.provideAppConfigProvider.get());
            MemberFragment_MembersInjector.injectObjectMapper(instance, DaggerApplicationComponent.this.provideObjectMapperProvider.get());
            MemberFragment_MembersInjector.injectSharedPreferences(instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
            MemberFragment_MembersInjector.injectSession(instance, DaggerApplicationComponent.this.provideSessionProvider.get());
            MemberFragment_MembersInjector.injectBucketsManager(instance, DaggerApplicationComponent.this.provideBucketsManagerProvider.get());
            MemberFragment_MembersInjector.injectAuthManager(instance, DaggerApplicationComponent.this.provideAuthManagerProvider.get());
            MemberFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
            return instance;
        }
    }

    private final class AboutComponentImpl implements AboutComponent {
        private Provider<AboutPresenter> providePresenterProvider;

        private AboutComponentImpl(AboutModule aboutModule) {
            initialize(aboutModule);
        }

        /**
         * As with the member screen, the presenter factory takes no dependencies and its result is
         * cached per component.
         */
        private void initialize(final AboutModule aboutModule) {
            this.providePresenterProvider = DoubleCheck.provider(AboutModule_ProvidePresenterFactory.create());
        }

        @Override public void inject(AboutFragment aboutFragment) {
            injectAboutFragment(aboutFragment);
        }

        private AboutFragment injectAboutFragment(AboutFragment instance) {
            AboutFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
            return instance;
        }
    }

    /**
     * Fragment-level component. It injects the navigation drawer directly and creates listing
     * details components that reuse its ListingManager.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
        private Provider<nz.co.fenrevel.jobs.wrapper.manager.ListingManager> provideListingDetailManagerProvider;

        private FragmentComponentImpl(FragmentModule fragmentModule) {
            initialize(fragmentModule);
        }

        private void initialize(final FragmentModule fragmentModule) {
            // The module instance is passed to the factory, so the ListingManager is built by this
            // FragmentModule. It is cached for the life of this FragmentComponentImpl.
            this.provideListingDetailManagerProvider = DoubleCheck.provider(FragmentModule_ProvideListingDetailManagerFactory.create(fragmentModule, DaggerApplicationComponent.this.provideWrapperProvider, DaggerApplicationComponent.this.provideBucketsManagerProvider));
        }

        @Override public void inject(NavigationDrawerFragment navigationDrawerFragment) {
            injectNavigationDrawerFragment(navigationDrawerFragment);
        }

        /**
         * Returns a new ListingDetailsComponentImpl on every call, so each call also gets its own
         * cached ListingDetailsPresenter. A null module fails immediately with
         * NullPointerException instead of later inside a factory.
         */
        @Override public ListingDetailsComponent plus(ListingDetailsModule module) {
            Preconditions.checkNotNull(module);
            return new ListingDetailsComponentImpl(module);
        }

        /**
         * Every value here comes from the application-wide providers; this component adds nothing
         * of its own to the drawer.
         */
        private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
            NavigationDrawerFragment_MembersInjector.injectAnalyticsLogger(instance, DaggerApplicationComponent.this.provideAnalyticsLoggerProvider.get());
            NavigationDrawerFragment_MembersInjector.injectSession(instance, DaggerApplicationComponent.this.provideSessionProvider.get());
            NavigationDrawerFragment_MembersInjector.injectRecommendationsManager(instance, DaggerApplicationComponent.this.provideRecommendationsManagerProvider.get());
            NavigationDrawerFragment_MembersInjector.injectBucketsManager(instance, DaggerApplicationComponent.this.provideBucketsManagerProvider.get());
            NavigationDrawerFragment_MembersInjector.injectMyJobsManager(instance, DaggerApplicationComponent.this.provideMyJobsManagerProvider.get());
            NavigationDrawerFragment_MembersInjector.injectAppPreferences(instance, DaggerApplicationComponent.this.provideAppPreferencesProvider.get());
            NavigationDrawerFragment_MembersInjector.injectAppConfig(instance, DaggerApplicationComponent.this.provideAppConfigProvider.get());
            NavigationDrawerFragment_MembersInjector.injectAuthManager(instance, DaggerApplicationComponent.this.provideAuthManagerProvider.get());
            return instance;
        }

        /**
         * Inner class of FragmentComponentImpl, not of the application component, so it can reach
         * the fragment-level ListingManager binding as well as the application-wide providers.
         */
        private final class ListingDetailsComponentImpl implements ListingDetailsComponent {
            private Provider<ListingDetailsPresenter> providePresenterProvider;

            private ListingDetailsComponentImpl(ListingDetailsModule listingDetailsModule) {
                initialize(listingDetailsModule);
            }

            private void initialize(final ListingDetailsModule listingDetailsModule) {
                // The ListingManager comes from the enclosing FragmentComponentImpl, so every
                // listing details component created through the same fragment component shares one
                // ListingManager. Listing details components from different fragment components do
                // not.
                this.providePresenterProvider = DoubleCheck.provider(ListingDetailsModule_ProvidePresenterFactory.create(DaggerApplicationComponent.this.provideWrapperProvider, DaggerApplicationComponent.this.provideSessionProvider, DaggerApplicationComponent.this.provideBucketsManagerProvider, FragmentComponentImpl.this.provideListingDetailManagerProvider, DaggerApplicationComponent.this.provideCategoriesManagerProvider, DaggerApplicationComponent.this.provideNetworkManagerProvider, DaggerApplicationComponent.this.provideMyJobsManagerProvider, DaggerApplicationComponent.this.provideAppConfigProvider, DaggerApplicationComponent.this.provideAuthManagerProvider));
            }

            @Override public void inject(ListingDetailsFragment listingDetailsFragment) {
                injectListingDetailsFragment(listingDetailsFragment);
            }

            /**
             * The presenter is cached per listing details component, while AppConfig is looked up
             * from the application provider on each injection.
             */
            private ListingDetailsFragment injectListingDetailsFragment(ListingDetailsFragment instance) {
                ListingDetailsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
                ListingDetailsFragment_MembersInjector.injectAppConfig(instance, DaggerApplicationComponent.this.provideAppConfigProvider.get());
                return instance;
            }
        }
    }

    /**
     * Collects the modules used to build the application graph. Each setter rejects null with
     * NullPointerException, so an unset module and an explicit null are never confused. Setting a
     * module twice keeps the last one.
     */
    public static final class Builder {
        private AnalyticsModule analyticsModule;

        private AppModule appModule;

        private BuildTypeModule buildTypeModule;

        private NetworkModule networkModule;

        private Builder() {
        }

        /**
         * Required before build(); see build() for the check.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder buildTypeModule(BuildTypeModule buildTypeModule) {
            this.buildTypeModule = Preconditions.checkNotNull(buildTypeModule);
            return this;
        }

        public Builder analyticsModule(AnalyticsModule analyticsModule) {
            this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
            return this;
        }

        /**
         * AppModule is mandatory; checkBuilderRequirement throws IllegalStateException if
         * appModule was never set. The other three modules fall back to no-argument instances, so
         * callers only need to set them to override the defaults.
         */
        public ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (buildTypeModule == null) {
                this.buildTypeModule = new BuildTypeModule();
            }
            if (analyticsModule == null) {
                this.analyticsModule = new AnalyticsModule();
            }
            return new DaggerApplicationComponent(appModule, networkModule, buildTypeModule, analyticsModule);
        }
    }
}
