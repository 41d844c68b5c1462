package nz.co.fenrevel.jobs.dagger.components;
import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.config.AppPreferences;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.buckets.discard.DiscardFragment;
import nz.co.fenrevel.jobs.feature.buckets.discard.DiscardFragment_MembersInjector;
import nz.co.fenrevel.jobs.feature.buckets.discard.DiscardPresenter;
import nz.co.fenrevel.jobs.feature.buckets.discard.di.DiscardComponent;
import nz.co.fenrevel.jobs.feature.buckets.discard.di.DiscardModule;
import nz.co.fenrevel.jobs.feature.buckets.discard.di.DiscardModule_ProvidePresenterFactory;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.MyJobsFragment;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.MyJobsFragment_MembersInjector;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.MyJobsPresenter;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.di.MyJobsComponent;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.di.MyJobsModule;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.di.MyJobsModule_ProvidePresenterFactory;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.RecommendationsPresenter;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.di.RecommendationsComponent;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.di.RecommendationsModule;
import nz.co.fenrevel.jobs.feature.home.HomeFragment;
import nz.co.fenrevel.jobs.feature.home.HomeFragment_MembersInjector;
import nz.co.fenrevel.jobs.feature.home.HomeState;
import nz.co.fenrevel.jobs.feature.home.HomeViewModel;
import nz.co.fenrevel.jobs.feature.home.HomeViewModel_Factory;
import nz.co.fenrevel.jobs.feature.home.analytics.ContinueSearchAnalyticsLogger;
import nz.co.fenrevel.jobs.feature.home.analytics.HomeAnalyticsLogger;
import nz.co.fenrevel.jobs.feature.home.delegates.ProcessCategoriesDelegate;
import nz.co.fenrevel.jobs.feature.home.delegates.ProcessLocationDelegate;
import nz.co.fenrevel.jobs.feature.home.di.HomeComponent;
import nz.co.fenrevel.jobs.feature.home.di.HomeModule;
import nz.co.fenrevel.jobs.feature.home.di.HomeModule_ProvideGetClosingSoonJobsUseCaseFactory;
import nz.co.fenrevel.jobs.feature.home.di.HomeModule_ProvideGetSearchInfoUseCaseFactory;
import nz.co.fenrevel.jobs.feature.home.di.HomeModule_ProvideHomeAnalyticsLoggerFactory;
import nz.co.fenrevel.jobs.feature.home.di.HomeModule_ProvideInitialStateFactory;
import nz.co.fenrevel.jobs.feature.home.di.HomeModule_ProvideProcessCategoriesDelegateFactory;
import nz.co.fenrevel.jobs.feature.home.di.HomeModule_ProvideProcessLocationDetailsDelegateFactory;
import nz.co.fenrevel.jobs.feature.home.usecases.GetClosingSoonJobsUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.GetSearchInfoUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.RefreshFavouritesUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.RemoveSearchesUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.UndoDeleteSearchUseCase;
import nz.co.fenrevel.jobs.feature.mysearches.MySearchesActivity;
import nz.co.fenrevel.jobs.feature.mysearches.MySearchesActivity_MembersInjector;
import nz.co.fenrevel.jobs.feature.mysearches.MySearchesViewModel;
import nz.co.fenrevel.jobs.feature.mysearches.MySearchesViewModel_Factory;
import nz.co.fenrevel.jobs.feature.mysearches.analytics.MySearchesAnalyticsLogger;
import nz.co.fenrevel.jobs.feature.mysearches.di.MySearchesComponent;
import nz.co.fenrevel.jobs.feature.mysearches.di.MySearchesModule;
import nz.co.fenrevel.jobs.feature.mysearches.di.MySearchesModule_ProvideGetSearchInfoUseCaseFactory;
import nz.co.fenrevel.jobs.feature.mysearches.di.MySearchesModule_ProvideInitialStateFactory;
import nz.co.fenrevel.jobs.feature.mysearches.presentation.MySearchesState;
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.UpdateFavouritesDialogFragment;
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.UpdateFavouritesDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.di.UpdateFavouritesComponent;
import nz.co.fenrevel.jobs.feature.refine.selection.category.CategorySelectionFragment;
import nz.co.fenrevel.jobs.feature.refine.selection.category.CategorySelectionFragment_MembersInjector;
import nz.co.fenrevel.jobs.feature.refine.selection.category.di.CategorySelectionComponent;
import nz.co.fenrevel.jobs.feature.refine.selection.category.di.CategorySelectionModule;
import nz.co.fenrevel.jobs.feature.refine.selection.category.di.CategorySelectionModule_ProvidePresenterFactory;
import nz.co.fenrevel.jobs.feature.refine.selection.location.LocationSelectionFragment;
import nz.co.fenrevel.jobs.feature.refine.selection.location.LocationSelectionFragment_MembersInjector;
import nz.co.fenrevel.jobs.feature.refine.selection.location.di.LocationSelectionComponent;
import nz.co.fenrevel.jobs.feature.refine.selection.location.di.LocationSelectionModule;
import nz.co.fenrevel.jobs.feature.refine.selection.location.di.LocationSelectionModule_ProvidePresenterFactory;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager;
import nz.co.fenrevel.jobs.wrapper.manager.SearchManager;
import nz.co.fenrevel.jobs.wrapper.manager.SearchMetadataManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Application-level graph. It holds the providers shared across the app and defines one inner
 * component class per screen, each wired from these providers.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Shared by every inner component below. Each inner component copies these references when it is
  // constructed, so all screens built afterwards see the same providers and whatever scoping those
  // providers apply.
  private Provider<AnalyticsLogger> provideAnalyticsLoggerProvider;
  private Provider<AppConfig> provideAppConfigProvider;
  private Provider<AppPreferences> provideAppPreferencesProvider;
  private Provider<Context> provideApplicationContextProvider;
  private Provider<AuthManager> provideAuthManagerProvider;
  private Provider<BucketsManager> provideBucketsManagerProvider;
  private Provider<CategoriesManager> provideCategoriesManagerProvider;
  private Provider<LocalitiesManager> provideLocalitiesManagerProvider;
  private Provider<MyJobsManager> provideMyJobsManagerProvider;
  private Provider<MySearchesAnalyticsLogger> provideMySearchesAnalyticsLoggerProvider;
  private Provider<NetworkManager> provideNetworkManagerProvider;
  private Provider<ObjectMapper> provideObjectMapperProvider;
  private Provider<RefreshFavouritesUseCase> provideRefreshFavouritesUsecaseProvider;
  private Provider<RemoveSearchesUseCase> provideRemoveSearchesUsecaseProvider;
  private Provider<SearchManager> provideSearchManagerProvider;
  private Provider<SearchMetadataManager> provideSearchParameterReadManagerProvider;
  private Provider<ContinueSearchAnalyticsLogger> provideSearchesCardAnalyticsLoggerProvider;
  private Provider<SearchesStoreManager> provideSearchesStoreManagerProvider;
  private Provider<Session> provideSessionProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<UndoDeleteSearchUseCase> provideUndoDeleteSearchUseCaseProvider;
  private Provider<FenreVelWrapper> provideWrapperProvider;

  private final class UpdateFavouritesComponentImpl implements UpdateFavouritesComponent {

    private UpdateFavouritesDialogFragment injectUpdateFavouritesDialogFragment(UpdateFavouritesDialogFragment fragment) {
      UpdateFavouritesDialogFragment_MembersInjector.injectViewModelFactory(fragment,
          getViewModelFactoryOfUpdateFavouritesViewModel());
      return fragment;
    }
  }

  private final class LocationSelectionComponentImpl implements LocationSelectionComponent {
    private Provider<nz.co.fenrevel.jobs.feature.refine.selection.location.LocationSelectionPresenter> providePresenterProvider;

    private LocationSelectionComponentImpl(LocationSelectionModule module) {
      initialize(module);
    }

    private void initialize(LocationSelectionModule module) {
      // One presenter per component instance: a second fragment injected through the same
      // LocationSelectionComponentImpl receives the same presenter, while a new component yields a
      // new one.
      providePresenterProvider = DoubleCheck.provider(LocationSelectionModule_ProvidePresenterFactory.create(DaggerApplicationComponent.this.provideLocalitiesManagerProvider));
    }

    @Override
    public void inject(LocationSelectionFragment fragment) {
      injectLocationSelectionFragment(fragment);
    }

    private LocationSelectionFragment injectLocationSelectionFragment(LocationSelectionFragment fragment) {
      // get is called on every injection, but after the first call it returns the cached
      // presenter.
      LocationSelectionFragment_MembersInjector.injectPresenter(fragment, providePresenterProvider.get());
      return fragment;
    }
  }

  private final class CategorySelectionComponentImpl implements CategorySelectionComponent {
    private Provider<nz.co.fenrevel.jobs.feature.refine.selection.category.CategorySelectionPresenter> providePresenterProvider;

    private CategorySelectionComponentImpl(CategorySelectionModule module) {
      initialize(module);
    }

    private void initialize(CategorySelectionModule module) {
      // Same scoping as location selection: one presenter per CategorySelectionComponentImpl,
      // built on first injection from the shared categories manager.
      providePresenterProvider = DoubleCheck.provider(CategorySelectionModule_ProvidePresenterFactory.create(DaggerApplicationComponent.this.provideCategoriesManagerProvider));
    }

    @Override
    public void inject(CategorySelectionFragment fragment) {
      injectCategorySelectionFragment(fragment);
    }

    private CategorySelectionFragment injectCategorySelectionFragment(CategorySelectionFragment fragment) {
      CategorySelectionFragment_MembersInjector.injectPresenter(fragment, providePresenterProvider.get());
      return fragment;
    }
  }

  // Inner, non-static class, so it can reach the outer providers through
  // DaggerApplicationComponent.this; an instance cannot exist without its outer component.
  private final class HomeComponentImpl implements HomeComponent {
    private Provider<HomeViewModel> homeViewModelProvider;
    private Provider<nz.co.fenrevel.jobs.wrapper.manager.ListingManager> listingManagerProvider;
    private Provider<GetClosingSoonJobsUseCase> provideGetClosingSoonJobsUseCaseProvider;
    private Provider<GetSearchInfoUseCase> provideGetSearchInfoUseCaseProvider;
    private Provider<HomeAnalyticsLogger> provideHomeAnalyticsLoggerProvider;
    private Provider<HomeState> provideInitialStateProvider;
    private Provider<ProcessCategoriesDelegate> provideProcessCategoriesDelegateProvider;
    private Provider<ProcessLocationDelegate> provideProcessLocationDetailsDelegateProvider;

    /**
     * initialize runs inside the constructor and reads the outer component's provider fields at
     * that moment. Those fields must already be assigned before this component is created, and
     * later reassignment of them does not reach an existing instance.
     */
    private HomeComponentImpl(HomeModule module) {
      initialize(module);
    }

    // The view model is created lazily, once, when the factory first asks for it.
    private nz.co.fenrevel.jobs.dagger.ViewModelFactory<HomeViewModel> getViewModelFactoryOfHomeViewModel() {
      // Each call makes a new factory around a new Lazy, and homeViewModelProvider itself is
      // unscoped. So each injection gets its own view model rather than one shared per component.
      return nz.co.fenrevel.jobs.dagger.ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(homeViewModelProvider));
    }

    private void initialize(HomeModule module) {
      // Scoped to this component, so every HomeViewModel built from one HomeComponentImpl starts
      // from the same HomeState instance rather than a fresh one.
      provideInitialStateProvider = DoubleCheck.provider(HomeModule_ProvideInitialStateFactory.create());
      provideGetClosingSoonJobsUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideGetClosingSoonJobsUseCaseFactory.create(module,
          DaggerApplicationComponent.this.provideBucketsManagerProvider,
          DaggerApplicationComponent.this.provideAppConfigProvider,
          DaggerApplicationComponent.this.provideAuthManagerProvider));
      provideGetSearchInfoUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideGetSearchInfoUseCaseFactory.create(module,
          DaggerApplicationComponent.this.provideCategoriesManagerProvider,
          DaggerApplicationComponent.this.provideLocalitiesManagerProvider,
          DaggerApplicationComponent.this.provideSearchParameterReadManagerProvider));
      provideHomeAnalyticsLoggerProvider = DoubleCheck.provider(HomeModule_ProvideHomeAnalyticsLoggerFactory.create(module,
          DaggerApplicationComponent.this.provideAnalyticsLoggerProvider,
          DaggerApplicationComponent.this.provideSearchesCardAnalyticsLoggerProvider));
      // Not wrapped in DoubleCheck, so every HomeViewModel built gets its own ListingManager. The
      // other Home-level dependencies are one instance per HomeComponentImpl.
      listingManagerProvider = nz.co.fenrevel.jobs.wrapper.manager.ListingManager_Factory.create(DaggerApplicationComponent.this.provideWrapperProvider,
          DaggerApplicationComponent.this.provideBucketsManagerProvider);
      provideProcessLocationDetailsDelegateProvider = DoubleCheck.provider(HomeModule_ProvideProcessLocationDetailsDelegateFactory.create(module,
          DaggerApplicationComponent.this.provideApplicationContextProvider));
      provideProcessCategoriesDelegateProvider = DoubleCheck.provider(HomeModule_ProvideProcessCategoriesDelegateFactory.create(module));
      // Built last because HomeViewModel_Factory.create captures the provider references as they
      // are at this moment. A provider field still unassigned here would be captured as null and
      // fail only when a view model is first built. Arguments are matched by position, so this
      // list must follow the factory's parameter order exactly.
      homeViewModelProvider = HomeViewModel_Factory.create(provideInitialStateProvider,
          DaggerApplicationComponent.this.provideSessionProvider,
          DaggerApplicationComponent.this.provideAppPreferencesProvider,
          DaggerApplicationComponent.this.provideSearchesStoreManagerProvider,
          DaggerApplicationComponent.this.provideRemoveSearchesUsecaseProvider,
          DaggerApplicationComponent.this.provideRefreshFavouritesUsecaseProvider,
          provideGetClosingSoonJobsUseCaseProvider, provideGetSearchInfoUseCaseProvider,
          DaggerApplicationComponent.this.provideUndoDeleteSearchUseCaseProvider,
          provideHomeAnalyticsLoggerProvider,
          DaggerApplicationComponent.this.provideSearchParameterReadManagerProvider,
          DaggerApplicationComponent.this.provideLocalitiesManagerProvider,
          DaggerApplicationComponent.this.provideCategoriesManagerProvider,
          DaggerApplicationComponent.this.provideSearchManagerProvider, listingManagerProvider,
          provideProcessLocationDetailsDelegateProvider, provideProcessCategoriesDelegateProvider,
          DaggerApplicationComponent.this.provideAppConfigProvider,
          DaggerApplicationComponent.this.provideAuthManagerProvider,
          DaggerApplicationComponent.this.provideApplicationContextProvider);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment fragment) {
      // Only the factory is injected here. The HomeViewModel, and the ListingManager that comes
      // with it, are not built until the factory is first asked for a view model.
      HomeFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactoryOfHomeViewModel());
      // Comes from the same scoped provider the view model receives, so the fragment and its view
      // model share one GetSearchInfoUseCase per HomeComponentImpl.
      HomeFragment_MembersInjector.injectGetSearchInfoUseCase(fragment, provideGetSearchInfoUseCaseProvider.get());
      // Taken straight from the outer provider, so whatever scoping that provider applies is
      // shared with the view model's SearchManager.
      HomeFragment_MembersInjector.injectSearchManager(fragment,
          DaggerApplicationComponent.this.provideSearchManagerProvider.get());
      return fragment;
    }
  }

  private final class MySearchesComponentImpl implements MySearchesComponent {
    private Provider<MySearchesViewModel> mySearchesViewModelProvider;
    private Provider<GetSearchInfoUseCase> provideGetSearchInfoUseCaseProvider;
    private Provider<MySearchesState> provideInitialStateProvider;

    private MySearchesComponentImpl(MySearchesModule module) {
      initialize(module);
    }

    /**
     * A new factory and Lazy per call, so each injected activity gets its own view model; the Lazy
     * builds it at most once for that factory.
     */
    private nz.co.fenrevel.jobs.dagger.ViewModelFactory<MySearchesViewModel> getViewModelFactoryOfMySearchesViewModel() {
      return nz.co.fenrevel.jobs.dagger.ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(mySearchesViewModelProvider));
    }

    private void initialize(MySearchesModule module) {
      provideInitialStateProvider = DoubleCheck.provider(MySearchesModule_ProvideInitialStateFactory.create());
      // Kept separate from the Home component's provider of the same type. Instances are one per
      // MySearchesComponentImpl, shared between the activity and the view models built here.
      provideGetSearchInfoUseCaseProvider = DoubleCheck.provider(MySearchesModule_ProvideGetSearchInfoUseCaseFactory.create(module,
          DaggerApplicationComponent.this.provideCategoriesManagerProvider,
          DaggerApplicationComponent.this.provideLocalitiesManagerProvider,
          DaggerApplicationComponent.this.provideSearchParameterReadManagerProvider));
      // Unscoped, like the home view model: every get builds a new MySearchesViewModel, while the
      // initial state and search-info use case stay one per component and are shared by them.
      mySearchesViewModelProvider = MySearchesViewModel_Factory.create(provideInitialStateProvider,
          DaggerApplicationComponent.this.provideSearchesStoreManagerProvider,
          DaggerApplicationComponent.this.provideRemoveSearchesUsecaseProvider,
          DaggerApplicationComponent.this.provideRefreshFavouritesUsecaseProvider,
          provideGetSearchInfoUseCaseProvider,
          DaggerApplicationComponent.this.provideUndoDeleteSearchUseCaseProvider,
          DaggerApplicationComponent.this.provideMySearchesAnalyticsLoggerProvider,
          DaggerApplicationComponent.this.provideAuthManagerProvider);
    }

    @Override
    public void inject(MySearchesActivity activity) {
      injectMySearchesActivity(activity);
    }

    private MySearchesActivity injectMySearchesActivity(MySearchesActivity activity) {
      MySearchesActivity_MembersInjector.injectViewModelFactory(activity,
          getViewModelFactoryOfMySearchesViewModel());
      // Called after the view-model factory is injected, but the two are independent: the use case
      // is built here, eagerly, while the view model is built only when first requested.
      MySearchesActivity_MembersInjector.injectGetSearchInfoUseCase(activity,
          provideGetSearchInfoUseCaseProvider.get());
      return activity;
    }
  }

  private final class MyJobsComponentImpl implements MyJobsComponent {
    private Provider<MyJobsPresenter> providePresenterProvider;

    private MyJobsComponentImpl(MyJobsModule module) {
      initialize(module);
    }

    private void initialize(MyJobsModule module) {
      // DoubleCheck makes this one presenter per MyJobsComponentImpl; repeated inject calls on the
      // same component hand out the same MyJobsPresenter.
      providePresenterProvider = DoubleCheck.provider(MyJobsModule_ProvidePresenterFactory.create(DaggerApplicationComponent.this.provideSharedPreferencesProvider,
          DaggerApplicationComponent.this.provideObjectMapperProvider,
          DaggerApplicationComponent.this.provideWrapperProvider,
          DaggerApplicationComponent.this.provideSessionProvider,
          DaggerApplicationComponent.this.provideBucketsManagerProvider,
          DaggerApplicationComponent.this.provideMyJobsManagerProvider,
          DaggerApplicationComponent.this.provideNetworkManagerProvider,
          DaggerApplicationComponent.this.provideAuthManagerProvider,
          DaggerApplicationComponent.this.provideAppPreferencesProvider));
    }

    @Override
    public void inject(MyJobsFragment fragment) {
      injectMyJobsFragment(fragment);
    }

    private MyJobsFragment injectMyJobsFragment(MyJobsFragment fragment) {
      MyJobsFragment_MembersInjector.injectMyJobsPresenter(fragment, providePresenterProvider.get());
      return fragment;
    }
  }

  private final class DiscardComponentImpl implements DiscardComponent {
    private Provider<DiscardPresenter> providePresenterProvider;

    private DiscardComponentImpl(DiscardModule module) {
      initialize(module);
    }

    private void initialize(DiscardModule module) {
      // The network and MyJobs manager providers are passed in the opposite order from
      // MyJobsComponentImpl. Each list is positional and must match its own factory's parameters,
      // not each other's.
      providePresenterProvider = DoubleCheck.provider(DiscardModule_ProvidePresenterFactory.create(DaggerApplicationComponent.this.provideSharedPreferencesProvider,
          DaggerApplicationComponent.this.provideObjectMapperProvider,
          DaggerApplicationComponent.this.provideWrapperProvider,
          DaggerApplicationComponent.this.provideSessionProvider,
          DaggerApplicationComponent.this.provideBucketsManagerProvider,
          DaggerApplicationComponent.this.provideNetworkManagerProvider,
          DaggerApplicationComponent.this.provideMyJobsManagerProvider,
          DaggerApplicationComponent.this.provideAuthManagerProvider));
    }

    @Override
    public void inject(DiscardFragment fragment) {
      injectDiscardFragment(fragment);
    }

    private DiscardFragment injectDiscardFragment(DiscardFragment fragment) {
      // The presenter is created on the first inject call and reused for later ones through this
      // component.
      DiscardFragment_MembersInjector.injectPresenter(fragment, providePresenterProvider.get());
      return fragment;
    }
  }

  private final class RecommendationsComponentImpl implements RecommendationsComponent {
    private Provider<RecommendationsPresenter> providePresenterProvider;

    private RecommendationsComponentImpl(RecommendationsModule module) {
      initialize(module);
    }
  }
}
