package nz.co.fenrevel.jobs.dagger.components;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.registration.activity.ConfirmationActivity;
import nz.co.fenrevel.common.registration.activity.ConfirmationActivity_MembersInjector;
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity;
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity_MembersInjector;
import nz.co.fenrevel.common.registration.component.ObservableCache;
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvideEventBusFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvideObservableCacheFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvidePersonalRegistrationEmailPresenterFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvidePersonalRegistrationLocationPresenterFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvidePersonalRegistrationNamePresenterFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvidePersonalRegistrationPresenterFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvidePersonalRegistrationUsernamePresenterFactory;
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler;
import nz.co.fenrevel.common.registration.dependency.ProgressCallback;
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationEmailFragment;
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationLocationFragment;
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationNameFragment;
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationUsernameFragment;
import nz.co.fenrevel.common.registration.fragment.RegistrationBaseFragment_MembersInjector;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationEmailPresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationLocationPresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationNamePresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationPresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationUsernamePresenter;
import nz.co.fenrevel.forgotpassword.ForgotPasswordActivity;
import nz.co.fenrevel.forgotpassword.ForgotPasswordComponent;
import nz.co.fenrevel.forgotpassword.ForgotPasswordModule_ProvideRepositoryFactory;
import nz.co.fenrevel.forgotpassword.ForgotPasswordRepository;
import nz.co.fenrevel.forgotpassword.ForgotPasswordViewModelFactory;
import nz.co.fenrevel.forgotpassword.ForgotPasswordViewModelFactory_Factory;
import nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailFragment;
import nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailFragment_MembersInjector;
import nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailViewModel;
import nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailViewModel_Factory;
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordFragment;
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordFragment_MembersInjector;
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordViewModel;
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordViewModel_Factory;
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailFragment;
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailFragment_MembersInjector;
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailViewModel;
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailViewModel_Factory;
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationComponent;
import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager;
import nz.co.fenrevel.jobs.feature.home.usecases.AddToFavouritesUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.RemoveSearchesUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.UndoDeleteSearchUseCase;
import nz.co.fenrevel.jobs.feature.mysearches.analytics.MySearchesAnalyticsLogger;
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.UpdateFavouritesDialogFragment;
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.UpdateFavouritesState;
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.UpdateFavouritesViewModel;
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.UpdateFavouritesViewModel_Factory;
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.di.UpdateFavouritesComponent;
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.di.UpdateFavouritesModule;
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.di.UpdateFavouritesModule_ProvideInitialStateFactory;
import nz.co.fenrevel.jobs.wrapper.manager.FavouriteManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import org.greenrobot.eventbus.EventBus;

/**
 * Root component that holds the app-wide providers. The subcomponents below are inner classes, so
 * they read these fields through DaggerApplicationComponent.this instead of taking them as
 * arguments.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    private Provider<AddToFavouritesUseCase> provideAddFavouritesUseCaseProvider;

    private Provider<Alertables> provideAlertablesProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<FavouriteManager> provideFavouriteManagerProvider;

    private Provider<MySearchesAnalyticsLogger> provideMySearchesAnalyticsLoggerProvider;

    private Provider<RemoveSearchesUseCase> provideRemoveSearchesUsecaseProvider;

    private Provider<SearchesStoreManager> provideSearchesStoreManagerProvider;

    private Provider<UndoDeleteSearchUseCase> provideUndoDeleteSearchUseCaseProvider;

    private Provider<FenreVelWrapper> provideWrapperProvider;

    /**
     * Each instance has its own scoped repository and view-model factory. Fragments injected by
     * one instance share them, but two built instances never do.
     */
    private final class ForgotPasswordComponentImpl implements ForgotPasswordComponent {

        private Provider<ForgotPasswordNewPasswordViewModel> forgotPasswordNewPasswordViewModelProvider;

        private Provider<ForgotPasswordRequestEmailViewModel> forgotPasswordRequestEmailViewModelProvider;

        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
                mapOfClassOfAndProviderOfViewModelProvider;

        private Provider<ForgotPasswordViewModelFactory> forgotPasswordViewModelFactoryProvider;

        private Provider<ForgotPasswordRepository> provideRepositoryProvider;

        private ForgotPasswordComponentImpl() {

            initialize();

        }

        private void initialize() {
            // provideRepositoryProvider is assigned inside this argument list, so it is set before
            // the request-email provider below reads it. Moving that statement above this one
            // would hand it a null provider. DoubleCheck makes one repository per component, and
            // both view models share it.
            this.forgotPasswordNewPasswordViewModelProvider =
                    ForgotPasswordNewPasswordViewModel_Factory.create(
                            this.provideRepositoryProvider =
                                    DoubleCheck.provider(
                                            ForgotPasswordModule_ProvideRepositoryFactory.create(
                                                    DaggerApplicationComponent.this
                                                            .provideWrapperProvider)),
                            DaggerApplicationComponent.this.provideAlertablesProvider);
            // Unscoped: every get() builds a new view model, but it reuses the repository created
            // above.
            this.forgotPasswordRequestEmailViewModelProvider =
                    ForgotPasswordRequestEmailViewModel_Factory.create(
                            this.provideRepositoryProvider,
                            DaggerApplicationComponent.this.provideAlertablesProvider);

            // The 3 is the expected number of entries and matches the three put calls below. Raise
            // it when adding a view model.
            MapProviderFactory.Builder<Class<? extends ViewModel>, ViewModel> builder =
                    MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3);
            // The raw Provider cast is needed because Provider<Subtype> is not a
            // Provider<ViewModel> in Java generics. The confirm-email view model takes no
            // dependencies, so its factory is created here.
            builder.put(
                    ForgotPasswordConfirmEmailViewModel.class,
                    (Provider) ForgotPasswordConfirmEmailViewModel_Factory.create());
            builder.put(
                    ForgotPasswordNewPasswordViewModel.class,
                    (Provider) forgotPasswordNewPasswordViewModelProvider);
            builder.put(
                    ForgotPasswordRequestEmailViewModel.class,
                    (Provider) forgotPasswordRequestEmailViewModelProvider);
            // Build the map only after both view-model providers are assigned. Otherwise the map
            // would hold null providers.
            this.mapOfClassOfAndProviderOfViewModelProvider = builder.build();
            // Scoped, so all three fragments injected by this component receive the same factory
            // instance. The view models it yields are still created per request by the unscoped
            // providers in the map.
            this.forgotPasswordViewModelFactoryProvider =
                    DoubleCheck.provider(
                            ForgotPasswordViewModelFactory_Factory.create(
                                    this.mapOfClassOfAndProviderOfViewModelProvider));
        }

        /**
         * Only the fragments are injected here. This override sets no members on the activity.
         */
        @Override
        public void inject(ForgotPasswordActivity activity) {}

        @Override
        public void inject(ForgotPasswordRequestEmailFragment fragment) {
            injectForgotPasswordRequestEmailFragment(fragment);
        }

        @Override
        public void inject(ForgotPasswordConfirmEmailFragment fragment) {
            injectForgotPasswordConfirmEmailFragment(fragment);
        }

        @Override
        public void inject(ForgotPasswordNewPasswordFragment fragment) {
            injectForgotPasswordNewPasswordFragment(fragment);
        }

        /**
         * Returns the same instance so the call can be chained. The inject overrides ignore the
         * result.
         */
        private ForgotPasswordRequestEmailFragment injectForgotPasswordRequestEmailFragment(
                ForgotPasswordRequestEmailFragment instance) {
            ForgotPasswordRequestEmailFragment_MembersInjector.injectViewModelFactory(
                    instance, this.forgotPasswordViewModelFactoryProvider.get());
            return instance;
        }

        private ForgotPasswordConfirmEmailFragment injectForgotPasswordConfirmEmailFragment(
                ForgotPasswordConfirmEmailFragment instance) {
            ForgotPasswordConfirmEmailFragment_MembersInjector.injectViewModelFactory(
                    instance, this.forgotPasswordViewModelFactoryProvider.get());
            return instance;
        }

        private ForgotPasswordNewPasswordFragment injectForgotPasswordNewPasswordFragment(
                ForgotPasswordNewPasswordFragment instance) {
            ForgotPasswordNewPasswordFragment_MembersInjector.injectViewModelFactory(
                    instance, this.forgotPasswordViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Every build() creates a new component with fresh scoped bindings. Callers that need shared
     * state must keep and reuse the built component.
     */
    private final class ForgotPasswordComponentBuilder implements ForgotPasswordComponent.Builder {

        @Override
        public ForgotPasswordComponent build() {
            return new ForgotPasswordComponentImpl();
        }
    }

    private final class JobApplicationComponentBuilder implements JobApplicationComponent.Builder {

        private nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager preferencesManager;

        private nz.co.fenrevel.jobs.apply.dependency.JobApplicationErrorManager errorManager;

        private nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger analyticsLogger;

        private nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager sessionManager;

        private nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager bucketsManager;

        @Override
        public JobApplicationComponent build() {
            // Each check throws IllegalStateException naming the class when its field is null. The
            // checks run in order, so the first missing dependency is the one reported.
            Preconditions.checkBuilderRequirement(
                    this.preferencesManager,
                    nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager.class);
            Preconditions.checkBuilderRequirement(
                    this.errorManager,
                    nz.co.fenrevel.jobs.apply.dependency.JobApplicationErrorManager.class);
            Preconditions.checkBuilderRequirement(
                    this.analyticsLogger,
                    nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger.class);
            Preconditions.checkBuilderRequirement(
                    this.sessionManager,
                    nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager.class);
            Preconditions.checkBuilderRequirement(
                    this.bucketsManager,
                    nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager.class);
            return new JobApplicationComponentImpl(
                    this.preferencesManager,
                    this.errorManager,
                    this.analyticsLogger,
                    this.sessionManager,
                    this.bucketsManager);
        }
    }

    /**
     * errorHandler is required and is checked both when set and at build().
     * registrationProgressCallback is optional and may stay null.
     */
    private final class RegistrationComponentBuilder implements RegistrationComponent.Builder {

        private ApiErrorHandler errorHandler;

        private ProgressCallback registrationProgressCallback;

        @Override
        public RegistrationComponent.Builder errorHandler(ApiErrorHandler errorHandler) {
            setErrorHandler(errorHandler);
            return this;
        }

        @Override
        public RegistrationComponent.Builder registrationProgressCallback(
                ProgressCallback registrationProgressCallback) {
            setRegistrationProgressCallback(registrationProgressCallback);
            return this;
        }

        public RegistrationComponentBuilder setErrorHandler(ApiErrorHandler errorHandler) {
            // Fails fast with NullPointerException at the call site, not later at build().
            this.errorHandler = Preconditions.checkNotNull(errorHandler);
            return this;
        }

        public RegistrationComponentBuilder setRegistrationProgressCallback(
                ProgressCallback registrationProgressCallback) {
            // There is no null check, on purpose. A null callback is carried through to the
            // component and injected as null.
            this.registrationProgressCallback = registrationProgressCallback;
            return this;
        }

        @Override
        public RegistrationComponent build() {
            // Throws IllegalStateException if errorHandler was never set. A missing progress
            // callback does not fail.
            Preconditions.checkBuilderRequirement(errorHandler, ApiErrorHandler.class);
            return new RegistrationComponentImpl(errorHandler, registrationProgressCallback);
        }
    }

    /**
     * The presenters and EventBus are scoped to this instance. Fragments re-injected through the
     * same component get the same presenter and bus, while a newly built component starts fresh.
     */
    private final class RegistrationComponentImpl implements RegistrationComponent {

        private final ProgressCallback registrationProgressCallback;

        private Provider<EventBus> provideEventBusProvider;

        private Provider<ApiErrorHandler> errorHandlerProvider;

        private Provider<ObservableCache> provideObservableCacheProvider;

        private Provider<ProgressCallback> registrationProgressCallbackProvider;

        private Provider<PersonalRegistrationPresenter> providePersonalRegistrationPresenterProvider;

        private Provider<PersonalRegistrationEmailPresenter>
                providePersonalRegistrationEmailPresenterProvider;

        private Provider<PersonalRegistrationUsernamePresenter>
                providePersonalRegistrationUsernamePresenterProvider;

        private Provider<PersonalRegistrationNamePresenter>
                providePersonalRegistrationNamePresenterProvider;

        private Provider<PersonalRegistrationLocationPresenter>
                providePersonalRegistrationLocationPresenterProvider;

        private RegistrationComponentImpl(
                ApiErrorHandler apiErrorHandlerParam,
                ProgressCallback registrationProgressCallbackParam) {

            // Kept as a plain field so the activity injectors pass the exact, possibly null,
            // callback without going through a provider.
            this.registrationProgressCallback = registrationProgressCallbackParam;

            initialize(apiErrorHandlerParam, registrationProgressCallbackParam);
        }

        private void initialize(
                ApiErrorHandler apiErrorHandlerParam,
                ProgressCallback registrationProgressCallbackParam) {
            // InstanceFactory.create rejects null. It is safe to call here because build() and
            // setErrorHandler already require a non-null handler.
            this.errorHandlerProvider = InstanceFactory.create(apiErrorHandlerParam);
            this.provideObservableCacheProvider =
                    DoubleCheck.provider(RegistrationModule_ProvideObservableCacheFactory.create());
            // createNullable is required because the callback is optional. InstanceFactory.create
            // would throw on a null callback.
            this.registrationProgressCallbackProvider =
                    InstanceFactory.createNullable(registrationProgressCallbackParam);
            // Reads the error-handler, cache and callback providers. Those must be assigned above
            // this statement, or the factory captures nulls.
            this.providePersonalRegistrationPresenterProvider =
                    DoubleCheck.provider(
                            RegistrationModule_ProvidePersonalRegistrationPresenterFactory.create(
                                    DaggerApplicationComponent.this.provideWrapperProvider,
                                    this.errorHandlerProvider,
                                    this.provideObservableCacheProvider,
                                    this.registrationProgressCallbackProvider));
            // One EventBus per component is shared by the activity and all four field presenters,
            // so events posted by one reach the others. It must be assigned before the presenter
            // providers below that take it.
            this.provideEventBusProvider =
                    DoubleCheck.provider(RegistrationModule_ProvideEventBusFactory.create());
            // Scoped: repeated injections of the email fragment from this component get the same
            // presenter.
            this.providePersonalRegistrationEmailPresenterProvider =
                    DoubleCheck.provider(
                            RegistrationModule_ProvidePersonalRegistrationEmailPresenterFactory
                                    .create(
                                            this.provideEventBusProvider,
                                            DaggerApplicationComponent.this
                                                    .provideWrapperProvider));
            this.providePersonalRegistrationUsernamePresenterProvider =
                    DoubleCheck.provider(
                            RegistrationModule_ProvidePersonalRegistrationUsernamePresenterFactory
                                    .create(
                                            this.provideEventBusProvider,
                                            DaggerApplicationComponent.this
                                                    .provideWrapperProvider));
            // Unlike the other field presenters, this one takes only the event bus and not the
            // wrapper provider.
            this.providePersonalRegistrationNamePresenterProvider =
                    DoubleCheck.provider(
                            RegistrationModule_ProvidePersonalRegistrationNamePresenterFactory
                                    .create(this.provideEventBusProvider));
            this.providePersonalRegistrationLocationPresenterProvider =
                    DoubleCheck.provider(
                            RegistrationModule_ProvidePersonalRegistrationLocationPresenterFactory
                                    .create(
                                            this.provideEventBusProvider,
                                            DaggerApplicationComponent.this
                                                    .provideWrapperProvider));
        }

        @Override
        public void inject(ConfirmationActivity confirmationActivity) {
            injectConfirmationActivity(confirmationActivity);
        }

        @Override
        public void inject(PersonalRegistrationActivity personalRegistrationActivity) {
            injectPersonalRegistrationActivity(personalRegistrationActivity);
        }

        @Override
        public void inject(PersonalRegistrationEmailFragment personalRegistrationEmailFragment) {
            injectPersonalRegistrationEmailFragment(personalRegistrationEmailFragment);
        }

        @Override
        public void inject(
                PersonalRegistrationUsernameFragment personalRegistrationUsernameFragment) {
            injectPersonalRegistrationUsernameFragment(personalRegistrationUsernameFragment);
        }

        @Override
        public void inject(PersonalRegistrationNameFragment personalRegistrationNameFragment) {
            injectPersonalRegistrationNameFragment(personalRegistrationNameFragment);
        }

        @Override
        public void inject(
                PersonalRegistrationLocationFragment personalRegistrationLocationFragment) {
            injectPersonalRegistrationLocationFragment(personalRegistrationLocationFragment);
        }

        private ConfirmationActivity injectConfirmationActivity(
                ConfirmationActivity instance) {
            // Injects only the progress callback, which is null when the builder never set one.
            ConfirmationActivity_MembersInjector.injectProgressCallback(
                    instance, this.registrationProgressCallback);
            return instance;
        }

        private PersonalRegistrationActivity injectPersonalRegistrationActivity(
                PersonalRegistrationActivity instance) {
            // The presenter and event bus are the component's scoped instances, which are shared
            // with the fragments injected by the same component.
            PersonalRegistrationActivity_MembersInjector.injectPresenter(
                    instance, this.providePersonalRegistrationPresenterProvider.get());
            PersonalRegistrationActivity_MembersInjector.injectEventBus(
                    instance, this.provideEventBusProvider.get());
            PersonalRegistrationActivity_MembersInjector.injectProgressCallback(
                    instance, this.registrationProgressCallback);
            return instance;
        }

        private PersonalRegistrationEmailFragment injectPersonalRegistrationEmailFragment(
                PersonalRegistrationEmailFragment instance) {
            // Each registration fragment gets its own scoped presenter through the shared
            // base-fragment injector, plus a lazy error handler.
            RegistrationBaseFragment_MembersInjector.injectPresenter(
                    instance, this.providePersonalRegistrationEmailPresenterProvider.get());
            // DoubleCheck.lazy defers the lookup until the fragment first calls get(). Because the
            // provider wraps a single instance, every fragment still sees the same handler.
            RegistrationBaseFragment_MembersInjector.injectErrorHandler(
                    instance, DoubleCheck.lazy(this.errorHandlerProvider));
            return instance;
        }

        private PersonalRegistrationUsernameFragment injectPersonalRegistrationUsernameFragment(
                PersonalRegistrationUsernameFragment instance) {
            RegistrationBaseFragment_MembersInjector.injectPresenter(
                    instance, this.providePersonalRegistrationUsernamePresenterProvider.get());
            RegistrationBaseFragment_MembersInjector.injectErrorHandler(
                    instance, DoubleCheck.lazy(this.errorHandlerProvider));
            return instance;
        }

        private PersonalRegistrationNameFragment injectPersonalRegistrationNameFragment(
                PersonalRegistrationNameFragment instance) {
            RegistrationBaseFragment_MembersInjector.injectPresenter(
                    instance, this.providePersonalRegistrationNamePresenterProvider.get());
            RegistrationBaseFragment_MembersInjector.injectErrorHandler(
                    instance, DoubleCheck.lazy(this.errorHandlerProvider));
            return instance;
        }

        private PersonalRegistrationLocationFragment injectPersonalRegistrationLocationFragment(
                PersonalRegistrationLocationFragment instance) {
            RegistrationBaseFragment_MembersInjector.injectPresenter(
                    instance, this.providePersonalRegistrationLocationPresenterProvider.get());
            RegistrationBaseFragment_MembersInjector.injectErrorHandler(
                    instance, DoubleCheck.lazy(this.errorHandlerProvider));
            return instance;
        }
    }

    /**
     * The initial state is scoped per component, while the view-model provider is unscoped, so
     * each get() creates a new view model that shares the one initial state.
     */
    private final class UpdateFavouritesComponentImpl implements UpdateFavouritesComponent {

        private Provider<UpdateFavouritesState> provideInitialStateProvider;

        private Provider<UpdateFavouritesViewModel> updateFavouritesViewModelProvider;

        private UpdateFavouritesComponentImpl(UpdateFavouritesModule updateFavouritesModuleParam) {

            initialize(updateFavouritesModuleParam);
        }

        private nz.co.fenrevel.jobs.dagger.ViewModelFactory<UpdateFavouritesViewModel>
                getViewModelFactoryOfUpdateFavouritesViewModel() {
            return nz.co.fenrevel.jobs.dagger.ViewModelFactory_Factory.newInstance(
                    DoubleCheck.lazy(this.updateFavouritesViewModelProvider));
        }

        private void initialize(UpdateFavouritesModule updateFavouritesModuleParam) {
            // Scoped, so every view model built by this component starts from the same state
            // object.
            this.provideInitialStateProvider =
                    DoubleCheck.provider(
                            UpdateFavouritesModule_ProvideInitialStateFactory.create());
            // Combines the per-component initial state with app-wide providers from the outer
            // component. Those outer fields must already be assigned when this component is built,
            // or null providers are captured here.
            this.updateFavouritesViewModelProvider =
                    UpdateFavouritesViewModel_Factory.create(
                            this.provideInitialStateProvider,
                            DaggerApplicationComponent.this.provideFavouriteManagerProvider,
                            DaggerApplicationComponent.this.provideSearchesStoreManagerProvider,
                            DaggerApplicationComponent.this.provideRemoveSearchesUsecaseProvider,
                            DaggerApplicationComponent.this.provideAddFavouritesUseCaseProvider,
                            DaggerApplicationComponent.this
                                    .provideUndoDeleteSearchUseCaseProvider,
                            DaggerApplicationComponent.this
                                    .provideMySearchesAnalyticsLoggerProvider,
                            DaggerApplicationComponent.this.provideApplicationContextProvider);
        }

        @Override
        public void inject(UpdateFavouritesDialogFragment dialogFragment) {
            injectUpdateFavouritesDialogFragment(dialogFragment);
        }
    }
}
