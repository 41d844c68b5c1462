/*
 * Assembles the app's shared services. The Builder gathers four modules and the constructor passes
 * them to initialize, which wires one provider per service without building anything until a
 * provider's get() first runs. Inject methods copy provider results into fields of activities,
 * fragments, adapters and view holders through each type's members-injector class. Feature screens
 * get child components from builder methods and plus(...) calls. Each child is an inner class that
 * reads the root's provider fields and adds presenters, view models and state memoized per child
 * instance. The provider fields are the only shared state, so each initialize must assign a field
 * before any create() names it.
 */
package nz.co.fenrevel.jobs.dagger.components;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.jakewharton.disklrucache.DiskLruCache;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;
import nz.co.fenrevel.common.mediaviewer.di.MediaViewerComponent;
import nz.co.fenrevel.common.mediaviewer.di.MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory;
import nz.co.fenrevel.common.mediaviewer.fragment.ListingMediaViewerFragment;
import nz.co.fenrevel.common.mediaviewer.fragment.ListingMediaViewerFragment_MembersInjector;
import nz.co.fenrevel.common.mediaviewer.fragment.PhotoMediaFragment;
import nz.co.fenrevel.common.mediaviewer.fragment.PhotoMediaFragment_MembersInjector;
import nz.co.fenrevel.common.mediaviewer.fragment.VimeoPlayerFragment;
import nz.co.fenrevel.common.mediaviewer.fragment.VimeoPlayerFragment_MembersInjector;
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
import nz.co.fenrevel.jobs.FenreVelApplication;
import nz.co.fenrevel.jobs.FenreVelApplication_MembersInjector;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationComponent;
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationModule_ProvideInitialStateFactory;
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationModule_ProvideProfileManagerFactory;
import nz.co.fenrevel.jobs.apply.feature.JobApplicationRouterActivity;
import nz.co.fenrevel.jobs.apply.feature.JobApplicationRouterActivity_MembersInjector;
import nz.co.fenrevel.jobs.apply.feature.JobApplicationRouterPresenter;
import nz.co.fenrevel.jobs.apply.feature.JobApplicationRouterPresenter_Factory;
import nz.co.fenrevel.jobs.apply.feature.changecontactdetails.ChangeContactDetailsFragment;
import nz.co.fenrevel.jobs.apply.feature.changecontactdetails.ChangeContactDetailsFragment_MembersInjector;
import nz.co.fenrevel.jobs.apply.feature.changecontactdetails.ChangeContactDetailsViewModel;
import nz.co.fenrevel.jobs.apply.feature.changecontactdetails.ChangeContactDetailsViewModel_Factory;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationActivity;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationActivity_MembersInjector;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationFragment;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationFragment_MembersInjector;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationPresenter;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationPresenter_Factory;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationState;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationViewModel;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationViewModel_Factory;
import nz.co.fenrevel.jobs.apply.manager.ListingManager;
import nz.co.fenrevel.jobs.apply.manager.ListingManager_Factory;
import nz.co.fenrevel.jobs.common.ViewModelFactory;
import nz.co.fenrevel.jobs.common.ViewModelFactory_Factory;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.config.AppEnvConfig;
import nz.co.fenrevel.jobs.config.AppPreferences;
import nz.co.fenrevel.jobs.config.UserPreferences;
import nz.co.fenrevel.jobs.dagger.modules.AnalyticsModule;
import nz.co.fenrevel.jobs.dagger.modules.AnalyticsModule_ProvideAnalyticsLoggerFactory;
import nz.co.fenrevel.jobs.dagger.modules.AnalyticsModule_ProvideMySearchesAnalyticsLoggerFactory;
import nz.co.fenrevel.jobs.dagger.modules.AnalyticsModule_ProvideSearchesCardAnalyticsLoggerFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideAddFavouritesUseCaseFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideAppConfigFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideAppPreferencesFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideAppUpdateManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideApplicationContextFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideRefreshFavouritesUsecaseFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideRegistrationErrorHandlerFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideRegistrationProgressCallbackFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideRemoveSearchesUsecaseFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideSearchesStoreDaoFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideSearchesStoreManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideSharedPreferencesFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideUndoDeleteSearchUseCaseFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideUserPreferencesFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideWrapperErrorManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.jobs.dagger.modules.BuildTypeModule_ProvideAppEnvConfigFactory;
import nz.co.fenrevel.jobs.dagger.modules.BuildTypeModule_ProvideMockInterceptorFactory;
import nz.co.fenrevel.jobs.dagger.modules.BuildTypeModule_ProvideStethoInterceptorFactory;
import nz.co.fenrevel.jobs.dagger.modules.DatabaseModule_ProvideDatabaseFactory;
import nz.co.fenrevel.jobs.dagger.modules.FragmentModule;
import nz.co.fenrevel.jobs.dagger.modules.FragmentModule_ProvideListingDetailManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobApplicationAppModule_ProvideAnalyticsLoggerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobApplicationAppModule_ProvideBucketsManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobApplicationAppModule_ProvideErrorManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobApplicationAppModule_ProvidePreferencesManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobApplicationAppModule_ProvideSessionManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobsDocumentsAppModule_ProvideAnalyticsLoggerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobsDocumentsAppModule_ProvideContentResolverFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobsDocumentsAppModule_ProvideErrorManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobsDocumentsAppModule_ProvidePreferencesManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobsProfileAppModule_ProvideActionsManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobsProfileAppModule_ProvideAnalyticsLoggerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobsProfileAppModule_ProvideCategoriesManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobsProfileAppModule_ProvideErrorManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobsProfileAppModule_ProvideLocalitiesManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobsProfileAppModule_ProvideRemoteConfigManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobsProfileAppModule_ProvideSessionManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideAccountManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideAlertablesFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideAuthManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideAuthServiceAnalyticsFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideBucketsManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideCategoriesManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideClientConfigurationFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideCredentialsFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideEndpointFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideFavouriteManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideLRUCacheFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideLocalitiesManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideMyJobsManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideNetworkErrorManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideNetworkManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideObjectMapperFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideOkHttpClientBuilderFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideOkHttpClientFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideRecommendationsManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideSearchManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideSearchParameterReadManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideSessionFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideUniqueClientIdFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideUserAgentFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideWrapperFactory;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager;
import nz.co.fenrevel.jobs.database.room.Database;
import nz.co.fenrevel.jobs.database.room.dao.SearchesStoreDao;
import nz.co.fenrevel.jobs.document.DocumentsManager;
import nz.co.fenrevel.jobs.document.DocumentsPresenter;
import nz.co.fenrevel.jobs.document.JobsDocumentsActivity;
import nz.co.fenrevel.jobs.document.JobsDocumentsFragment;
import nz.co.fenrevel.jobs.document.JobsDocumentsFragment_MembersInjector;
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsComponent;
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsModule_ProvideDocumentsManagerFactory;
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsModule_ProvideInitialStateFactory;
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsModule_ProvideInitialWriteCoverLetterStateFactory;
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsModule_ProvidePresenterFactory;
import nz.co.fenrevel.jobs.document.redesigned.JobsDocumentState;
import nz.co.fenrevel.jobs.document.redesigned.JobsDocumentViewModel;
import nz.co.fenrevel.jobs.document.redesigned.JobsDocumentViewModel_Factory;
import nz.co.fenrevel.jobs.document.redesigned.JobsMoreDocumentsFragment;
import nz.co.fenrevel.jobs.document.redesigned.JobsMoreDocumentsFragment_MembersInjector;
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterFragment;
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterFragment_MembersInjector;
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterState;
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterViewModel;
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterViewModel_Factory;
import nz.co.fenrevel.jobs.fcm.FenreVelFirebaseMessagingService;
import nz.co.fenrevel.jobs.fcm.FenreVelFirebaseMessagingService_MembersInjector;
import nz.co.fenrevel.jobs.feature.about.AboutActivity;
import nz.co.fenrevel.jobs.feature.about.AboutFragment;
import nz.co.fenrevel.jobs.feature.about.AboutFragment_MembersInjector;
import nz.co.fenrevel.jobs.feature.about.AboutPresenter;
import nz.co.fenrevel.jobs.feature.about.di.AboutComponent;
import nz.co.fenrevel.jobs.feature.about.di.AboutModule;
import nz.co.fenrevel.jobs.feature.about.di.AboutModule_ProvidePresenterFactory;
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationAnalyticsLogger;
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationBucketsManager;
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationErrorManager;
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationPreferencesManager;
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationSessionManager;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.auth.LoginActivity;
import nz.co.fenrevel.jobs.feature.auth.LoginActivity_MembersInjector;
import nz.co.fenrevel.jobs.feature.buckets.discard.DiscardActivity;
import nz.co.fenrevel.jobs.feature.buckets.discard.DiscardAdapter;
import nz.co.fenrevel.jobs.feature.buckets.discard.DiscardFragment;
import nz.co.fenrevel.jobs.feature.buckets.discard.DiscardFragment_MembersInjector;
import nz.co.fenrevel.jobs.feature.buckets.discard.DiscardPresenter;
import nz.co.fenrevel.jobs.feature.buckets.discard.di.DiscardComponent;
import nz.co.fenrevel.jobs.feature.buckets.discard.di.DiscardModule;
import nz.co.fenrevel.jobs.feature.buckets.discard.di.DiscardModule_ProvidePresenterFactory;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.MyJobsActivity;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.MyJobsAdapter;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.MyJobsFragment;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.MyJobsFragment_MembersInjector;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.MyJobsPresenter;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.di.MyJobsComponent;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.di.MyJobsModule;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.di.MyJobsModule_ProvidePresenterFactory;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.RecommendationsActivity;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.RecommendationsAdapter;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.RecommendationsFragment;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.RecommendationsFragment_MembersInjector;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.RecommendationsPresenter;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.di.RecommendationsComponent;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.di.RecommendationsModule;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.di.RecommendationsModule_ProvidePresenterFactory;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.WatchlistAdapter;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.WatchlistFragment;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.WatchlistFragment_MembersInjector;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.WatchlistPresenter;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.di.WatchlistComponent;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.di.WatchlistModule;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.di.WatchlistModule_ProvidePresenterFactory;
import nz.co.fenrevel.jobs.feature.document.di.JobsDocumentsAnalyticsLogger;
import nz.co.fenrevel.jobs.feature.document.di.JobsDocumentsErrorManager;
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
import nz.co.fenrevel.jobs.feature.home.usecases.AddToFavouritesUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.GetClosingSoonJobsUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.GetSearchInfoUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.RefreshFavouritesUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.RemoveSearchesUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.UndoDeleteSearchUseCase;
import nz.co.fenrevel.jobs.feature.listing.FullScreenPhotoViewerActivity;
import nz.co.fenrevel.jobs.feature.listing.ListingDetailsActivity;
import nz.co.fenrevel.jobs.feature.listing.ListingDetailsFragment;
import nz.co.fenrevel.jobs.feature.listing.ListingDetailsFragment_MembersInjector;
import nz.co.fenrevel.jobs.feature.listing.ListingDetailsPresenter;
import nz.co.fenrevel.jobs.feature.listing.di.ListingDetailsComponent;
import nz.co.fenrevel.jobs.feature.listing.di.ListingDetailsModule;
import nz.co.fenrevel.jobs.feature.listing.di.ListingDetailsModule_ProvidePresenterFactory;
import nz.co.fenrevel.jobs.feature.listing.report.ReportListingDialogFragment;
import nz.co.fenrevel.jobs.feature.listing.report.ReportListingDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.feature.listing.report.ReportListingPresenter;
import nz.co.fenrevel.jobs.feature.listing.report.di.ReportListingComponent;
import nz.co.fenrevel.jobs.feature.listing.report.di.ReportListingModule;
import nz.co.fenrevel.jobs.feature.listing.report.di.ReportListingModule_ProvidePresenterFactory;
import nz.co.fenrevel.jobs.feature.listing.viewholder.ApplicationInstructionSection;
import nz.co.fenrevel.jobs.feature.listing.viewholder.ApplicationInstructionSection_MembersInjector;
import nz.co.fenrevel.jobs.feature.listing.viewholder.DetailsSection;
import nz.co.fenrevel.jobs.feature.listing.viewholder.DetailsSection_MembersInjector;
import nz.co.fenrevel.jobs.feature.listing.viewholder.HeaderSection;
import nz.co.fenrevel.jobs.feature.listing.viewholder.HeaderSection_MembersInjector;
import nz.co.fenrevel.jobs.feature.listing.viewholder.PhotosVideoSection;
import nz.co.fenrevel.jobs.feature.listing.viewholder.PhotosVideoSection_MembersInjector;
import nz.co.fenrevel.jobs.feature.member.MemberActivity;
import nz.co.fenrevel.jobs.feature.member.MemberFragment;
import nz.co.fenrevel.jobs.feature.member.MemberFragment_MembersInjector;
import nz.co.fenrevel.jobs.feature.member.MemberPresenter;
import nz.co.fenrevel.jobs.feature.member.di.MemberComponent;
import nz.co.fenrevel.jobs.feature.member.di.MemberModule;
import nz.co.fenrevel.jobs.feature.member.di.MemberModule_ProvidePresenterFactory;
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
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.UpdateFavouritesState;
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.UpdateFavouritesViewModel;
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.UpdateFavouritesViewModel_Factory;
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.di.UpdateFavouritesComponent;
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.di.UpdateFavouritesModule;
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.di.UpdateFavouritesModule_ProvideInitialStateFactory;
import nz.co.fenrevel.jobs.feature.playcore.PlayCoreManager;
import nz.co.fenrevel.jobs.feature.playcore.PlayCoreManager_Factory;
import nz.co.fenrevel.jobs.feature.profile.JobProfileActionsManager;
import nz.co.fenrevel.jobs.feature.profile.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.feature.profile.JobsProfileCategoriesManager;
import nz.co.fenrevel.jobs.feature.profile.JobsProfileErrorManager;
import nz.co.fenrevel.jobs.feature.profile.JobsProfileLocalitiesManager;
import nz.co.fenrevel.jobs.feature.profile.JobsProfileRemoteConfigManager;
import nz.co.fenrevel.jobs.feature.profile.JobsProfileSessionManager;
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
import nz.co.fenrevel.jobs.feature.refine.selection.multiselection.MultiItemsSelectionFragment;
import nz.co.fenrevel.jobs.feature.registration.RegistrationErrorHandler;
import nz.co.fenrevel.jobs.feature.registration.RegistrationProgressCallback;
import nz.co.fenrevel.jobs.feature.registration.WrapperErrorManager;
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsActivity;
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsAdapter;
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsFragment;
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsFragment_MembersInjector;
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsPresenter;
import nz.co.fenrevel.jobs.feature.searchresults.base.BaseSearchResultsAdapter_MembersInjector;
import nz.co.fenrevel.jobs.feature.searchresults.di.SearchResultsComponent;
import nz.co.fenrevel.jobs.feature.searchresults.di.SearchResultsModule;
import nz.co.fenrevel.jobs.feature.searchresults.di.SearchResultsModule_ProvidePresenterFactory;
import nz.co.fenrevel.jobs.feature.searchresults.di.SearchResultsModule_ProvideProcessCategoriesDelegateFactory;
import nz.co.fenrevel.jobs.feature.searchresults.di.SearchResultsModule_ProvideProcessLocationDelegateFactory;
import nz.co.fenrevel.jobs.profile.dagger.JobsProfileComponent;
import nz.co.fenrevel.jobs.profile.dagger.JobsProfileModule_ProvideCategorySelectionPresenterFactory;
import nz.co.fenrevel.jobs.profile.dagger.JobsProfileModule_ProvideLocationSelectionPresenterFactory;
import nz.co.fenrevel.jobs.profile.dagger.JobsProfileModule_ProvidePayValueManagerFactory;
import nz.co.fenrevel.jobs.profile.dagger.JobsProfileModule_ProvideProfileManagerFactory;
import nz.co.fenrevel.jobs.profile.feature.details.BaseJobsProfileActivity;
import nz.co.fenrevel.jobs.profile.feature.details.ProfileDetailsFragment;
import nz.co.fenrevel.jobs.profile.feature.details.ProfileDetailsFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.details.ProfileDetailsPresenter;
import nz.co.fenrevel.jobs.profile.feature.details.di.ProfileDetailsComponent;
import nz.co.fenrevel.jobs.profile.feature.details.di.ProfileDetailsModule;
import nz.co.fenrevel.jobs.profile.feature.details.di.ProfileDetailsModule_ProvideProfileDetailsPresenterFactory;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCallToActionViewHolder;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCallToActionViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCertificateViewHolder;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCertificateViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCvViewHolder;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCvViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileDetailsViewHolder;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileDetailsViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileEducationViewHolder;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileEducationViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileExperiencesViewHolder;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileExperiencesViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileSkillsViewHolder;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileSkillsViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileSummaryViewHolder;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileSummaryViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileWorkPreferenceViewHolder;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileWorkPreferenceViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.selection.MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.selection.category.CategorySelectionAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.selection.category.CategorySelectionAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.selection.category.CategorySelectionPresenter;
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionPresenter;
import nz.co.fenrevel.jobs.profile.feature.selection.pay.PaySelectorMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.selection.pay.PaySelectorMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.selection.pay.PaySelectorPresenter;
import nz.co.fenrevel.jobs.profile.feature.selection.pay.di.PaySelectorComponent;
import nz.co.fenrevel.jobs.profile.feature.selection.pay.di.PaySelectorModule;
import nz.co.fenrevel.jobs.profile.feature.selection.pay.di.PaySelectorModule_ProvideUpdatePersonalDetailsPresenterFactory;
import nz.co.fenrevel.jobs.profile.feature.update.certificate.UpdateCertificateAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.update.certificate.UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.update.certificate.UpdateCertificatePresenter;
import nz.co.fenrevel.jobs.profile.feature.update.certificate.di.UpdateCertificateComponent;
import nz.co.fenrevel.jobs.profile.feature.update.certificate.di.UpdateCertificateModule;
import nz.co.fenrevel.jobs.profile.feature.update.certificate.di.UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory;
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsPresenter;
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdateSummaryAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdateSummaryPresenter;
import nz.co.fenrevel.jobs.profile.feature.update.details.di.UpdatePersonalDetailsComponent;
import nz.co.fenrevel.jobs.profile.feature.update.details.di.UpdatePersonalDetailsModule;
import nz.co.fenrevel.jobs.profile.feature.update.details.di.UpdatePersonalDetailsModule_ProvideUpdatePersonalDetailsPresenterFactory;
import nz.co.fenrevel.jobs.profile.feature.update.details.di.UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory;
import nz.co.fenrevel.jobs.profile.feature.update.education.UpdateEducationAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.update.education.UpdateEducationAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.update.education.UpdateEducationPresenter;
import nz.co.fenrevel.jobs.profile.feature.update.education.di.UpdateEducationComponent;
import nz.co.fenrevel.jobs.profile.feature.update.education.di.UpdateEducationModule;
import nz.co.fenrevel.jobs.profile.feature.update.education.di.UpdateEducationModule_ProvideUpdateEducationPresenterFactory;
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperienceAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperiencePresenter;
import nz.co.fenrevel.jobs.profile.feature.update.experience.di.UpdateExperienceComponent;
import nz.co.fenrevel.jobs.profile.feature.update.experience.di.UpdateExperienceModule;
import nz.co.fenrevel.jobs.profile.feature.update.experience.di.UpdateExperienceModule_ProvideUpdateExperiencePresenterFactory;
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferencesAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferencesAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferencesPresenter;
import nz.co.fenrevel.jobs.profile.feature.update.preference.di.UpdateWorkPreferenceComponent;
import nz.co.fenrevel.jobs.profile.feature.update.preference.di.UpdateWorkPreferenceModule;
import nz.co.fenrevel.jobs.profile.feature.update.preference.di.UpdateWorkPreferenceModule_ProvideUpdateWorkPreferencesPresenterFactory;
import nz.co.fenrevel.jobs.profile.feature.update.skills.UpdateSkillsAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.update.skills.UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.update.skills.UpdateSkillsPresenter;
import nz.co.fenrevel.jobs.profile.feature.update.skills.di.UpdateSkillsComponent;
import nz.co.fenrevel.jobs.profile.feature.update.skills.di.UpdateSkillsModule;
import nz.co.fenrevel.jobs.profile.feature.update.skills.di.UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory;
import nz.co.fenrevel.jobs.profile.feature.wizard.WizardActivity;
import nz.co.fenrevel.jobs.profile.feature.wizard.WizardActivity_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.wizard.WizardPresenter;
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.UpdateCVAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.UpdateCVAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.WizardUpdateCVPresenter;
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.di.WizardUpdateCVComponent;
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.di.WizardUpdateCVModule;
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.di.WizardUpdateCVModule_ProvideUpdateCVPresenterFactory;
import nz.co.fenrevel.jobs.profile.feature.wizard.di.WizardComponent;
import nz.co.fenrevel.jobs.profile.feature.wizard.di.WizardModule;
import nz.co.fenrevel.jobs.profile.feature.wizard.di.WizardModule_ProvideWizardPresenterFactory;
import nz.co.fenrevel.jobs.profile.manager.PayValueManager;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;
import nz.co.fenrevel.jobs.ui.activity.DeepLinkActivity;
import nz.co.fenrevel.jobs.ui.activity.DeepLinkActivity_MembersInjector;
import nz.co.fenrevel.jobs.ui.activity.MainActivity;
import nz.co.fenrevel.jobs.ui.activity.base.BaseMainActivity_MembersInjector;
import nz.co.fenrevel.jobs.ui.fragment.NavigationDrawerFragment;
import nz.co.fenrevel.jobs.ui.fragment.NavigationDrawerFragment_MembersInjector;
import nz.co.fenrevel.jobs.wrapper.manager.AccountManager;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.jobs.wrapper.manager.FavouriteManager;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkErrorManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager;
import nz.co.fenrevel.jobs.wrapper.manager.RecommendationsManager;
import nz.co.fenrevel.jobs.wrapper.manager.SearchManager;
import nz.co.fenrevel.jobs.wrapper.manager.SearchMetadataManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics;
import nz.co.fenrevel.wrapper.network.Credentials;
import nz.co.fenrevel.wrapper.network.Environment;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Every root singleton lives behind one of these Provider fields. They are set once, inside
 * initialize, and then read directly by the inject methods and by every inner child class; that is
 * why the children are non-static inner classes. A DoubleCheck-wrapped field hands out one
 * instance per DaggerApplicationComponent, so two components built from separate builders never
 * share services.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Backed by PlayCoreManager's own constructor factory rather than a module method. It is
   * memoized and built from the update manager, app config and object mapper providers. Its only
   * reader in this class is injectMainActivity, so nothing here constructs it before a
   * MainActivity is injected.
   */
  private Provider<PlayCoreManager> playCoreManagerProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<AddToFavouritesUseCase> provideAddFavouritesUseCaseProvider;

  private Provider<Alertables> provideAlertablesProvider;

  private Provider<AnalyticsLogger> provideAnalyticsLoggerProvider;

  private Provider<AppConfig> provideAppConfigProvider;

  private Provider<AppEnvConfig> provideAppEnvConfigProvider;

  private Provider<AppPreferences> provideAppPreferencesProvider;

  private Provider<AppUpdateManager> provideAppUpdateManagerProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<AuthManager> provideAuthManagerProvider;

  /**
   * Not memoized: each get() runs the module method again. Its only consumer in this class is the
   * memoized wrapper provider.
   */
  private Provider<AuthServiceAnalytics> provideAuthServiceAnalyticsProvider;

  private Provider<BucketsManager> provideBucketsManagerProvider;

  private Provider<CategoriesManager> provideCategoriesManagerProvider;

  /**
   * Unscoped, so every get() builds a new configuration from the user agent and the client
   * identifier. The wrapper provider is its only reader here.
   */
  private Provider<FenreVelWrapper.ClientConfiguration> provideClientConfigurationProvider;

  /**
   * SingleCheck keeps the first result without locking, so threads racing on the very first get()
   * may each run the module method. It reads the memoized endpoint, so the credentials match
   * whichever Environment was resolved first.
   */
  private Provider<Credentials> provideCredentialsProvider;

  private Provider<Database> provideDatabaseProvider;

  /**
   * An Environment chosen from shared preferences. Because it is memoized, a preference change
   * made after the first get() is not seen by this provider for the lifetime of this component.
   * The same holds for the credentials and wrapper derived from it.
   */
  private Provider<Environment> provideEndpointProvider;

  private Provider<FavouriteManager> provideFavouriteManagerProvider;

  /**
   * One disk cache instance shared by the localities, categories, recommendations and
   * search-metadata managers, and injected into the application object as well.
   */
  private Provider<DiskLruCache> provideLRUCacheProvider;

  private Provider<LocalitiesManager> provideLocalitiesManagerProvider;

  /**
   * This provider and the other interceptor provider share the type Interceptor and differ only by
   * field. Both are added to the interceptor set, so removing either also drops it from the set
   * that configures the OkHttp builder.
   */
  private Provider<Interceptor> provideMockInterceptorProvider;

  private Provider<MyJobsManager> provideMyJobsManagerProvider;

  private Provider<MySearchesAnalyticsLogger> provideMySearchesAnalyticsLoggerProvider;

  private Provider<NetworkErrorManager> provideNetworkErrorManagerProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  /**
   * Derived from the wrapper, not from the OkHttpClient.Builder provider. The builder feeds the
   * wrapper and the media viewer child. This client is what getOkHttpClient and the application
   * object receive.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<RecommendationsManager> provideRecommendationsManagerProvider;

  private Provider<RefreshFavouritesUseCase> provideRefreshFavouritesUsecaseProvider;

  private Provider<RemoveSearchesUseCase> provideRemoveSearchesUsecaseProvider;

  private Provider<SearchManager> provideSearchManagerProvider;

  /**
   * Typed SearchMetadataManager despite its field name. It is built from the context, the object
   * mapper and the disk cache. It feeds the searches store, both search-info use cases and the
   * search-results presenter.
   */
  private Provider<SearchMetadataManager> provideSearchParameterReadManagerProvider;

  /**
   * Typed ContinueSearchAnalyticsLogger and built only from the root AnalyticsLogger. Its first
   * get() therefore also builds the analytics logger and everything that logger needs.
   */
  private Provider<ContinueSearchAnalyticsLogger> provideSearchesCardAnalyticsLoggerProvider;

  private Provider<SearchesStoreDao> provideSearchesStoreDaoProvider;

  private Provider<SearchesStoreManager> provideSearchesStoreManagerProvider;

  private Provider<Session> provideSessionProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Interceptor> provideStethoInterceptorProvider;

  private Provider<UndoDeleteSearchUseCase> provideUndoDeleteSearchUseCaseProvider;

  /**
   * Unscoped: the module method runs on every get(), reading through the memoized AppPreferences
   * each time. Any caching of the identifier has to happen inside that method or in the
   * preferences. Its only consumer is the client configuration provider.
   */
  private Provider<String> provideUniqueClientIdProvider;

  /**
   * SingleCheck keeps the value after the first computation but takes no lock, so concurrent first
   * calls may compute it more than once.
   */
  private Provider<String> provideUserAgentProvider;

  private Provider<UserPreferences> provideUserPreferencesProvider;

  private Provider<WrapperErrorManager> provideWrapperErrorManagerProvider;

  private Provider<FenreVelWrapper> provideWrapperProvider;

  /**
   * Set built from the two interceptor providers. Every get() makes a fresh set from their
   * memoized values, so each set holds the same objects. Because it is a Set, two equal
   * interceptors would appear only once.
   */
  private Provider<Set<Interceptor>> setOfInterceptorProvider;

  /**
   * Private, so only Builder.build reaches it, and build has either checked or defaulted every
   * module first. None of the four parameters is null here. The constructor only wires providers;
   * no service object exists when it returns.
   */
  private DaggerApplicationComponent(AppModule appModuleParam,
      NetworkModule networkModuleParam, BuildTypeModule buildTypeModuleParam,
      AnalyticsModule analyticsModuleParam) {

    initialize(appModuleParam, networkModuleParam, buildTypeModuleParam, analyticsModuleParam);

  }

  /**
   * Returns a fresh Builder on each call. Components built from different builders hold separate
   * DoubleCheck wrappers, so each one gets its own wrapper, session, database and other
   * singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Providers are wired in dependency order: each one only refers to providers assigned above it.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final NetworkModule networkModuleParam, final BuildTypeModule buildTypeModuleParam,
      final AnalyticsModule analyticsModuleParam) {

    // The application context comes first because it is the most widely named input. App
    // preferences, shared preferences, the wrapper, the disk cache, the database and many child
    // providers all take it. A create() that ran before this assignment would capture null.
    this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam));
    // Memoized with SingleCheck rather than DoubleCheck, so the first value is kept without
    // locking. Its only consumer in this class is the client configuration provider wired just
    // below.
    this.provideUserAgentProvider = SingleCheck.provider(NetworkModule_ProvideUserAgentFactory.create(networkModuleParam));
    this.provideAppPreferencesProvider = DoubleCheck.provider(AppModule_ProvideAppPreferencesFactory.create(appModuleParam, provideApplicationContextProvider));
    // Left unscoped. Each get() calls the module method again with the memoized AppPreferences,
    // which this line must follow because the factory captures that field's current value.
    this.provideUniqueClientIdProvider = NetworkModule_ProvideUniqueClientIdFactory.create(networkModuleParam, provideAppPreferencesProvider);
    // Also unscoped. It combines the user agent and the client identifier, so both fields must
    // already be assigned. Its one reader is the wrapper provider further down this block.
    this.provideClientConfigurationProvider = NetworkModule_ProvideClientConfigurationFactory.create(networkModuleParam, provideUserAgentProvider, provideUniqueClientIdProvider);
    this.provideAuthServiceAnalyticsProvider = NetworkModule_ProvideAuthServiceAnalyticsFactory.create(networkModuleParam);
    // This factory takes no module instance, so its provides method is static. It reads the
    // context and the AppPreferences memoized above. It is one of the most widely used providers,
    // feeding the wrapper, the searches store, PlayCoreManager and many children.
    this.provideAppConfigProvider = DoubleCheck.provider(AppModule_ProvideAppConfigFactory.create(provideApplicationContextProvider, provideAppPreferencesProvider));
    this.provideMockInterceptorProvider = DoubleCheck.provider(BuildTypeModule_ProvideMockInterceptorFactory.create(buildTypeModuleParam));
    this.provideStethoInterceptorProvider = DoubleCheck.provider(BuildTypeModule_ProvideStethoInterceptorFactory.create(buildTypeModuleParam));
    // Sizes the set builder for two single-element providers and no collection providers, matching
    // the two addProvider calls. Both interceptor providers must be assigned on the lines above,
    // or the set would capture null.
    this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(2, 0).addProvider(provideMockInterceptorProvider).addProvider(provideStethoInterceptorProvider).build();
    // Memoized OkHttpClient.Builder configured with the interceptor set. The wrapper provider and
    // the media viewer child both receive this same provider, so they start from the same builder
    // object.
    this.provideOkHttpClientBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientBuilderFactory.create(networkModuleParam, setOfInterceptorProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, provideApplicationContextProvider));
    // The endpoint is resolved from shared preferences, so the shared-preferences provider must be
    // assigned first. The credentials on the next line then depend on this endpoint.
    this.provideEndpointProvider = DoubleCheck.provider(NetworkModule_ProvideEndpointFactory.create(networkModuleParam, provideSharedPreferencesProvider));
    this.provideCredentialsProvider = SingleCheck.provider(NetworkModule_ProvideCredentialsFactory.create(networkModuleParam, provideEndpointProvider));
    // The wrapper is the hub of the graph, and all six of its inputs must be assigned above. Most
    // managers below take it, so the first get() on any of them constructs the wrapper. That in
    // turn constructs the client configuration, credentials, endpoint and OkHttp builder.
    this.provideWrapperProvider = DoubleCheck.provider(NetworkModule_ProvideWrapperFactory.create(networkModuleParam, provideApplicationContextProvider, provideClientConfigurationProvider, provideAuthServiceAnalyticsProvider, provideAppConfigProvider, provideOkHttpClientBuilderProvider, provideCredentialsProvider));
    // Session and object mapper are both derived from the wrapper, so neither can be obtained
    // without constructing it first.
    this.provideSessionProvider = DoubleCheck.provider(NetworkModule_ProvideSessionFactory.create(networkModuleParam, provideApplicationContextProvider, provideWrapperProvider));
    this.provideObjectMapperProvider = DoubleCheck.provider(NetworkModule_ProvideObjectMapperFactory.create(networkModuleParam, provideWrapperProvider));
    this.provideLRUCacheProvider = DoubleCheck.provider(NetworkModule_ProvideLRUCacheFactory.create(networkModuleParam, provideApplicationContextProvider));
    // Localities and categories take identical inputs, including the shared disk cache. Both must
    // be assigned before the analytics logger, recommendations, the searches store and the child
    // components that name them.
    this.provideLocalitiesManagerProvider = DoubleCheck.provider(NetworkModule_ProvideLocalitiesManagerFactory.create(networkModuleParam, provideWrapperProvider, provideObjectMapperProvider, provideSharedPreferencesProvider, provideLRUCacheProvider));
    this.provideCategoriesManagerProvider = DoubleCheck.provider(NetworkModule_ProvideCategoriesManagerFactory.create(networkModuleParam, provideWrapperProvider, provideObjectMapperProvider, provideSharedPreferencesProvider, provideLRUCacheProvider));
    // The first get() fans out: analytics logger, then session, localities and categories, then
    // the wrapper and its configuration chain. Injecting a FenreVelFirebaseMessagingService is
    // enough on its own to trigger all of this.
    this.provideAnalyticsLoggerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsLoggerFactory.create(analyticsModuleParam, provideApplicationContextProvider, provideSessionProvider, provideLocalitiesManagerProvider, provideCategoriesManagerProvider));
    this.provideAppEnvConfigProvider = DoubleCheck.provider(BuildTypeModule_ProvideAppEnvConfigFactory.create(buildTypeModuleParam));
    // Buckets manager from the wrapper. It has to precede recommendations, the network error
    // manager and the wrapper error manager, which all name it.
    this.provideBucketsManagerProvider = DoubleCheck.provider(NetworkModule_ProvideBucketsManagerFactory.create(networkModuleParam, provideWrapperProvider));
    // Recommendations takes seven inputs, the most of any root manager. These include buckets and
    // localities, so both must stay above this line.
    this.provideRecommendationsManagerProvider = DoubleCheck.provider(NetworkModule_ProvideRecommendationsManagerFactory.create(networkModuleParam, provideWrapperProvider, provideObjectMapperProvider, provideLocalitiesManagerProvider, provideBucketsManagerProvider, provideSharedPreferencesProvider, provideLRUCacheProvider));
    this.provideAccountManagerProvider = DoubleCheck.provider(NetworkModule_ProvideAccountManagerFactory.create(networkModuleParam, provideWrapperProvider));
    // No module instance: the update manager's provides method is static and needs only the
    // application context.
    this.provideAppUpdateManagerProvider = DoubleCheck.provider(AppModule_ProvideAppUpdateManagerFactory.create(provideApplicationContextProvider));
    this.playCoreManagerProvider = DoubleCheck.provider(PlayCoreManager_Factory.create(provideAppUpdateManagerProvider, provideAppConfigProvider, provideObjectMapperProvider));
    // The auth manager combines session and wrapper. Many presenters and view models in the child
    // components take it, along with MainActivity, the application and the navigation drawer.
    this.provideAuthManagerProvider = DoubleCheck.provider(NetworkModule_ProvideAuthManagerFactory.create(networkModuleParam, provideSessionProvider, provideWrapperProvider));
    // Alertables needs only the context. In this class it goes to LoginActivity and to two
    // forgot-password view models.
    this.provideAlertablesProvider = DoubleCheck.provider(NetworkModule_ProvideAlertablesFactory.create(networkModuleParam, provideApplicationContextProvider));
    // My-jobs manager from the wrapper and shared preferences. It is read by the drawer and by the
    // bucket, search-results and listing-detail presenters.
    this.provideMyJobsManagerProvider = DoubleCheck.provider(NetworkModule_ProvideMyJobsManagerFactory.create(networkModuleParam, provideWrapperProvider, provideSharedPreferencesProvider));
    // User preferences are built from shared preferences. They go to the application object, to
    // the preferences adapters in the documents and job-application children, and to the
    // search-results presenter.
    this.provideUserPreferencesProvider = DoubleCheck.provider(AppModule_ProvideUserPreferencesFactory.create(appModuleParam, provideSharedPreferencesProvider));
    // This client comes from the wrapper. The OkHttpClient.Builder provider above is not consulted
    // for it.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideWrapperProvider));
    // The database factory takes no module instance. The DAO on the next line is derived from this
    // memoized database, so it too is built once per component.
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(provideApplicationContextProvider));
    this.provideSearchesStoreDaoProvider = DoubleCheck.provider(AppModule_ProvideSearchesStoreDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.provideSearchParameterReadManagerProvider = DoubleCheck.provider(NetworkModule_ProvideSearchParameterReadManagerFactory.create(networkModuleParam, provideApplicationContextProvider, provideObjectMapperProvider, provideLRUCacheProvider));
    // The searches store has eight inputs and sits in the middle of the favourites chain. The
    // refresh, remove and add use cases below all take it, so it must stay ahead of them.
    this.provideSearchesStoreManagerProvider = DoubleCheck.provider(AppModule_ProvideSearchesStoreManagerFactory.create(appModuleParam, provideAppConfigProvider, provideSearchesStoreDaoProvider, provideSessionProvider, provideSearchParameterReadManagerProvider, provideCategoriesManagerProvider, provideLocalitiesManagerProvider, provideApplicationContextProvider));
    this.provideFavouriteManagerProvider = DoubleCheck.provider(NetworkModule_ProvideFavouriteManagerFactory.create(networkModuleParam, provideWrapperProvider));
    // Refresh, remove and add each combine the searches store with the favourite manager. The
    // favourite manager therefore has to be assigned before the first of them.
    this.provideRefreshFavouritesUsecaseProvider = DoubleCheck.provider(AppModule_ProvideRefreshFavouritesUsecaseFactory.create(appModuleParam, provideSearchesStoreManagerProvider, provideFavouriteManagerProvider));
    // The network error manager reads the buckets manager among its four inputs. Child components
    // adapt it into their own error-manager types.
    this.provideNetworkErrorManagerProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkErrorManagerFactory.create(networkModuleParam, provideApplicationContextProvider, provideObjectMapperProvider, provideSessionProvider, provideBucketsManagerProvider));
    this.provideSearchManagerProvider = DoubleCheck.provider(NetworkModule_ProvideSearchManagerFactory.create(networkModuleParam, provideWrapperProvider));
    // The wrapper error manager takes no module instance. Its only reader is
    // getRegistrationErrorHandler, which wraps it on each call.
    this.provideWrapperErrorManagerProvider = DoubleCheck.provider(AppModule_ProvideWrapperErrorManagerFactory.create(provideObjectMapperProvider, provideSessionProvider, provideAuthManagerProvider, provideBucketsManagerProvider));
    this.provideNetworkManagerProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkManagerFactory.create(networkModuleParam, provideApplicationContextProvider));
    // The searches-card analytics logger wraps the root analytics logger. The my-searches logger,
    // the home analytics logger and the search-results fragment all depend on it.
    this.provideSearchesCardAnalyticsLoggerProvider = DoubleCheck.provider(AnalyticsModule_ProvideSearchesCardAnalyticsLoggerFactory.create(analyticsModuleParam, provideAnalyticsLoggerProvider));
    this.provideRemoveSearchesUsecaseProvider = DoubleCheck.provider(AppModule_ProvideRemoveSearchesUsecaseFactory.create(appModuleParam, provideSearchesStoreManagerProvider, provideFavouriteManagerProvider));
    this.provideAddFavouritesUseCaseProvider = DoubleCheck.provider(AppModule_ProvideAddFavouritesUseCaseFactory.create(appModuleParam, provideSearchesStoreManagerProvider, provideFavouriteManagerProvider));
    // Undo takes the add-favourites provider, so it must stay after that assignment. Reordering
    // would pass null into the factory.
    this.provideUndoDeleteSearchUseCaseProvider = DoubleCheck.provider(AppModule_ProvideUndoDeleteSearchUseCaseFactory.create(appModuleParam, provideAddFavouritesUseCaseProvider, provideSearchesStoreManagerProvider));
    // The last provider depends on both analytics loggers, so it closes the chain. Every field a
    // child component reads is assigned by the time this method returns.
    this.provideMySearchesAnalyticsLoggerProvider = DoubleCheck.provider(AnalyticsModule_ProvideMySearchesAnalyticsLoggerFactory.create(analyticsModuleParam, provideAnalyticsLoggerProvider, provideSearchesCardAnalyticsLoggerProvider));
  }

  @Override
  public void inject(FenreVelFirebaseMessagingService fenreVelFirebaseMessagingService) {
    injectFenreVelFirebaseMessagingService(fenreVelFirebaseMessagingService);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(DeepLinkActivity deepLinkActivity) {
    injectDeepLinkActivity(deepLinkActivity);
  }

  @Override
  public void inject(SearchResultsAdapter adapter) {
    injectSearchResultsAdapter(adapter);
  }

  @Override
  public void inject(WatchlistAdapter adapter) {
    injectWatchlistAdapter(adapter);
  }

  @Override
  public void inject(DiscardAdapter adapter) {
    injectDiscardAdapter(adapter);
  }

  @Override
  public void inject(RecommendationsAdapter adapter) {
    injectRecommendationsAdapter(adapter);
  }

  @Override
  public void inject(MyJobsAdapter adapter) {
    injectMyJobsAdapter(adapter);
  }

  @Override
  public void inject(FenreVelApplication application) {
    injectFenreVelApplication(application);
  }

  @Override
  public void inject(HeaderSection section) {
    injectHeaderSection(section);
  }

  @Override
  public void inject(PhotosVideoSection section) {
    injectPhotosVideoSection(section);
  }

  @Override
  public void inject(DetailsSection section) {
    injectDetailsSection(section);
  }

  @Override
  public void inject(ApplicationInstructionSection section) {
    injectApplicationInstructionSection(section);
  }

  @Override
  public void inject(NavigationDrawerFragment navigationDrawerFragment) {
    injectNavigationDrawerFragment(navigationDrawerFragment);
  }

  /**
   * Returns the memoized client. The first call builds the wrapper the client is derived from.
   */
  @Override
  public OkHttpClient getOkHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  /**
   * Same instance that every inject method in this class receives, so anything logged through it
   * shares state with screen-level loggers.
   */
  @Override
  public AnalyticsLogger getAnalyticsLogger() {
    return provideAnalyticsLoggerProvider.get();
  }

  /**
   * Memoized root error manager. The profile, documents and job-application app components wrap
   * this same object in their own error-manager types.
   */
  @Override
  public NetworkErrorManager getNetworkErrorManager() {
    return provideNetworkErrorManagerProvider.get();
  }

  /**
   * Returns the hub object. Calling this before anything else constructs its whole configuration
   * chain.
   */
  @Override
  public FenreVelWrapper getWrapper() {
    return provideWrapperProvider.get();
  }

  /**
   * Not memoized here: every call invokes the module's static method again with the memoized
   * WrapperErrorManager. Whether callers share one handler depends on that method.
   */
  @Override
  public RegistrationErrorHandler getRegistrationErrorHandler() {
    return AppModule_ProvideRegistrationErrorHandlerFactory.provideRegistrationErrorHandler(
        provideWrapperErrorManagerProvider.get());
  }

  /**
   * Like the error handler, the callback is produced anew on each call through a static module
   * method, using the shared analytics logger.
   */
  @Override
  public RegistrationProgressCallback getRegistrationProgressCallback() {
    return AppModule_ProvideRegistrationProgressCallbackFactory.provideRegistrationProgressCallback(
        provideAnalyticsLoggerProvider.get());
  }

  /**
   * Each call returns a new builder. The registration child it builds requires an error handler
   * but accepts a null progress callback.
   */
  @Override
  public RegistrationComponent.Builder registrationComponentBuilder() {
    return new RegistrationComponentBuilder();
  }

  /**
   * The forgot-password builder takes no inputs. Each build() yields a child with its own
   * repository and view-model factory.
   */
  @Override
  public ForgotPasswordComponent.Builder forgotPasswordComponentBuilder() {
    return new ForgotPasswordComponentBuilder();
  }

  /**
   * This builder requires five dependencies before build(). A missing one fails with
   * IllegalStateException naming the type.
   */
  @Override
  public JobApplicationComponent.Builder jobApplicationComponentBuilder() {
    return new JobApplicationComponentBuilder();
  }

  /**
   * Builds a child with no inputs that wraps root services in job-application types and also
   * forwards the root inject methods.
   */
  @Override
  public JobApplicationAppComponent.Builder getJobApplicationAppComponentBuilder() {
    return new JobApplicationAppComponentBuilder();
  }

  /**
   * The documents builder needs a content resolver, a preferences manager, an error manager and an
   * analytics logger. All four are checked in build().
   */
  @Override
  public JobsDocumentsComponent.Builder jobsDocumentsComponentBuilder() {
    return new JobsDocumentsComponentBuilder();
  }

  /**
   * Returns a builder for a child that exposes a content resolver, a preferences manager, an error
   * manager and an analytics logger, each derived from root services.
   */
  @Override
  public JobsDocumentsAppComponent.Builder getJobsDocumentsAppComponentBuilder() {
    return new JobsDocumentsAppComponentBuilder();
  }

  /**
   * The profile builder requires seven dependencies. Build() rejects the first one still unset, in
   * declaration order.
   */
  @Override
  public JobsProfileComponent.Builder jobsProfileComponentBuilder() {
    return new JobsProfileComponentBuilder();
  }

  /**
   * Each build yields a fresh child whose seven profile adapters are memoized only within that
   * child.
   */
  @Override
  public JobsProfileAppComponent.Builder getJobsProfileAppComponentBuilder() {
    return new JobsProfileAppComponentBuilder();
  }

  /**
   * Each build() creates a media-viewer child holding its own memoized API wrapper.
   */
  @Override
  public MediaViewerComponent.Builder mediaViewerComponentBuilder() {
    return new MediaViewerComponentBuilder();
  }

  /**
   * A null module fails here with NullPointerException. Each call creates a separate child whose
   * ListingManager is memoized per child, so listing-detail components created from one
   * FragmentComponent share it.
   */
  @Override
  public FragmentComponent plus(FragmentModule module) {
    Preconditions.checkNotNull(module);
    return new FragmentComponentImpl(module);
  }

  /**
   * The About child's presenter has no inputs and is memoized per child, so each plus() call
   * yields a new presenter.
   */
  @Override
  public AboutComponent plus(AboutModule module) {
    Preconditions.checkNotNull(module);
    return new AboutComponentImpl(module);
  }

  /**
   * The Member child adds only a dependency-free presenter. Its fragment injector otherwise pulls
   * seven root singletons.
   */
  @Override
  public MemberComponent plus(MemberModule module) {
    Preconditions.checkNotNull(module);
    return new MemberComponentImpl(module);
  }

  /**
   * Each search-results child gets its own presenter and its own location and category delegates.
   * All other inputs are root singletons.
   */
  @Override
  public SearchResultsComponent plus(SearchResultsModule module) {
    Preconditions.checkNotNull(module);
    return new SearchResultsComponentImpl(module);
  }

  /**
   * The watchlist, recommendations, discard and my-jobs children differ only in their presenter's
   * factory and argument list.
   */
  @Override
  public WatchlistComponent plus(WatchlistModule module) {
    Preconditions.checkNotNull(module);
    return new WatchlistComponentImpl(module);
  }

  @Override
  public RecommendationsComponent plus(RecommendationsModule module) {
    Preconditions.checkNotNull(module);
    return new RecommendationsComponentImpl(module);
  }

  @Override
  public DiscardComponent plus(DiscardModule module) {
    Preconditions.checkNotNull(module);
    return new DiscardComponentImpl(module);
  }

  @Override
  public MyJobsComponent plus(MyJobsModule module) {
    Preconditions.checkNotNull(module);
    return new MyJobsComponentImpl(module);
  }

  /**
   * The my-searches child holds its own GetSearchInfoUseCase, which is separate from the one in
   * any home child.
   */
  @Override
  public MySearchesComponent plus(MySearchesModule module) {
    Preconditions.checkNotNull(module);
    return new MySearchesComponentImpl(module);
  }

  /**
   * Each home child memoizes its own initial state and use cases. A new HomeComponent therefore
   * starts from a new HomeState.
   */
  @Override
  public HomeComponent plus(HomeModule module) {
    Preconditions.checkNotNull(module);
    return new HomeComponentImpl(module);
  }

  /**
   * The refine category presenter built here belongs to a different package from the profile
   * category presenter in JobsProfileComponentImpl, though both read categories.
   */
  @Override
  public CategorySelectionComponent plus(CategorySelectionModule module) {
    Preconditions.checkNotNull(module);
    return new CategorySelectionComponentImpl(module);
  }

  @Override
  public LocationSelectionComponent plus(LocationSelectionModule module) {
    Preconditions.checkNotNull(module);
    return new LocationSelectionComponentImpl(module);
  }

  /**
   * The update-favourites child provides a dialog view model over the root favourites and
   * searches-store services.
   */
  @Override
  public UpdateFavouritesComponent plus(UpdateFavouritesModule module) {
    Preconditions.checkNotNull(module);
    return new UpdateFavouritesComponentImpl(module);
  }

  /**
   * Each report-listing child builds a presenter around its own ListingManager, created from the
   * root wrapper and buckets providers.
   */
  @Override
  public ReportListingComponent plus(ReportListingModule module) {
    Preconditions.checkNotNull(module);
    return new ReportListingComponentImpl(module);
  }

  /**
   * The messaging service receives only the analytics logger. Its first injection still builds the
   * session, localities, categories and wrapper behind that logger.
   */
  private FenreVelFirebaseMessagingService injectFenreVelFirebaseMessagingService(
      FenreVelFirebaseMessagingService instance) {
    FenreVelFirebaseMessagingService_MembersInjector.injectAnalyticsLogger(
        instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  /**
   * Sets ten fields declared on the base activity class through BaseMainActivity_MembersInjector.
   * Every provider here is memoized, so a recreated MainActivity receives exactly the same objects
   * as the one before it.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseMainActivity_MembersInjector.injectAppEnvConfig(instance, provideAppEnvConfigProvider.get());
    BaseMainActivity_MembersInjector.injectAppConfig(instance, provideAppConfigProvider.get());
    BaseMainActivity_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
    BaseMainActivity_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
    BaseMainActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
    BaseMainActivity_MembersInjector.injectRecommendationsManager(instance, provideRecommendationsManagerProvider.get());
    BaseMainActivity_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    BaseMainActivity_MembersInjector.injectAccountManager(instance, provideAccountManagerProvider.get());
    BaseMainActivity_MembersInjector.injectPlayCoreManager(instance, playCoreManagerProvider.get());
    BaseMainActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    return instance;
  }

  /**
   * LoginActivity receives the wrapper, alertables, session and app config. All four are memoized,
   * so they match what MainActivity sees.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
    LoginActivity_MembersInjector.injectAlertables(instance, provideAlertablesProvider.get());
    LoginActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
    LoginActivity_MembersInjector.injectAppConfig(instance, provideAppConfigProvider.get());
    return instance;
  }

  /**
   * The deep-link activity needs only analytics and categories. Both still require the wrapper to
   * exist.
   */
  private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
    DeepLinkActivity_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    DeepLinkActivity_MembersInjector.injectCategoriesManager(instance, provideCategoriesManagerProvider.get());
    return instance;
  }

  /**
   * All five result adapters use the base-class injector with the same three members. A change to
   * BaseSearchResultsAdapter's injected fields must be mirrored in each of these five methods.
   */
  private SearchResultsAdapter injectSearchResultsAdapter(SearchResultsAdapter instance) {
    BaseSearchResultsAdapter_MembersInjector.injectSession(instance, provideSessionProvider.get());
    BaseSearchResultsAdapter_MembersInjector.injectBucketsManager(instance, provideBucketsManagerProvider.get());
    BaseSearchResultsAdapter_MembersInjector.injectConfig(instance, provideAppConfigProvider.get());
    return instance;
  }

  /**
   * Identical to the search-results adapter injection. Watchlist adapters get the same memoized
   * session, buckets manager and config objects.
   */
  private WatchlistAdapter injectWatchlistAdapter(WatchlistAdapter instance) {
    BaseSearchResultsAdapter_MembersInjector.injectSession(instance, provideSessionProvider.get());
    BaseSearchResultsAdapter_MembersInjector.injectBucketsManager(instance, provideBucketsManagerProvider.get());
    BaseSearchResultsAdapter_MembersInjector.injectConfig(instance, provideAppConfigProvider.get());
    return instance;
  }

  private DiscardAdapter injectDiscardAdapter(DiscardAdapter instance) {
    BaseSearchResultsAdapter_MembersInjector.injectSession(instance, provideSessionProvider.get());
    BaseSearchResultsAdapter_MembersInjector.injectBucketsManager(instance, provideBucketsManagerProvider.get());
    BaseSearchResultsAdapter_MembersInjector.injectConfig(instance, provideAppConfigProvider.get());
    return instance;
  }

  private RecommendationsAdapter injectRecommendationsAdapter(RecommendationsAdapter instance) {
    BaseSearchResultsAdapter_MembersInjector.injectSession(instance, provideSessionProvider.get());
    BaseSearchResultsAdapter_MembersInjector.injectBucketsManager(instance, provideBucketsManagerProvider.get());
    BaseSearchResultsAdapter_MembersInjector.injectConfig(instance, provideAppConfigProvider.get());
    return instance;
  }

  /**
   * The last of the five adapter injectors. Its body matches the other four line for line.
   */
  private MyJobsAdapter injectMyJobsAdapter(MyJobsAdapter instance) {
    BaseSearchResultsAdapter_MembersInjector.injectSession(instance, provideSessionProvider.get());
    BaseSearchResultsAdapter_MembersInjector.injectBucketsManager(instance, provideBucketsManagerProvider.get());
    BaseSearchResultsAdapter_MembersInjector.injectConfig(instance, provideAppConfigProvider.get());
    return instance;
  }

  /**
   * Injecting the application constructs most of the root graph. For example, the OkHttp client
   * builds the wrapper, and with it the configuration, credentials, endpoint and interceptor
   * chain. The refresh-favourites use case builds the searches store, its DAO and the database.
   */
  private FenreVelApplication injectFenreVelApplication(FenreVelApplication instance) {
    FenreVelApplication_MembersInjector.injectAppConfig(instance, provideAppConfigProvider.get());
    FenreVelApplication_MembersInjector.injectAppEnvConfig(instance, provideAppEnvConfigProvider.get());
    FenreVelApplication_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
    FenreVelApplication_MembersInjector.injectUserPreferences(instance, provideUserPreferencesProvider.get());
    FenreVelApplication_MembersInjector.injectDiskLruCache(instance, provideLRUCacheProvider.get());
    FenreVelApplication_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
    FenreVelApplication_MembersInjector.injectSession(instance, provideSessionProvider.get());
    FenreVelApplication_MembersInjector.injectBucketsManager(instance, provideBucketsManagerProvider.get());
    FenreVelApplication_MembersInjector.injectAccountManager(instance, provideAccountManagerProvider.get());
    FenreVelApplication_MembersInjector.injectLocalitiesManager(instance, provideLocalitiesManagerProvider.get());
    FenreVelApplication_MembersInjector.injectCategoriesManager(instance, provideCategoriesManagerProvider.get());
    FenreVelApplication_MembersInjector.injectRefreshFavouritesUseCase(instance, provideRefreshFavouritesUsecaseProvider.get());
    FenreVelApplication_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    FenreVelApplication_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
    return instance;
  }

  /**
   * The header section receives only the buckets manager, which still constructs the wrapper on
   * first use.
   */
  private HeaderSection injectHeaderSection(HeaderSection instance) {
    HeaderSection_MembersInjector.injectBucketsManager(instance, provideBucketsManagerProvider.get());
    return instance;
  }

  /**
   * Photo, details and instruction sections each receive only the shared analytics logger.
   */
  private PhotosVideoSection injectPhotosVideoSection(PhotosVideoSection instance) {
    PhotosVideoSection_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  private DetailsSection injectDetailsSection(DetailsSection instance) {
    DetailsSection_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  private ApplicationInstructionSection injectApplicationInstructionSection(
      ApplicationInstructionSection instance) {
    ApplicationInstructionSection_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  /**
   * Sets eight drawer fields. FragmentComponentImpl has its own copy of this method that sets the
   * same eight members from the same root providers.
   */
  private NavigationDrawerFragment injectNavigationDrawerFragment(
      NavigationDrawerFragment instance) {
    NavigationDrawerFragment_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    NavigationDrawerFragment_MembersInjector.injectSession(instance, provideSessionProvider.get());
    NavigationDrawerFragment_MembersInjector.injectRecommendationsManager(instance, provideRecommendationsManagerProvider.get());
    NavigationDrawerFragment_MembersInjector.injectBucketsManager(instance, provideBucketsManagerProvider.get());
    NavigationDrawerFragment_MembersInjector.injectMyJobsManager(instance, provideMyJobsManagerProvider.get());
    NavigationDrawerFragment_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
    NavigationDrawerFragment_MembersInjector.injectAppConfig(instance, provideAppConfigProvider.get());
    NavigationDrawerFragment_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    return instance;
  }

  /**
   * Callers may still invoke this; it returns without touching the activity or any provider, so no
   * service is constructed.
   */
  @Override
  public void inject(AboutActivity activity) {
    // No members injection required
  }

  @Override
  public void inject(DiscardActivity activity) {
    // No members injection required
  }

  @Override
  public void inject(MyJobsActivity activity) {
    // No members injection required
  }

  @Override
  public void inject(RecommendationsActivity activity) {
    // No members injection required
  }

  @Override
  public void inject(FullScreenPhotoViewerActivity activity) {
    // No members injection required
  }

  @Override
  public void inject(ListingDetailsActivity activity) {
    // No members injection required
  }

  @Override
  public void inject(MemberActivity activity) {
    // No members injection required
  }

  @Override
  public void inject(MultiItemsSelectionFragment fragment) {
    // No members injection required
  }

  @Override
  public void inject(SearchResultsActivity activity) {
    // No members injection required
  }

  /**
   * Takes no inputs. Each build() returns an independent child, so API wrappers are not shared
   * between builds.
   */
  private final class MediaViewerComponentBuilder implements MediaViewerComponent.Builder {
    @Override
    public MediaViewerComponent build() {
      return new MediaViewerComponentImpl();
    }
  }

  /**
   * Holds one memoized VimeoAPIWrapper. The three fragments injected through the same child share
   * it; fragments injected through a different child get another.
   */
  private final class MediaViewerComponentImpl implements MediaViewerComponent {
    private Provider<VimeoAPIWrapper> provideVimeoApiWrapper$mediaviewer_releaseProvider;

    private MediaViewerComponentImpl() {
      initialize();
    }

    private void initialize() {
      // Built from the root's OkHttp builder provider and wrapper provider. Its first get()
      // therefore constructs the wrapper chain if nothing has yet.
      this.provideVimeoApiWrapper$mediaviewer_releaseProvider = DoubleCheck.provider(MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory.create(provideOkHttpClientBuilderProvider, provideWrapperProvider));
    }

    @Override
    public void inject(ListingMediaViewerFragment f) {
      injectListingMediaViewerFragment(f);
    }

    @Override
    public void inject(PhotoMediaFragment f) {
      injectPhotoMediaFragment(f);
    }

    @Override
    public void inject(VimeoPlayerFragment f) {
      injectVimeoPlayerFragment(f);
    }

    /**
     * Each of the three media fragments receives only the wrapper. The injector method names
     * differ in capitalisation between fragment types.
     */
    private ListingMediaViewerFragment injectListingMediaViewerFragment(ListingMediaViewerFragment instance) {
      ListingMediaViewerFragment_MembersInjector.injectVimeoAPIWrapper(instance, provideVimeoApiWrapper$mediaviewer_releaseProvider.get());
      return instance;
    }

    private PhotoMediaFragment injectPhotoMediaFragment(PhotoMediaFragment instance) {
      PhotoMediaFragment_MembersInjector.injectVimeoAPIWrapper(instance, provideVimeoApiWrapper$mediaviewer_releaseProvider.get());
      return instance;
    }

    private VimeoPlayerFragment injectVimeoPlayerFragment(VimeoPlayerFragment instance) {
      VimeoPlayerFragment_MembersInjector.injectVimeoApiWrapper(instance, provideVimeoApiWrapper$mediaviewer_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Adapts root services into profile-specific types, each memoized per child instance. It also
   * forwards every root inject method, so objects injected through it get root singletons.
   */
  private final class JobsProfileAppComponentImpl implements JobsProfileAppComponent {
    private Provider<JobProfileActionsManager> provideActionsManagerProvider;

    private Provider<JobsProfileAnalyticsLogger> provideAnalyticsLoggerProvider;

    private Provider<JobsProfileCategoriesManager> provideCategoriesManagerProvider;

    private Provider<JobsProfileErrorManager> provideErrorManagerProvider;

    private Provider<JobsProfileLocalitiesManager> provideLocalitiesManagerProvider;

    private Provider<JobsProfileRemoteConfigManager> provideRemoteConfigManagerProvider;

    private Provider<JobsProfileSessionManager> provideSessionManagerProvider;

    private JobsProfileAppComponentImpl() {
      initialize();
    }

    private void initialize() {
      // The profile session manager is built from the AuthManager, not from the Session provider.
      this.provideSessionManagerProvider = DoubleCheck.provider(JobsProfileAppModule_ProvideSessionManagerFactory.create(provideAuthManagerProvider));
      // The qualifier is required because this class has a field of the same name. Without it, the
      // factory would receive this child's own field, which is still null at this point.
      this.provideAnalyticsLoggerProvider = DoubleCheck.provider(JobsProfileAppModule_ProvideAnalyticsLoggerFactory.create(DaggerApplicationComponent.this.provideAnalyticsLoggerProvider));
      // The profile error manager wraps the root network error manager, which is memoized, so all
      // profile adapters in one child share one underlying manager.
      this.provideErrorManagerProvider = DoubleCheck.provider(JobsProfileAppModule_ProvideErrorManagerFactory.create(provideNetworkErrorManagerProvider));
      // As with the analytics logger, the root field is qualified because the local field shadows
      // it.
      this.provideLocalitiesManagerProvider = DoubleCheck.provider(JobsProfileAppModule_ProvideLocalitiesManagerFactory.create(DaggerApplicationComponent.this.provideLocalitiesManagerProvider));
      this.provideCategoriesManagerProvider = DoubleCheck.provider(JobsProfileAppModule_ProvideCategoriesManagerFactory.create(DaggerApplicationComponent.this.provideCategoriesManagerProvider));
      // Remote-config behaviour is derived from the root AppConfig.
      this.provideRemoteConfigManagerProvider = DoubleCheck.provider(JobsProfileAppModule_ProvideRemoteConfigManagerFactory.create(provideAppConfigProvider));
      // The actions manager takes no inputs. It is memoized per child only.
      this.provideActionsManagerProvider = DoubleCheck.provider(JobsProfileAppModule_ProvideActionsManagerFactory.create());
    }

    /**
     * Each getter returns the child's memoized adapter, so repeated calls on one child give the
     * same object.
     */
    @Override
    public JobsProfileSessionManager getProfileSessionManager() {
      return provideSessionManagerProvider.get();
    }

    @Override
    public JobsProfileAnalyticsLogger getProfileAnalyticsLogger() {
      return provideAnalyticsLoggerProvider.get();
    }

    @Override
    public JobsProfileErrorManager getProfileErrorManager() {
      return provideErrorManagerProvider.get();
    }

    @Override
    public JobsProfileLocalitiesManager getProfileLocalitiesManager() {
      return provideLocalitiesManagerProvider.get();
    }

    @Override
    public JobsProfileCategoriesManager getProfileCategoriesManager() {
      return provideCategoriesManagerProvider.get();
    }

    @Override
    public JobsProfileRemoteConfigManager getProfileRemoteConfigManager() {
      return provideRemoteConfigManagerProvider.get();
    }

    @Override
    public JobProfileActionsManager getProfileActionsManager() {
      return provideActionsManagerProvider.get();
    }

    /**
     * Delegates to the root injector rather than duplicating it, so an application object injected
     * through this child receives root singletons.
     */
    @Override
    public void inject(FenreVelApplication application) {
      DaggerApplicationComponent.this.injectFenreVelApplication(application);
    }

    @Override
    public void inject(FenreVelFirebaseMessagingService fenreVelFirebaseMessagingService) {
      DaggerApplicationComponent.this.injectFenreVelFirebaseMessagingService(fenreVelFirebaseMessagingService);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      DaggerApplicationComponent.this.injectMainActivity(mainActivity);
    }

    @Override
    public void inject(NavigationDrawerFragment navigationDrawerFragment) {
      DaggerApplicationComponent.this.injectNavigationDrawerFragment(navigationDrawerFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      DaggerApplicationComponent.this.injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      DaggerApplicationComponent.this.injectDeepLinkActivity(deepLinkActivity);
    }

    /**
     * Like the root's version, it leaves the activity untouched.
     */
    @Override
    public void inject(DiscardActivity discardActivity) {
      // No members injection required
    }

    @Override
    public void inject(DiscardAdapter discardAdapter) {
      DaggerApplicationComponent.this.injectDiscardAdapter(discardAdapter);
    }

    @Override
    public void inject(MyJobsActivity myJobsActivity) {
      // No members injection required
    }

    @Override
    public void inject(MyJobsAdapter myJobsAdapter) {
      DaggerApplicationComponent.this.injectMyJobsAdapter(myJobsAdapter);
    }

    @Override
    public void inject(RecommendationsActivity recommendationsActivity) {
      // No members injection required
    }

    @Override
    public void inject(RecommendationsAdapter recommendationsAdapter) {
      DaggerApplicationComponent.this.injectRecommendationsAdapter(recommendationsAdapter);
    }

    @Override
    public void inject(WatchlistAdapter watchlistAdapter) {
      DaggerApplicationComponent.this.injectWatchlistAdapter(watchlistAdapter);
    }

    @Override
    public void inject(MemberActivity memberActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsActivity searchResultsActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsAdapter searchResultsAdapter) {
      DaggerApplicationComponent.this.injectSearchResultsAdapter(searchResultsAdapter);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      // No members injection required
    }

    @Override
    public void inject(PhotosVideoSection photosVideoSection) {
      DaggerApplicationComponent.this.injectPhotosVideoSection(photosVideoSection);
    }

    @Override
    public void inject(ListingDetailsActivity listingDetailsActivity) {
      // No members injection required
    }

    @Override
    public void inject(HeaderSection headerSection) {
      DaggerApplicationComponent.this.injectHeaderSection(headerSection);
    }

    @Override
    public void inject(ApplicationInstructionSection applicationInstructionSection) {
      DaggerApplicationComponent.this.injectApplicationInstructionSection(applicationInstructionSection);
    }

    @Override
    public void inject(DetailsSection detailsSection) {
      DaggerApplicationComponent.this.injectDetailsSection(detailsSection);
    }

    @Override
    public void inject(MultiItemsSelectionFragment multiItemsSelectionFragment) {
      // No members injection required
    }

    @Override
    public void inject(FullScreenPhotoViewerActivity fullScreenPhotoViewerActivity) {
      // No members injection required
    }
  }

  /**
   * Holds the seven profile dependencies supplied through its builder. From them it derives the
   * presenters and managers shared by its nested update, wizard and details children. The
   * enclosing components' singletons are reached only through ProfileManager's root wrapper
   * provider.
   */
  private final class JobsProfileComponentImpl implements JobsProfileComponent {
    private Provider<CategorySelectionPresenter> provideCategorySelectionPresenterProvider;

    private Provider<LocationSelectionPresenter> provideLocationSelectionPresenterProvider;

    private Provider<ProfileManager> provideProfileManagerProvider;

    /**
     * These providers use types from the profile.dependency package. The app-level adapter types
     * share their simple names but come from a different package.
     */
    private Provider<nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager> categoriesManagerProvider;

    private Provider<nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager> localitiesManagerProvider;

    private Provider<PayValueManager> providePayValueManagerProvider;

    private Provider<nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager> remoteConfigManagerProvider;

    private Provider<nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager> sessionManagerProvider;

    /**
     * Stored directly so injectors can hand the instance over without a provider lookup. Every
     * nested child reads these fields through the enclosing instance.
     */
    private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger analyticsLogger;

    private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager categoriesManager;

    private final nz.co.fenrevel.jobs.profile.dependency.JobProfileActionsManager actionsManager;

    private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager errorManager;

    private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager remoteConfigManager;

    private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager localitiesManager;

    /**
     * Stores six of the seven arguments as fields. The session manager is kept only inside its
     * provider, which ProfileDetailsComponentImpl reads.
     */
    private JobsProfileComponentImpl(nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager errorManagerParam,
        nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager sessionManagerParam,
        nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger analyticsLoggerParam,
        nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager localitiesManagerParam,
        nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager categoriesManagerParam,
        nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager remoteConfigManagerParam,
        nz.co.fenrevel.jobs.profile.dependency.JobProfileActionsManager actionsManagerParam) {
      this.analyticsLogger = analyticsLoggerParam;
      this.categoriesManager = categoriesManagerParam;
      this.actionsManager = actionsManagerParam;
      this.errorManager = errorManagerParam;
      this.remoteConfigManager = remoteConfigManagerParam;
      this.localitiesManager = localitiesManagerParam;
      initialize(errorManagerParam, sessionManagerParam, analyticsLoggerParam, localitiesManagerParam, categoriesManagerParam, remoteConfigManagerParam, actionsManagerParam);
    }

    private void initialize(final nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager errorManager,
        final nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager sessionManager,
        final nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger analyticsLogger,
        final nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager localitiesManager,
        final nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager categoriesManager,
        final nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager remoteConfigManager,
        final nz.co.fenrevel.jobs.profile.dependency.JobProfileActionsManager actionsManager) {
      // InstanceFactory rejects null, but the builder has already checked every argument, so this
      // cannot fail.
      this.localitiesManagerProvider = InstanceFactory.create(localitiesManager);
      // The presenter is memoized per JobsProfileComponentImpl. Every nested child that injects a
      // location dialog therefore reuses this one presenter.
      this.provideLocationSelectionPresenterProvider = DoubleCheck.provider(JobsProfileModule_ProvideLocationSelectionPresenterFactory.create(localitiesManagerProvider));
      this.categoriesManagerProvider = InstanceFactory.create(categoriesManager);
      this.provideCategorySelectionPresenterProvider = DoubleCheck.provider(JobsProfileModule_ProvideCategorySelectionPresenterFactory.create(categoriesManagerProvider));
      // ProfileManager depends on the root FenreVelWrapper provider, so that root field must be set
      // before this component is constructed.
      this.provideProfileManagerProvider = DoubleCheck.provider(JobsProfileModule_ProvideProfileManagerFactory.create(provideWrapperProvider));
      this.remoteConfigManagerProvider = InstanceFactory.create(remoteConfigManager);
      // The pay value manager takes the profile manager provider, so that assignment must stay
      // above this line. Swapping them would pass null into the factory.
      this.providePayValueManagerProvider = DoubleCheck.provider(JobsProfileModule_ProvidePayValueManagerFactory.create(provideProfileManagerProvider));
      // The session manager's provider is read only by the profile-details presenter.
      this.sessionManagerProvider = InstanceFactory.create(sessionManager);
    }

    @Override
    public void inject(CategorySelectionAutoSizeMVPDialogFragment f) {
      injectCategorySelectionAutoSizeMVPDialogFragment(f);
    }

    @Override
    public void inject(LocationSelectionAutoSizeMVPDialogFragment f) {
      injectLocationSelectionAutoSizeMVPDialogFragment(f);
    }

    /**
     * Each plus() builds a fresh details child. Its presenter is new, while ProfileManager and the
     * selection presenters stay shared.
     */
    @Override
    public ProfileDetailsComponent plus(ProfileDetailsModule module) {
      Preconditions.checkNotNull(module);
      return new ProfileDetailsComponentImpl(module);
    }

    /**
     * These plus methods create the component-level nested classes declared further down. The
     * same-named classes inside WizardComponentImpl and ProfileDetailsComponentImpl are separate
     * types.
     */
    @Override
    public PaySelectorComponent plus(PaySelectorModule module) {
      Preconditions.checkNotNull(module);
      return new PaySelectorComponentImpl(module);
    }

    @Override
    public UpdateSkillsComponent plus(UpdateSkillsModule module) {
      Preconditions.checkNotNull(module);
      return new UpdateSkillsComponentImpl(module);
    }

    @Override
    public UpdateExperienceComponent plus(UpdateExperienceModule module) {
      Preconditions.checkNotNull(module);
      return new UpdateExperienceComponentImpl(module);
    }

    @Override
    public UpdateEducationComponent plus(UpdateEducationModule module) {
      Preconditions.checkNotNull(module);
      return new UpdateEducationComponentImpl(module);
    }

    @Override
    public UpdateCertificateComponent plus(UpdateCertificateModule module) {
      Preconditions.checkNotNull(module);
      return new UpdateCertificateComponentImpl(module);
    }

    @Override
    public UpdatePersonalDetailsComponent plus(UpdatePersonalDetailsModule module) {
      Preconditions.checkNotNull(module);
      return new UpdatePersonalDetailsComponentImpl(module);
    }

    @Override
    public UpdateWorkPreferenceComponent plus(UpdateWorkPreferenceModule module) {
      Preconditions.checkNotNull(module);
      return new UpdateWorkPreferenceComponentImpl(module);
    }

    @Override
    public WizardUpdateCVComponent plus(WizardUpdateCVModule module) {
      Preconditions.checkNotNull(module);
      return new WizardUpdateCVComponentImpl(module);
    }

    @Override
    public WizardComponent plus(WizardModule module) {
      Preconditions.checkNotNull(module);
      return new WizardComponentImpl(module);
    }

    /**
     * Sets the error manager through the shared multi-level base-class injector, then the memoized
     * category presenter and the analytics logger.
     */
    private CategorySelectionAutoSizeMVPDialogFragment injectCategorySelectionAutoSizeMVPDialogFragment(CategorySelectionAutoSizeMVPDialogFragment instance) {
      MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
      CategorySelectionAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideCategorySelectionPresenterProvider.get());
      CategorySelectionAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
      return instance;
    }

    private LocationSelectionAutoSizeMVPDialogFragment injectLocationSelectionAutoSizeMVPDialogFragment(LocationSelectionAutoSizeMVPDialogFragment instance) {
      MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
      LocationSelectionAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideLocationSelectionPresenterProvider.get());
      LocationSelectionAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
      return instance;
    }

    /**
     * Accepts the activity without setting anything.
     */
    @Override
    public void inject(BaseJobsProfileActivity activity) {}

    /**
     * Adds a memoized wizard presenter. Its own plus methods create classes nested inside this
     * class, which shadow the same-named classes in the enclosing component.
     */
    private final class WizardComponentImpl implements WizardComponent {
      private Provider<WizardPresenter> provideWizardPresenterProvider;

      private WizardComponentImpl(WizardModule module) {
        initialize(module);
      }

      private void initialize(final WizardModule module) {
        // The wizard presenter takes only ProfileManager, so its state is shared through that
        // manager with every other presenter of the enclosing component.
        this.provideWizardPresenterProvider = DoubleCheck.provider(WizardModule_ProvideWizardPresenterFactory.create(provideProfileManagerProvider));
      }

      @Override
      public void inject(CategorySelectionAutoSizeMVPDialogFragment f) {
        injectCategorySelectionAutoSizeMVPDialogFragment(f);
      }

      @Override
      public void inject(LocationSelectionAutoSizeMVPDialogFragment f) {
        injectLocationSelectionAutoSizeMVPDialogFragment(f);
      }

      @Override
      public void inject(WizardActivity activity) {
        injectWizardActivity(activity);
      }

      /**
       * This resolves to the UpdateEducationComponentImpl nested in WizardComponentImpl, not the
       * component-level one.
       */
      @Override
      public UpdateEducationComponent plus(UpdateEducationModule module) {
        Preconditions.checkNotNull(module);
        return new UpdateEducationComponentImpl(module);
      }

      @Override
      public UpdateExperienceComponent plus(UpdateExperienceModule module) {
        Preconditions.checkNotNull(module);
        return new UpdateExperienceComponentImpl(module);
      }

      /**
       * Sets the same members as the enclosing component's injector, qualified explicitly. The
       * wizard therefore reuses the enclosing presenter and does not create one.
       */
      private LocationSelectionAutoSizeMVPDialogFragment injectLocationSelectionAutoSizeMVPDialogFragment(
          LocationSelectionAutoSizeMVPDialogFragment instance) {
        MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(
            instance, JobsProfileComponentImpl.this.errorManager);
        LocationSelectionAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(
            instance, provideLocationSelectionPresenterProvider.get());
        LocationSelectionAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(
                instance, JobsProfileComponentImpl.this.analyticsLogger);
        return instance;
      }

      private CategorySelectionAutoSizeMVPDialogFragment
          injectCategorySelectionAutoSizeMVPDialogFragment(
              CategorySelectionAutoSizeMVPDialogFragment instance) {
        MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(
            instance, JobsProfileComponentImpl.this.errorManager);
        CategorySelectionAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(
            instance, provideCategorySelectionPresenterProvider.get());
        CategorySelectionAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(
                instance, JobsProfileComponentImpl.this.analyticsLogger);
        return instance;
      }

      /**
       * The only injector in this class that uses the actions manager. Error manager and analytics
       * logger come unqualified from the enclosing profile component's fields.
       */
      private WizardActivity injectWizardActivity(WizardActivity instance) {
        WizardActivity_MembersInjector.injectActionsManager(
                instance, actionsManager);
        WizardActivity_MembersInjector.injectPresenter(
            instance, provideWizardPresenterProvider.get());
        WizardActivity_MembersInjector.injectErrorManager(instance, errorManager);
        WizardActivity_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
        return instance;
      }

      @Override
      public PaySelectorComponent plus(PaySelectorModule paySelectorModule) {
        Preconditions.checkNotNull(paySelectorModule);
        return new PaySelectorComponentImpl(paySelectorModule);
      }

      /**
       * A fresh pay-selector presenter per child, built from the enclosing component's memoized
       * pay value manager.
       */
      private final class PaySelectorComponentImpl implements PaySelectorComponent {
        private Provider<PaySelectorPresenter> provideUpdatePersonalDetailsPresenterProvider;

        private PaySelectorComponentImpl(PaySelectorModule paySelectorModuleParam) {
          initialize(paySelectorModuleParam);
        }

        private void initialize(final PaySelectorModule paySelectorModuleParam) {
          this.provideUpdatePersonalDetailsPresenterProvider =
              DoubleCheck.provider(
                  PaySelectorModule_ProvideUpdatePersonalDetailsPresenterFactory.create(
                      JobsProfileComponentImpl.this.providePayValueManagerProvider));
        }

        @Override
        public void inject(PaySelectorMVPDialogFragment fragment) {
          injectPaySelectorMVPDialogFragment(fragment);
        }

        private PaySelectorMVPDialogFragment injectPaySelectorMVPDialogFragment(
                PaySelectorMVPDialogFragment instance) {
          PaySelectorMVPDialogFragment_MembersInjector.injectPresenter(
                  instance, provideUpdatePersonalDetailsPresenterProvider.get());
          return instance;
        }
      }

      @Override
      public WizardUpdateCVComponent plus(WizardUpdateCVModule module) {
        Preconditions.checkNotNull(module);
        return new WizardUpdateCVComponentImpl(module);
      }

      /**
       * A CV presenter per child, taking ProfileManager only.
       */
      private final class WizardUpdateCVComponentImpl implements WizardUpdateCVComponent {
        private Provider<WizardUpdateCVPresenter> provideUpdateCVPresenterProvider;

        private WizardUpdateCVComponentImpl(WizardUpdateCVModule wizardUpdateCVModuleParam) {
          initialize(wizardUpdateCVModuleParam);
        }

        private void initialize(final WizardUpdateCVModule wizardUpdateCVModuleParam) {
          this.provideUpdateCVPresenterProvider =
              DoubleCheck.provider(
                  WizardUpdateCVModule_ProvideUpdateCVPresenterFactory.create(
                      JobsProfileComponentImpl.this.provideProfileManagerProvider));
        }

        @Override
        public void inject(UpdateCVAutoSizeMVPDialogFragment fragment) {
          injectUpdateCVAutoSizeMVPDialogFragment(fragment);
        }

        private UpdateCVAutoSizeMVPDialogFragment injectUpdateCVAutoSizeMVPDialogFragment(
                UpdateCVAutoSizeMVPDialogFragment instance) {
          // The unqualified errorManager resolves to the enclosing JobsProfileComponentImpl field,
          // because no nearer class declares one.
          UpdateCVAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
          UpdateCVAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(
                instance, provideUpdateCVPresenterProvider.get());
          UpdateCVAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
          return instance;
        }
      }

      @Override
      public UpdateCertificateComponent plus(UpdateCertificateModule module) {
        Preconditions.checkNotNull(module);
        return new UpdateCertificateComponentImpl(module);
      }

      /**
       * A certificate presenter per child.
       */
      private final class UpdateCertificateComponentImpl implements UpdateCertificateComponent {
        private Provider<UpdateCertificatePresenter> provideUpdateCertificatePresenterProvider;

        private UpdateCertificateComponentImpl(UpdateCertificateModule updateCertificateModuleParam) {
          initialize(updateCertificateModuleParam);
        }

        private void initialize(final UpdateCertificateModule updateCertificateModuleParam) {
          this.provideUpdateCertificatePresenterProvider =
              DoubleCheck.provider(
                  UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory.create(
                      JobsProfileComponentImpl.this.provideProfileManagerProvider));
        }

        @Override
        public void inject(UpdateCertificateAutoSizeMVPDialogFragment fragment) {
          injectUpdateCertificateAutoSizeMVPDialogFragment(fragment);
        }

        private UpdateCertificateAutoSizeMVPDialogFragment injectUpdateCertificateAutoSizeMVPDialogFragment(
                UpdateCertificateAutoSizeMVPDialogFragment instance) {
          UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
          // Both the injected profile manager and the presenter's profile manager come from the
          // same memoized provider, so the fragment and its presenter see one object.
          UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(instance, provideProfileManagerProvider.get());
          UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdateCertificatePresenterProvider.get());
          UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
          return instance;
        }
      }

      @Override
      public UpdatePersonalDetailsComponent plus(UpdatePersonalDetailsModule module) {
        Preconditions.checkNotNull(module);
        return new UpdatePersonalDetailsComponentImpl(module);
      }

      /**
       * Holds two presenters: one for personal details, one for the summary. The details presenter
       * additionally reads localities.
       */
      private final class UpdatePersonalDetailsComponentImpl implements UpdatePersonalDetailsComponent {
        private Provider<UpdatePersonalDetailsPresenter> provideUpdatePersonalDetailsPresenterProvider;
        private Provider<UpdateSummaryPresenter> provideUpdateSummaryPresenterProvider;

        private UpdatePersonalDetailsComponentImpl(UpdatePersonalDetailsModule updatePersonalDetailsModuleParam) {
          initialize(updatePersonalDetailsModuleParam);
        }

        private void initialize(final UpdatePersonalDetailsModule updatePersonalDetailsModuleParam) {
          // Takes the profile manager and the localities provider. The localities provider wraps
          // the instance given to the profile builder.
          this.provideUpdatePersonalDetailsPresenterProvider =
                  DoubleCheck.provider(
                          UpdatePersonalDetailsModule_ProvideUpdatePersonalDetailsPresenterFactory.create(
                                  provideProfileManagerProvider, localitiesManagerProvider));
          this.provideUpdateSummaryPresenterProvider =
                  DoubleCheck.provider(
                          UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory.create(
                                  provideProfileManagerProvider));
        }

        @Override
        public void inject(UpdatePersonalDetailsAutoSizeMVPDialogFragment fragment) {
          injectUpdatePersonalDetailsAutoSizeMVPDialogFragment(fragment);
        }

        @Override
        public void inject(UpdateSummaryAutoSizeMVPDialogFragment fragment) {
          injectUpdateSummaryAutoSizeMVPDialogFragment(fragment);
        }

        private UpdatePersonalDetailsAutoSizeMVPDialogFragment injectUpdatePersonalDetailsAutoSizeMVPDialogFragment(
                UpdatePersonalDetailsAutoSizeMVPDialogFragment instance) {
          UpdatePersonalDetailsAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdatePersonalDetailsPresenterProvider.get());
          UpdatePersonalDetailsAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
          UpdatePersonalDetailsAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
          return instance;
        }

        private UpdateSummaryAutoSizeMVPDialogFragment injectUpdateSummaryAutoSizeMVPDialogFragment(
                UpdateSummaryAutoSizeMVPDialogFragment instance) {
          UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdateSummaryPresenterProvider.get());
          UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
          UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
          return instance;
        }
      }

      @Override
      public UpdateWorkPreferenceComponent plus(UpdateWorkPreferenceModule module) {
        Preconditions.checkNotNull(module);
        return new UpdateWorkPreferenceComponentImpl(module);
      }

      /**
       * The work-preferences presenter has the widest input list of the nested presenters:
       * profile, localities, categories and pay value.
       */
      private final class UpdateWorkPreferenceComponentImpl implements UpdateWorkPreferenceComponent {
        private Provider<UpdateWorkPreferencesPresenter> provideUpdateWorkPreferencesPresenterProvider;

        private UpdateWorkPreferenceComponentImpl(
            UpdateWorkPreferenceModule updateWorkPreferenceModule) {
          initialize(updateWorkPreferenceModule);
        }

        private void initialize(final UpdateWorkPreferenceModule updateWorkPreferenceModule) {
          this.provideUpdateWorkPreferencesPresenterProvider =
              DoubleCheck.provider(
                  UpdateWorkPreferenceModule_ProvideUpdateWorkPreferencesPresenterFactory.create(
                      provideProfileManagerProvider,
                      JobsProfileComponentImpl.this.localitiesManagerProvider,
                      JobsProfileComponentImpl.this.categoriesManagerProvider,
                      JobsProfileComponentImpl.this.providePayValueManagerProvider));
        }

        @Override
        public void inject(UpdateWorkPreferencesAutoSizeMVPDialogFragment fragment) {
          injectUpdateWorkPreferencesAutoSizeMVPDialogFragment(fragment);
        }

        private UpdateWorkPreferencesAutoSizeMVPDialogFragment injectUpdateWorkPreferencesAutoSizeMVPDialogFragment(
                UpdateWorkPreferencesAutoSizeMVPDialogFragment instance) {
          UpdateWorkPreferencesAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
          UpdateWorkPreferencesAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdateWorkPreferencesPresenterProvider.get());
          UpdateWorkPreferencesAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, JobsProfileComponentImpl.this.analyticsLogger);
          return instance;
        }
      }

      @Override
      public UpdateSkillsComponent plus(UpdateSkillsModule module) {
        Preconditions.checkNotNull(module);
        return new UpdateSkillsComponentImpl(module);
      }

      /**
       * A skills presenter per child. The fragment also receives ProfileManager directly.
       */
      private final class UpdateSkillsComponentImpl implements UpdateSkillsComponent {
        private Provider<UpdateSkillsPresenter> provideUpdateSkillsPresenterProvider;

        private UpdateSkillsComponentImpl(
                UpdateSkillsModule updateSkillsModule) {
          initialize(updateSkillsModule);
        }

        private void initialize(UpdateSkillsModule module){
          this.provideUpdateSkillsPresenterProvider =
                  DoubleCheck.provider(
                          UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory.create(
                                  provideProfileManagerProvider));
        }

        @Override
        public void inject(UpdateSkillsAutoSizeMVPDialogFragment fragment) {
          injectUpdateSkillsAutoSizeMVPDialogFragment(fragment);
        }

        private UpdateSkillsAutoSizeMVPDialogFragment injectUpdateSkillsAutoSizeMVPDialogFragment(
                UpdateSkillsAutoSizeMVPDialogFragment instance) {
            UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
            UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(instance, provideProfileManagerProvider.get());
            UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdateSkillsPresenterProvider.get());
            UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
            return instance;
        }
      }

      /**
       * The wizard's education child, reachable only through WizardComponentImpl.plus.
       */
      private final class UpdateEducationComponentImpl implements UpdateEducationComponent {
        private Provider<UpdateEducationPresenter> provideUpdateEducationPresenterProvider;

        private UpdateEducationComponentImpl(UpdateEducationModule module) {
          this.initialize(module);
        }

        private void initialize(final UpdateEducationModule module) {
          this.provideUpdateEducationPresenterProvider = DoubleCheck.provider(UpdateEducationModule_ProvideUpdateEducationPresenterFactory.create(JobsProfileComponentImpl.this.provideProfileManagerProvider));
        }

        @Override
        public void inject(UpdateEducationAutoSizeMVPDialogFragment fragment) {
          injectUpdateEducationAutoSizeMVPDialogFragment(fragment);
        }

        private UpdateEducationAutoSizeMVPDialogFragment injectUpdateEducationAutoSizeMVPDialogFragment(UpdateEducationAutoSizeMVPDialogFragment fragment) {
          UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(fragment, JobsProfileComponentImpl.this.errorManager);
          UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(fragment, JobsProfileComponentImpl.this.provideProfileManagerProvider.get());
          UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(fragment, provideUpdateEducationPresenterProvider.get());
          UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(fragment, JobsProfileComponentImpl.this.analyticsLogger);
          return fragment;
        }
      }

      /**
       * The experience presenter reads profile, localities and remote config.
       */
      private final class UpdateExperienceComponentImpl implements UpdateExperienceComponent {
        private Provider<UpdateExperiencePresenter> provideUpdateExperiencePresenterProvider;

        private UpdateExperienceComponentImpl(UpdateExperienceModule module) {
          this.initialize(module);
        }

        private void initialize(final UpdateExperienceModule module) {
          this.provideUpdateExperiencePresenterProvider = DoubleCheck.provider(UpdateExperienceModule_ProvideUpdateExperiencePresenterFactory.create(JobsProfileComponentImpl.this.provideProfileManagerProvider, JobsProfileComponentImpl.this.localitiesManagerProvider, JobsProfileComponentImpl.this.remoteConfigManagerProvider));
        }

        @Override
        public void inject(UpdateExperienceAutoSizeMVPDialogFragment fragment) {
          injectUpdateExperienceAutoSizeMVPDialogFragment(fragment);
        }

        private UpdateExperienceAutoSizeMVPDialogFragment injectUpdateExperienceAutoSizeMVPDialogFragment(UpdateExperienceAutoSizeMVPDialogFragment fragment) {
          UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(fragment, JobsProfileComponentImpl.this.errorManager);
          UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(fragment, JobsProfileComponentImpl.this.provideProfileManagerProvider.get());
          // The fragment receives the remote-config instance directly. The presenter gets the
          // provider wrapping the same instance.
          UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector.injectRemoteConfigManager(fragment, JobsProfileComponentImpl.this.remoteConfigManager);
          UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(fragment, provideUpdateExperiencePresenterProvider.get());
          UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(fragment, JobsProfileComponentImpl.this.analyticsLogger);
          return fragment;
        }
      }
    }

    /**
     * Adds a presenter combining ProfileManager and the session manager. It also injects the
     * profile screen's view holders with profile-level instances.
     */
    private final class ProfileDetailsComponentImpl implements ProfileDetailsComponent {
      private Provider<ProfileDetailsPresenter> provideProfileDetailsPresenterProvider;

      private ProfileDetailsComponentImpl(ProfileDetailsModule module) {
        this.initialize(module);
      }

      private void initialize(final ProfileDetailsModule module) {
        // This is the only reader of the session manager provider in the profile child.
        this.provideProfileDetailsPresenterProvider = DoubleCheck.provider(ProfileDetailsModule_ProvideProfileDetailsPresenterFactory.create(JobsProfileComponentImpl.this.provideProfileManagerProvider, JobsProfileComponentImpl.this.sessionManagerProvider));
      }

      @Override
      public void inject(LocationSelectionAutoSizeMVPDialogFragment fragment) {
        injectLocationSelectionAutoSizeMVPDialogFragment(fragment);
      }

      @Override
      public void inject(CategorySelectionAutoSizeMVPDialogFragment fragment) {
        injectCategorySelectionAutoSizeMVPDialogFragment(fragment);
      }

      @Override
      public void inject(ProfileDetailsFragment fragment) {
        injectProfileDetailsFragment(fragment);
      }

      /**
       * Each view holder injector uses profile-level instances, so every holder bound within one
       * profile child shares the same managers and logger.
       */
      @Override
      public void inject(ProfileDetailsViewHolder holder) {
        injectProfileDetailsViewHolder(holder);
      }

      @Override
      public void inject(ProfileWorkPreferenceViewHolder holder) {
        injectProfileWorkPreferenceViewHolder(holder);
      }

      @Override
      public void inject(ProfileSummaryViewHolder holder) {
        injectProfileSummaryViewHolder(holder);
      }

      @Override
      public void inject(ProfileExperiencesViewHolder holder) {
        injectProfileExperiencesViewHolder(holder);
      }

      @Override
      public void inject(ProfileEducationViewHolder holder) {
        injectProfileEducationViewHolder(holder);
      }

      @Override
      public void inject(ProfileCvViewHolder holder) {
        injectProfileCvViewHolder(holder);
      }

      @Override
      public void inject(ProfileCallToActionViewHolder holder) {
        injectProfileCallToActionViewHolder(holder);
      }

      @Override
      public void inject(ProfileSkillsViewHolder holder) {
        injectProfileSkillsViewHolder(holder);
      }

      @Override
      public void inject(ProfileCertificateViewHolder holder) {
        injectProfileCertificateViewHolder(holder);
      }

      /**
       * These plus methods create the classes nested inside ProfileDetailsComponentImpl.
       */
      @Override
      public UpdateExperienceComponent plus(UpdateExperienceModule module) {
        Preconditions.checkNotNull(module);
        return new UpdateExperienceComponentImpl(module);
      }

      @Override
      public UpdateEducationComponent plus(UpdateEducationModule module) {
        Preconditions.checkNotNull(module);
        return new UpdateEducationComponentImpl(module);
      }

      @Override
      public UpdateCertificateComponent plus(UpdateCertificateModule module) {
        Preconditions.checkNotNull(module);
        return new UpdateCertificateComponentImpl(module);
      }

      @Override
      public UpdatePersonalDetailsComponent plus(UpdatePersonalDetailsModule module) {
        Preconditions.checkNotNull(module);
        return new UpdatePersonalDetailsComponentImpl(module);
      }

      @Override
      public UpdateWorkPreferenceComponent plus(UpdateWorkPreferenceModule module) {
        Preconditions.checkNotNull(module);
        return new UpdateWorkPreferenceComponentImpl(module);
      }

      @Override
      public WizardUpdateCVComponent plus(WizardUpdateCVModule module) {
        Preconditions.checkNotNull(module);
        return new WizardUpdateCVComponentImpl(module);
      }

      @Override
      public PaySelectorComponent plus(PaySelectorModule module) {
        Preconditions.checkNotNull(module);
        return new PaySelectorComponentImpl(module);
      }

      @Override
      public UpdateSkillsComponent plus(UpdateSkillsModule module) {
        Preconditions.checkNotNull(module);
        return new UpdateSkillsComponentImpl(module);
      }

      private LocationSelectionAutoSizeMVPDialogFragment injectLocationSelectionAutoSizeMVPDialogFragment(LocationSelectionAutoSizeMVPDialogFragment fragment) {
        MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(fragment, JobsProfileComponentImpl.this.errorManager);
        LocationSelectionAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(fragment, JobsProfileComponentImpl.this.provideLocationSelectionPresenterProvider.get());
        LocationSelectionAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(fragment, JobsProfileComponentImpl.this.analyticsLogger);
        return fragment;
      }

      private CategorySelectionAutoSizeMVPDialogFragment injectCategorySelectionAutoSizeMVPDialogFragment(CategorySelectionAutoSizeMVPDialogFragment fragment) {
        MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(fragment, JobsProfileComponentImpl.this.errorManager);
        CategorySelectionAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(fragment, JobsProfileComponentImpl.this.provideCategorySelectionPresenterProvider.get());
        CategorySelectionAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(fragment, JobsProfileComponentImpl.this.analyticsLogger);
        return fragment;
      }

      private ProfileDetailsFragment injectProfileDetailsFragment(ProfileDetailsFragment fragment) {
        ProfileDetailsFragment_MembersInjector.injectErrorManager(fragment, JobsProfileComponentImpl.this.errorManager);
        ProfileDetailsFragment_MembersInjector.injectPresenter(fragment, provideProfileDetailsPresenterProvider.get());
        ProfileDetailsFragment_MembersInjector.injectAnalyticsLogger(fragment, JobsProfileComponentImpl.this.analyticsLogger);
        return fragment;
      }

      /**
       * Details and experience holders read localities. The work-preference holder reads
       * localities, categories and pay value.
       */
      private ProfileDetailsViewHolder injectProfileDetailsViewHolder(ProfileDetailsViewHolder holder) {
        ProfileDetailsViewHolder_MembersInjector.injectLocalitiesManager(holder, JobsProfileComponentImpl.this.localitiesManager);
        ProfileDetailsViewHolder_MembersInjector.injectAnalyticsLogger(holder, JobsProfileComponentImpl.this.analyticsLogger);
        return holder;
      }

      private ProfileWorkPreferenceViewHolder injectProfileWorkPreferenceViewHolder(ProfileWorkPreferenceViewHolder holder) {
        ProfileWorkPreferenceViewHolder_MembersInjector.injectLocalitiesManager(holder, JobsProfileComponentImpl.this.localitiesManager);
        ProfileWorkPreferenceViewHolder_MembersInjector.injectCategoriesManager(holder, JobsProfileComponentImpl.this.categoriesManager);
        ProfileWorkPreferenceViewHolder_MembersInjector.injectAnalyticsLogger(holder, JobsProfileComponentImpl.this.analyticsLogger);
        // The pay value manager is the only provider-backed member here. Its first get also builds
        // the profile manager it depends on.
        ProfileWorkPreferenceViewHolder_MembersInjector.injectPayValueManager(holder, JobsProfileComponentImpl.this.providePayValueManagerProvider.get());
        return holder;
      }

      private ProfileSummaryViewHolder injectProfileSummaryViewHolder(ProfileSummaryViewHolder holder) {
        ProfileSummaryViewHolder_MembersInjector.injectAnalyticsLogger(holder, JobsProfileComponentImpl.this.analyticsLogger);
        return holder;
      }

      private ProfileExperiencesViewHolder injectProfileExperiencesViewHolder(ProfileExperiencesViewHolder holder) {
        ProfileExperiencesViewHolder_MembersInjector.injectLocalitiesManager(holder, JobsProfileComponentImpl.this.localitiesManager);
        ProfileExperiencesViewHolder_MembersInjector.injectAnalyticsLogger(holder, JobsProfileComponentImpl.this.analyticsLogger);
        return holder;
      }

      private ProfileEducationViewHolder injectProfileEducationViewHolder(ProfileEducationViewHolder holder) {
        ProfileEducationViewHolder_MembersInjector.injectAnalyticsLogger(holder, JobsProfileComponentImpl.this.analyticsLogger);
        return holder;
      }

      private ProfileCvViewHolder injectProfileCvViewHolder(ProfileCvViewHolder holder) {
        // The CV and skills holders receive ProfileManager, shared with the presenters in this
        // profile child.
        ProfileCvViewHolder_MembersInjector.injectProfileManager(holder, JobsProfileComponentImpl.this.provideProfileManagerProvider.get());
        ProfileCvViewHolder_MembersInjector.injectAnalyticsLogger(holder, JobsProfileComponentImpl.this.analyticsLogger);
        return holder;
      }

      private ProfileCallToActionViewHolder injectProfileCallToActionViewHolder(ProfileCallToActionViewHolder holder) {
        ProfileCallToActionViewHolder_MembersInjector.injectAnalyticsLogger(holder, JobsProfileComponentImpl.this.analyticsLogger);
        return holder;
      }

      private ProfileSkillsViewHolder injectProfileSkillsViewHolder(ProfileSkillsViewHolder holder) {
        ProfileSkillsViewHolder_MembersInjector.injectProfileManager(holder, JobsProfileComponentImpl.this.provideProfileManagerProvider.get());
        ProfileSkillsViewHolder_MembersInjector.injectAnalyticsLogger(holder, JobsProfileComponentImpl.this.analyticsLogger);
        return holder;
      }

      private ProfileCertificateViewHolder injectProfileCertificateViewHolder(ProfileCertificateViewHolder holder) {
        ProfileCertificateViewHolder_MembersInjector.injectAnalyticsLogger(holder, JobsProfileComponentImpl.this.analyticsLogger);
        return holder;
      }

      /**
       * The provider field is declared at the end of this class; declaration position makes no
       * difference to Java.
       */
      private final class UpdateSkillsComponentImpl implements UpdateSkillsComponent {
        private UpdateSkillsComponentImpl(UpdateSkillsModule updateSkillsModule) {
          initialize(updateSkillsModule);
        }

        @SuppressWarnings("unchecked")
        private void initialize(UpdateSkillsModule updateSkillsModule) {
          // Uses the enclosing profile component's memoized ProfileManager. A new presenter is
          // still created for each instance of this child.
          this.provideUpdateSkillsPresenterProvider =
              DoubleCheck.provider(
                  UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory.create(
                      JobsProfileComponentImpl.this.provideProfileManagerProvider));
        }

        @Override
        public void inject(UpdateSkillsAutoSizeMVPDialogFragment fragment) {
          injectUpdateSkillsAutoSizeMVPDialogFragment(fragment);
        }

        private UpdateSkillsAutoSizeMVPDialogFragment
            injectUpdateSkillsAutoSizeMVPDialogFragment(UpdateSkillsAutoSizeMVPDialogFragment instance) {
          UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
          UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(
              instance, JobsProfileComponentImpl.this.provideProfileManagerProvider.get());
          UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(
              instance, provideUpdateSkillsPresenterProvider.get());
          UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(
              instance, analyticsLogger);
          return instance;
        }

        private Provider<UpdateSkillsPresenter> provideUpdateSkillsPresenterProvider;
      }

      /**
       * Same wiring as the component-level work-preferences child, but a separate class reachable
       * only from the details child.
       */
      private final class UpdateWorkPreferenceComponentImpl implements UpdateWorkPreferenceComponent {
        private UpdateWorkPreferenceComponentImpl(
            UpdateWorkPreferenceModule updateWorkPreferenceModule) {
          initialize(updateWorkPreferenceModule);
        }

        @SuppressWarnings("unchecked")
        private void initialize(UpdateWorkPreferenceModule updateWorkPreferenceModule) {
          this.provideUpdateWorkPreferencesPresenterProvider =
              DoubleCheck.provider(
                  UpdateWorkPreferenceModule_ProvideUpdateWorkPreferencesPresenterFactory.create(
                      JobsProfileComponentImpl.this.provideProfileManagerProvider,
                      JobsProfileComponentImpl.this.localitiesManagerProvider,
                      JobsProfileComponentImpl.this.categoriesManagerProvider,
                      JobsProfileComponentImpl.this.providePayValueManagerProvider));
        }

        @Override
        public void inject(UpdateWorkPreferencesAutoSizeMVPDialogFragment fragment) {
          injectUpdateWorkPreferencesAutoSizeMVPDialogFragment(fragment);
        }

        private UpdateWorkPreferencesAutoSizeMVPDialogFragment
            injectUpdateWorkPreferencesAutoSizeMVPDialogFragment(
                UpdateWorkPreferencesAutoSizeMVPDialogFragment instance) {
          UpdateWorkPreferencesAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(
              instance, errorManager);
          UpdateWorkPreferencesAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(
              instance, provideUpdateWorkPreferencesPresenterProvider.get());
          UpdateWorkPreferencesAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(
              instance, analyticsLogger);
          return instance;
        }

        private Provider<UpdateWorkPreferencesPresenter>
            provideUpdateWorkPreferencesPresenterProvider;
      }

      /**
       * Personal-details and summary presenters, memoized per instance of this details-level
       * child.
       */
      private final class UpdatePersonalDetailsComponentImpl
          implements UpdatePersonalDetailsComponent {
        private UpdatePersonalDetailsComponentImpl(
            UpdatePersonalDetailsModule updatePersonalDetailsModule) {
          initialize(updatePersonalDetailsModule);
        }

        @SuppressWarnings("unchecked")
        private void initialize(UpdatePersonalDetailsModule updatePersonalDetailsModule) {
          this.provideUpdatePersonalDetailsPresenterProvider =
              DoubleCheck.provider(
                  UpdatePersonalDetailsModule_ProvideUpdatePersonalDetailsPresenterFactory.create(
                      JobsProfileComponentImpl.this.provideProfileManagerProvider,
                      JobsProfileComponentImpl.this.localitiesManagerProvider));
          this.provideUpdateSummaryPresenterProvider =
              DoubleCheck.provider(
                  UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory.create(
                      JobsProfileComponentImpl.this.provideProfileManagerProvider));
        }

        @Override
        public void inject(UpdatePersonalDetailsAutoSizeMVPDialogFragment fragment) {
          injectUpdatePersonalDetailsAutoSizeMVPDialogFragment(fragment);
        }

        @Override
        public void inject(UpdateSummaryAutoSizeMVPDialogFragment fragment) {
          injectUpdateSummaryAutoSizeMVPDialogFragment(fragment);
        }

        private UpdatePersonalDetailsAutoSizeMVPDialogFragment
            injectUpdatePersonalDetailsAutoSizeMVPDialogFragment(
                UpdatePersonalDetailsAutoSizeMVPDialogFragment instance) {
          UpdatePersonalDetailsAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(
              instance, provideUpdatePersonalDetailsPresenterProvider.get());
          UpdatePersonalDetailsAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(
              instance, errorManager);
          UpdatePersonalDetailsAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(
              instance, analyticsLogger);
          return instance;
        }

        private UpdateSummaryAutoSizeMVPDialogFragment
            injectUpdateSummaryAutoSizeMVPDialogFragment(
                UpdateSummaryAutoSizeMVPDialogFragment instance) {
          UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(
              instance, provideUpdateSummaryPresenterProvider.get());
          UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(
              instance, errorManager);
          UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(
              instance, analyticsLogger);
          return instance;
        }

        private Provider<UpdatePersonalDetailsPresenter>
            provideUpdatePersonalDetailsPresenterProvider;

        private Provider<UpdateSummaryPresenter>
            provideUpdateSummaryPresenterProvider;
      }

      /**
       * The CV child under details. Its unqualified errorManager and analyticsLogger resolve to
       * the profile component fields.
       */
      private final class WizardUpdateCVComponentImpl implements WizardUpdateCVComponent {
        private WizardUpdateCVComponentImpl(WizardUpdateCVModule wizardUpdateCVModule) {
          initialize(wizardUpdateCVModule);
        }

        @SuppressWarnings("unchecked")
        private void initialize(WizardUpdateCVModule wizardUpdateCVModule) {
          this.provideUpdateCVPresenterProvider =
              DoubleCheck.provider(
                  WizardUpdateCVModule_ProvideUpdateCVPresenterFactory.create(
                      JobsProfileComponentImpl.this.provideProfileManagerProvider));
        }

        @Override
        public void inject(UpdateCVAutoSizeMVPDialogFragment fragment) {
          injectUpdateCVAutoSizeMVPDialogFragment(fragment);
        }

        private UpdateCVAutoSizeMVPDialogFragment
            injectUpdateCVAutoSizeMVPDialogFragment(UpdateCVAutoSizeMVPDialogFragment instance) {
          UpdateCVAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
          UpdateCVAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(
              instance, provideUpdateCVPresenterProvider.get());
          UpdateCVAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(
              instance, analyticsLogger);
          return instance;
        }

        private Provider<WizardUpdateCVPresenter> provideUpdateCVPresenterProvider;
      }

      /**
       * The education child under details. The fragment gets the shared ProfileManager and a
       * presenter new to this child.
       */
      private final class UpdateEducationComponentImpl implements UpdateEducationComponent {
        private UpdateEducationComponentImpl(UpdateEducationModule updateEducationModule) {
          initialize(updateEducationModule);
        }

        @SuppressWarnings("unchecked")
        private void initialize(UpdateEducationModule updateEducationModule) {
          this.provideUpdateEducationPresenterProvider =
              DoubleCheck.provider(
                  UpdateEducationModule_ProvideUpdateEducationPresenterFactory.create(
                      JobsProfileComponentImpl.this.provideProfileManagerProvider));
        }

        @Override
        public void inject(UpdateEducationAutoSizeMVPDialogFragment fragment) {
          injectUpdateEducationAutoSizeMVPDialogFragment(fragment);
        }

        private UpdateEducationAutoSizeMVPDialogFragment
            injectUpdateEducationAutoSizeMVPDialogFragment(UpdateEducationAutoSizeMVPDialogFragment instance) {
          UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
          UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(
              instance, JobsProfileComponentImpl.this.provideProfileManagerProvider.get());
          UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(
              instance, provideUpdateEducationPresenterProvider.get());
          UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(
              instance, analyticsLogger);
          return instance;
        }

        private Provider<UpdateEducationPresenter> provideUpdateEducationPresenterProvider;
      }

      /**
       * The certificate child reached from the details screen.
       */
      private final class UpdateCertificateComponentImpl implements UpdateCertificateComponent {
        private UpdateCertificateComponentImpl(UpdateCertificateModule updateCertificateModule) {
          initialize(updateCertificateModule);
        }

        @SuppressWarnings("unchecked")
        private void initialize(UpdateCertificateModule updateCertificateModule) {
          this.provideUpdateCertificatePresenterProvider =
              DoubleCheck.provider(
                  UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory.create(
                      JobsProfileComponentImpl.this.provideProfileManagerProvider));
        }

        @Override
        public void inject(UpdateCertificateAutoSizeMVPDialogFragment fragment) {
          injectUpdateCertificateAutoSizeMVPDialogFragment(fragment);
        }

        private UpdateCertificateAutoSizeMVPDialogFragment
            injectUpdateCertificateAutoSizeMVPDialogFragment(UpdateCertificateAutoSizeMVPDialogFragment instance) {
          UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
          UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(
              instance, JobsProfileComponentImpl.this.provideProfileManagerProvider.get());
          UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(
              instance, provideUpdateCertificatePresenterProvider.get());
          UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(
              instance, analyticsLogger);
          return instance;
        }

        private Provider<UpdateCertificatePresenter> provideUpdateCertificatePresenterProvider;
      }

      /**
       * The experience child reached from the details screen. Its presenter reads profile,
       * localities and remote config.
       */
      private final class UpdateExperienceComponentImpl implements UpdateExperienceComponent {
        private Provider<UpdateExperiencePresenter> provideUpdateExperiencePresenterProvider;

        private UpdateExperienceComponentImpl(UpdateExperienceModule updateExperienceModule) {
          initialize(updateExperienceModule);
        }

        @SuppressWarnings("unchecked")
        private void initialize(UpdateExperienceModule updateExperienceModule) {
          this.provideUpdateExperiencePresenterProvider =
              DoubleCheck.provider(
                  UpdateExperienceModule_ProvideUpdateExperiencePresenterFactory.create(
                      JobsProfileComponentImpl.this.provideProfileManagerProvider,
                      JobsProfileComponentImpl.this.localitiesManagerProvider,
                      JobsProfileComponentImpl.this.remoteConfigManagerProvider));
        }

        @Override
        public void inject(UpdateExperienceAutoSizeMVPDialogFragment fragment) {
          injectUpdateExperienceAutoSizeMVPDialogFragment(fragment);
        }

        private UpdateExperienceAutoSizeMVPDialogFragment
            injectUpdateExperienceAutoSizeMVPDialogFragment(UpdateExperienceAutoSizeMVPDialogFragment
                                        instance) {
          UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector
              .injectErrorManager(instance, JobsProfileComponentImpl.this.errorManager);
          UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector
              .injectProfileManager(instance, JobsProfileComponentImpl.this.provideProfileManagerProvider.get());
          UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector
              .injectRemoteConfigManager(instance, JobsProfileComponentImpl.this.remoteConfigManager);
          UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector
              .injectPresenter(instance, provideUpdateExperiencePresenterProvider.get());
          UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector
              .injectAnalyticsLogger(instance, JobsProfileComponentImpl.this.analyticsLogger);
          return instance;
        }
      }

      /**
       * The pay-selector child reached from the details screen. Its presenter wraps the shared pay
       * value manager.
       */
      private final class PaySelectorComponentImpl implements PaySelectorComponent {
        private PaySelectorComponentImpl(PaySelectorModule paySelectorModule) {
          initialize(paySelectorModule);
        }

        @SuppressWarnings("unchecked")
        private void initialize(PaySelectorModule paySelectorModule) {
          this.provideUpdatePersonalDetailsPresenterProvider =
              DoubleCheck.provider(
                  PaySelectorModule_ProvideUpdatePersonalDetailsPresenterFactory.create(
                      JobsProfileComponentImpl.this.providePayValueManagerProvider));
        }

        @Override
        public void inject(PaySelectorMVPDialogFragment fragment) {
          injectPaySelectorMVPDialogFragment(fragment);
        }

        private PaySelectorMVPDialogFragment injectPaySelectorMVPDialogFragment(PaySelectorMVPDialogFragment instance) {
          PaySelectorMVPDialogFragment_MembersInjector.injectPresenter(
              instance, provideUpdatePersonalDetailsPresenterProvider.get());
          return instance;
        }

        private Provider<PaySelectorPresenter> provideUpdatePersonalDetailsPresenterProvider;
      }
    }

    /**
     * Component-level children, created by JobsProfileComponentImpl's own plus methods. Each new
     * instance brings a new presenter.
     */
    private final class UpdateCertificateComponentImpl implements UpdateCertificateComponent {
      private Provider<UpdateCertificatePresenter> provideUpdateCertificatePresenterProvider;

      private UpdateCertificateComponentImpl(UpdateCertificateModule module) {
        initialize(module);
      }

      private void initialize(final UpdateCertificateModule module) {
        this.provideUpdateCertificatePresenterProvider =
            DoubleCheck.provider(UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory
            .create(JobsProfileComponentImpl.this.provideProfileManagerProvider));
      }

      @Override
      public void inject(UpdateCertificateAutoSizeMVPDialogFragment
          updateCertificateAutoSizeMVPDialogFragment) {
        injectUpdateCertificateAutoSizeMVPDialogFragment(updateCertificateAutoSizeMVPDialogFragment);
      }

      private UpdateCertificateAutoSizeMVPDialogFragment
          injectUpdateCertificateAutoSizeMVPDialogFragment(UpdateCertificateAutoSizeMVPDialogFragment
                                       instance) {
        UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector
            .injectErrorManager(instance, JobsProfileComponentImpl.this.errorManager);
        UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector
            .injectProfileManager(instance, JobsProfileComponentImpl.this.provideProfileManagerProvider.get());
        UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector
            .injectPresenter(instance, provideUpdateCertificatePresenterProvider.get());
        UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector
            .injectAnalyticsLogger(instance, JobsProfileComponentImpl.this.analyticsLogger);
        return instance;
      }
    }

    /**
     * The component-level education child.
     */
    private final class UpdateEducationComponentImpl implements UpdateEducationComponent {
      private Provider<UpdateEducationPresenter> provideUpdateEducationPresenterProvider;

      private UpdateEducationComponentImpl(UpdateEducationModule module) {
        initialize(module);
      }

      private void initialize(final UpdateEducationModule module) {
        this.provideUpdateEducationPresenterProvider =
            DoubleCheck.provider(UpdateEducationModule_ProvideUpdateEducationPresenterFactory
            .create(JobsProfileComponentImpl.this.provideProfileManagerProvider));
      }

      @Override
      public void inject(UpdateEducationAutoSizeMVPDialogFragment
          updateEducationAutoSizeMVPDialogFragment) {
        injectUpdateEducationAutoSizeMVPDialogFragment(updateEducationAutoSizeMVPDialogFragment);
      }

      private UpdateEducationAutoSizeMVPDialogFragment
          injectUpdateEducationAutoSizeMVPDialogFragment(UpdateEducationAutoSizeMVPDialogFragment
                                      instance) {
        UpdateEducationAutoSizeMVPDialogFragment_MembersInjector
            .injectErrorManager(instance, JobsProfileComponentImpl.this.errorManager);
        UpdateEducationAutoSizeMVPDialogFragment_MembersInjector
            .injectProfileManager(instance, JobsProfileComponentImpl.this.provideProfileManagerProvider.get());
        UpdateEducationAutoSizeMVPDialogFragment_MembersInjector
            .injectPresenter(instance, provideUpdateEducationPresenterProvider.get());
        UpdateEducationAutoSizeMVPDialogFragment_MembersInjector
            .injectAnalyticsLogger(instance, JobsProfileComponentImpl.this.analyticsLogger);
        return instance;
      }
    }

    /**
     * The component-level experience child.
     */
    private final class UpdateExperienceComponentImpl implements UpdateExperienceComponent {
      private Provider<UpdateExperiencePresenter> provideUpdateExperiencePresenterProvider;

      private UpdateExperienceComponentImpl(UpdateExperienceModule module) {
        initialize(module);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final UpdateExperienceModule updateExperienceModuleParam) {
        // Unqualified provider names resolve to JobsProfileComponentImpl fields, since this class
        // declares only its own presenter provider.
        this.provideUpdateExperiencePresenterProvider = DoubleCheck.provider(UpdateExperienceModule_ProvideUpdateExperiencePresenterFactory.create(provideProfileManagerProvider, localitiesManagerProvider, remoteConfigManagerProvider));
      }

      @Override
      public void inject(UpdateExperienceAutoSizeMVPDialogFragment fragment) {
        injectUpdateExperienceAutoSizeMVPDialogFragment(fragment);
      }

      private UpdateExperienceAutoSizeMVPDialogFragment injectUpdateExperienceAutoSizeMVPDialogFragment(UpdateExperienceAutoSizeMVPDialogFragment instance) {
        UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
        UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(instance, provideProfileManagerProvider.get());
        UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManager);
        UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdateExperiencePresenterProvider.get());
        UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
        return instance;
      }
    }

    /**
     * The component-level CV child.
     */
    private final class WizardUpdateCVComponentImpl implements WizardUpdateCVComponent {

      private Provider<WizardUpdateCVPresenter> provideUpdateCVPresenterProvider;

      private WizardUpdateCVComponentImpl(WizardUpdateCVModule module) {
        initialize(module);
      }

      private void initialize(final WizardUpdateCVModule module) {
        this.provideUpdateCVPresenterProvider = DoubleCheck.provider(WizardUpdateCVModule_ProvideUpdateCVPresenterFactory.create(JobsProfileComponentImpl.this.provideProfileManagerProvider));
      }

      @Override
      public void inject(UpdateCVAutoSizeMVPDialogFragment updateCVAutoSizeMVPDialogFragment) {
        injectUpdateCVAutoSizeMVPDialogFragment(updateCVAutoSizeMVPDialogFragment);
      }

      private UpdateCVAutoSizeMVPDialogFragment injectUpdateCVAutoSizeMVPDialogFragment(UpdateCVAutoSizeMVPDialogFragment instance) {
        UpdateCVAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, JobsProfileComponentImpl.this.errorManager);
        UpdateCVAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdateCVPresenterProvider.get());
        UpdateCVAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, JobsProfileComponentImpl.this.analyticsLogger);
        return instance;
      }
    }

    /**
     * The component-level personal-details child.
     */
    private final class UpdatePersonalDetailsComponentImpl implements UpdatePersonalDetailsComponent {

      private Provider<UpdatePersonalDetailsPresenter> provideUpdatePersonalDetailsPresenterProvider;
      private Provider<UpdateSummaryPresenter> provideUpdateSummaryPresenterProvider;

      private UpdatePersonalDetailsComponentImpl(UpdatePersonalDetailsModule module) {
        initialize(module);
      }

      private void initialize(final UpdatePersonalDetailsModule module) {
        this.provideUpdatePersonalDetailsPresenterProvider = DoubleCheck.provider(UpdatePersonalDetailsModule_ProvideUpdatePersonalDetailsPresenterFactory.create(JobsProfileComponentImpl.this.provideProfileManagerProvider, JobsProfileComponentImpl.this.localitiesManagerProvider));
        this.provideUpdateSummaryPresenterProvider = DoubleCheck.provider(UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory.create(JobsProfileComponentImpl.this.provideProfileManagerProvider));
      }

      @Override
      public void inject(UpdatePersonalDetailsAutoSizeMVPDialogFragment updatePersonalDetailsAutoSizeMVPDialogFragment) {
        injectUpdatePersonalDetailsAutoSizeMVPDialogFragment(updatePersonalDetailsAutoSizeMVPDialogFragment);
      }

      @Override
      public void inject(UpdateSummaryAutoSizeMVPDialogFragment updateSummaryAutoSizeMVPDialogFragment) {
        injectUpdateSummaryAutoSizeMVPDialogFragment(updateSummaryAutoSizeMVPDialogFragment);
      }

      private UpdatePersonalDetailsAutoSizeMVPDialogFragment injectUpdatePersonalDetailsAutoSizeMVPDialogFragment(UpdatePersonalDetailsAutoSizeMVPDialogFragment instance) {
        UpdatePersonalDetailsAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdatePersonalDetailsPresenterProvider.get());
        UpdatePersonalDetailsAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, JobsProfileComponentImpl.this.errorManager);
        UpdatePersonalDetailsAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, JobsProfileComponentImpl.this.analyticsLogger);
        return instance;
      }

      private UpdateSummaryAutoSizeMVPDialogFragment injectUpdateSummaryAutoSizeMVPDialogFragment(UpdateSummaryAutoSizeMVPDialogFragment instance) {
        UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdateSummaryPresenterProvider.get());
        UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, JobsProfileComponentImpl.this.errorManager);
        UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, JobsProfileComponentImpl.this.analyticsLogger);
        return instance;
      }
    }

    /**
     * The component-level pay-selector child.
     */
    private final class PaySelectorComponentImpl implements PaySelectorComponent {

      private Provider<PaySelectorPresenter> provideUpdatePersonalDetailsPresenterProvider;

      private PaySelectorComponentImpl(PaySelectorModule module) {
        initialize(module);
      }

      private void initialize(final PaySelectorModule module) {
        this.provideUpdatePersonalDetailsPresenterProvider = DoubleCheck.provider(PaySelectorModule_ProvideUpdatePersonalDetailsPresenterFactory.create(JobsProfileComponentImpl.this.providePayValueManagerProvider));
      }

      @Override
      public void inject(PaySelectorMVPDialogFragment paySelectorMVPDialogFragment) {
        injectPaySelectorMVPDialogFragment(paySelectorMVPDialogFragment);
      }

      private PaySelectorMVPDialogFragment injectPaySelectorMVPDialogFragment(PaySelectorMVPDialogFragment instance) {
        PaySelectorMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdatePersonalDetailsPresenterProvider.get());
        return instance;
      }
    }

    /**
     * The component-level work-preferences child.
     */
    private final class UpdateWorkPreferenceComponentImpl implements UpdateWorkPreferenceComponent {

      private Provider<UpdateWorkPreferencesPresenter> provideUpdateWorkPreferencesPresenterProvider;

      private UpdateWorkPreferenceComponentImpl(UpdateWorkPreferenceModule module) {
        initialize(module);
      }

      private void initialize(final UpdateWorkPreferenceModule module) {
        this.provideUpdateWorkPreferencesPresenterProvider = DoubleCheck.provider(UpdateWorkPreferenceModule_ProvideUpdateWorkPreferencesPresenterFactory.create(JobsProfileComponentImpl.this.provideProfileManagerProvider, JobsProfileComponentImpl.this.localitiesManagerProvider, JobsProfileComponentImpl.this.categoriesManagerProvider, JobsProfileComponentImpl.this.providePayValueManagerProvider));
      }

      @Override
      public void inject(UpdateWorkPreferencesAutoSizeMVPDialogFragment updateWorkPreferencesAutoSizeMVPDialogFragment) {
        injectUpdateWorkPreferencesAutoSizeMVPDialogFragment(updateWorkPreferencesAutoSizeMVPDialogFragment);
      }

      private UpdateWorkPreferencesAutoSizeMVPDialogFragment injectUpdateWorkPreferencesAutoSizeMVPDialogFragment(UpdateWorkPreferencesAutoSizeMVPDialogFragment instance) {
        UpdateWorkPreferencesAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, JobsProfileComponentImpl.this.errorManager);
        UpdateWorkPreferencesAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdateWorkPreferencesPresenterProvider.get());
        UpdateWorkPreferencesAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, JobsProfileComponentImpl.this.analyticsLogger);
        return instance;
      }
    }

    /**
     * The component-level skills child.
     */
    private final class UpdateSkillsComponentImpl implements UpdateSkillsComponent {

      private Provider<UpdateSkillsPresenter> provideUpdateSkillsPresenterProvider;

      private UpdateSkillsComponentImpl(UpdateSkillsModule module) {
        initialize(module);
      }

      private void initialize(final UpdateSkillsModule module) {
        this.provideUpdateSkillsPresenterProvider = DoubleCheck.provider(UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory.create(JobsProfileComponentImpl.this.provideProfileManagerProvider));
      }

      @Override
      public void inject(UpdateSkillsAutoSizeMVPDialogFragment updateSkillsAutoSizeMVPDialogFragment) {
        injectUpdateSkillsAutoSizeMVPDialogFragment(updateSkillsAutoSizeMVPDialogFragment);
      }

      private UpdateSkillsAutoSizeMVPDialogFragment injectUpdateSkillsAutoSizeMVPDialogFragment(UpdateSkillsAutoSizeMVPDialogFragment instance) {
        UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, JobsProfileComponentImpl.this.errorManager);
        UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(instance, JobsProfileComponentImpl.this.provideProfileManagerProvider.get());
        UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdateSkillsPresenterProvider.get());
        UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, JobsProfileComponentImpl.this.analyticsLogger);
        return instance;
      }
    }
  }

  /**
   * Needs no inputs; each build() creates an independent app-level profile child.
   */
  private final class JobsProfileAppComponentBuilder implements JobsProfileAppComponent.Builder {
    @Override
    public JobsProfileAppComponent build() {
      return new JobsProfileAppComponentImpl();
    }
  }

  /**
   * Collects the seven profile dependencies. The setters reject null immediately, and build()
   * rejects anything left unset.
   */
  private final class JobsProfileComponentBuilder implements JobsProfileComponent.Builder {
    private nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager errorManager;

    private nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager sessionManager;

    private nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger analyticsLogger;

    private nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager localitiesManager;

    private nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager categoriesManager;

    private nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager remoteConfigManager;

    private nz.co.fenrevel.jobs.profile.dependency.JobProfileActionsManager actionsManager;

    @Override
    public JobsProfileComponentBuilder errorManager(nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager manager) {
      // A null argument throws NullPointerException here, before build() is reached.
      errorManager = Preconditions.checkNotNull(manager);
      return this;
    }

    @Override
    public JobsProfileComponentBuilder sessionManager(nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager manager) {
      sessionManager = Preconditions.checkNotNull(manager);
      return this;
    }

    @Override
    public JobsProfileComponentBuilder analyticsLogger(nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger logger) {
      analyticsLogger = Preconditions.checkNotNull(logger);
      return this;
    }

    @Override
    public JobsProfileComponentBuilder localitiesManager(nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager manager) {
      localitiesManager = Preconditions.checkNotNull(manager);
      return this;
    }

    @Override
    public JobsProfileComponentBuilder categoriesManager(nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager manager) {
      categoriesManager = Preconditions.checkNotNull(manager);
      return this;
    }

    @Override
    public JobsProfileComponentBuilder remoteConfigManager(nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager manager) {
      remoteConfigManager = Preconditions.checkNotNull(manager);
      return this;
    }

    @Override
    public JobsProfileComponentBuilder actionsManager(nz.co.fenrevel.jobs.profile.dependency.JobProfileActionsManager manager) {
      actionsManager = Preconditions.checkNotNull(manager);
      return this;
    }

    /**
     * Each check throws IllegalStateException naming the first missing type, in this fixed order.
     * With both error and session managers unset, the error manager is reported.
     */
    @Override
    public JobsProfileComponent build() {
      if (errorManager == null) {
        throw new IllegalStateException(nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager.class.getCanonicalName() + " must be set");
      }
      if (sessionManager == null) {
        throw new IllegalStateException(nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager.class.getCanonicalName() + " must be set");
      }
      if (analyticsLogger == null) {
        throw new IllegalStateException(nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger.class.getCanonicalName() + " must be set");
      }
      if (localitiesManager == null) {
        throw new IllegalStateException(nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager.class.getCanonicalName() + " must be set");
      }
      if (categoriesManager == null) {
        throw new IllegalStateException(nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager.class.getCanonicalName() + " must be set");
      }
      if (remoteConfigManager == null) {
        throw new IllegalStateException(nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager.class.getCanonicalName() + " must be set");
      }
      if (actionsManager == null) {
        throw new IllegalStateException(nz.co.fenrevel.jobs.profile.dependency.JobProfileActionsManager.class.getCanonicalName() + " must be set");
      }
      return new JobsProfileComponentImpl(errorManager, sessionManager, analyticsLogger, localitiesManager, categoriesManager, remoteConfigManager, actionsManager);
    }
  }

  /**
   * Serves the documents screens. An older fragment gets a presenter, while the redesigned
   * fragments get view-model factories. The document manager and initial states are memoized per
   * child.
   */
  private final class JobsDocumentsComponentImpl implements JobsDocumentsComponent {
    private final nz.co.fenrevel.jobs.document.dependency.JobsDocumentsErrorManager errorManager;

    private final nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger analyticsLogger;

    private final nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager preferencesManager;

    private Provider<ContentResolver> contentResolverProvider;

    private Provider<DocumentsManager> provideDocumentsManagerProvider;

    private Provider<JobsDocumentState> provideInitialStateProvider;

    private Provider<nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager> preferencesManagerProvider;

    private Provider<nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger> analyticsLoggerProvider;

    private Provider<DocumentsPresenter> providePresenterProvider;

    private Provider<JobsWriteCoverLetterState> provideInitialWriteCoverLetterStateProvider;

    private Provider<JobsDocumentViewModel> jobsDocumentViewModelProvider;

    private Provider<JobsWriteCoverLetterViewModel> jobsWriteCoverLetterViewModelProvider;

    private JobsDocumentsComponentImpl(ContentResolver contentResolverParam,
      nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager preferencesManagerParam,
      nz.co.fenrevel.jobs.document.dependency.JobsDocumentsErrorManager errorManagerParam,
      nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger analyticsLoggerParam) {
      this.errorManager = errorManagerParam;
      this.analyticsLogger = analyticsLoggerParam;
      this.preferencesManager = preferencesManagerParam;
      initialize(contentResolverParam, preferencesManagerParam, errorManagerParam, analyticsLoggerParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContentResolver contentResolverParam,
      final nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager preferencesManagerParam,
      final nz.co.fenrevel.jobs.document.dependency.JobsDocumentsErrorManager errorManagerParam,
      final nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger analyticsLoggerParam) {
      // Wraps the builder's content resolver. The builder has already rejected null.
      this.contentResolverProvider = InstanceFactory.create(contentResolverParam);
      // The documents manager comes from the root wrapper and is memoized here. Both the presenter
      // and the document view model share it.
      this.provideDocumentsManagerProvider = DoubleCheck.provider(JobsDocumentsModule_ProvideDocumentsManagerFactory.create(DaggerApplicationComponent.this.provideWrapperProvider));
      this.providePresenterProvider = DoubleCheck.provider(JobsDocumentsModule_ProvidePresenterFactory.create(contentResolverProvider, provideDocumentsManagerProvider));
      // The initial state is memoized, so every JobsDocumentViewModel built from this child starts
      // from the same JobsDocumentState object.
      this.provideInitialStateProvider = DoubleCheck.provider(JobsDocumentsModule_ProvideInitialStateFactory.create());
      this.preferencesManagerProvider = InstanceFactory.create(preferencesManagerParam);
      this.analyticsLoggerProvider = InstanceFactory.create(analyticsLoggerParam);
      // Unscoped: each get() builds a new view model from five inputs.
      this.jobsDocumentViewModelProvider = JobsDocumentViewModel_Factory.create(provideInitialStateProvider, provideDocumentsManagerProvider, contentResolverProvider, preferencesManagerProvider, analyticsLoggerProvider);
      // The cover-letter initial state is derived from the preferences manager and memoized per
      // child.
      this.provideInitialWriteCoverLetterStateProvider = DoubleCheck.provider(JobsDocumentsModule_ProvideInitialWriteCoverLetterStateFactory.create(preferencesManagerProvider));
      this.jobsWriteCoverLetterViewModelProvider = JobsWriteCoverLetterViewModel_Factory.create(provideInitialWriteCoverLetterStateProvider, preferencesManagerProvider);
    }

    @Override
    public void inject(JobsDocumentsFragment fragment) {
      injectJobsDocumentsFragment(fragment);
    }

    @Override
    public void inject(nz.co.fenrevel.jobs.document.redesigned.JobsDocumentsFragment fragment) {
      injectJobsDocumentsFragment2(fragment);
    }

    @Override
    public void inject(JobsMoreDocumentsFragment fragment) {
      injectJobsMoreDocumentsFragment(fragment);
    }

    @Override
    public void inject(JobsWriteCoverLetterFragment fragment) {
      injectJobsWriteCoverLetterFragment(fragment);
    }

    private JobsDocumentsFragment injectJobsDocumentsFragment(JobsDocumentsFragment instance) {
      JobsDocumentsFragment_MembersInjector.injectErrorManager(instance, errorManager);
      JobsDocumentsFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
      JobsDocumentsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }

    /**
     * Handles the redesigned JobsDocumentsFragment. It receives a factory and the preferences
     * manager, while the older fragment receives a presenter.
     */
    private nz.co.fenrevel.jobs.document.redesigned.JobsDocumentsFragment injectJobsDocumentsFragment2(nz.co.fenrevel.jobs.document.redesigned.JobsDocumentsFragment instance) {
      nz.co.fenrevel.jobs.document.redesigned.JobsDocumentsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfJobsDocumentViewModel());
      nz.co.fenrevel.jobs.document.redesigned.JobsDocumentsFragment_MembersInjector.injectPreferencesManager(instance, preferencesManager);
      return instance;
    }

    private JobsMoreDocumentsFragment injectJobsMoreDocumentsFragment(JobsMoreDocumentsFragment instance) {
      JobsMoreDocumentsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfJobsDocumentViewModel());
      return instance;
    }

    /**
     * Each call wraps the unscoped provider in a fresh Lazy. For example, the redesigned documents
     * fragment and the more-documents fragment get two factories, so two view models exist if both
     * ask. Both view models still share one memoized initial state.
     */
    private ViewModelFactory<JobsDocumentViewModel> getViewModelFactoryOfJobsDocumentViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(jobsDocumentViewModelProvider));
    }

    private ViewModelFactory<JobsWriteCoverLetterViewModel> getViewModelFactoryOfJobsWriteCoverLetterViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(jobsWriteCoverLetterViewModelProvider));
    }

    /**
     * The documents activity has nothing injected.
     */
    @Override
    public void inject(JobsDocumentsActivity activity) {
    }

    private JobsWriteCoverLetterFragment injectJobsWriteCoverLetterFragment(
        JobsWriteCoverLetterFragment instance) {
      JobsWriteCoverLetterFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelFactoryOfJobsWriteCoverLetterViewModel());
      return instance;
    }
  }

  /**
   * Needs no inputs; each build yields an independent documents app child.
   */
  private final class JobsDocumentsAppComponentBuilder implements JobsDocumentsAppComponent.Builder {
    @Override
    public JobsDocumentsAppComponent build() {
      return new JobsDocumentsAppComponentImpl();
    }
  }

  /**
   * Derives the documents-specific services from root singletons, memoized per child. It also
   * forwards the root inject methods.
   */
  private final class JobsDocumentsAppComponentImpl implements JobsDocumentsAppComponent {
    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<JobsDocumentsAnalyticsLogger> provideAnalyticsLoggerProvider;

    private Provider<JobsDocumentsErrorManager> provideErrorManagerProvider;

    private Provider<JobApplicationPreferencesManager> providePreferencesManagerProvider;

    private JobsDocumentsAppComponentImpl() {
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The content resolver is derived from the root application context.
      this.provideContentResolverProvider = DoubleCheck.provider(JobsDocumentsAppModule_ProvideContentResolverFactory.create(DaggerApplicationComponent.this.provideApplicationContextProvider));
      this.provideAnalyticsLoggerProvider = DoubleCheck.provider(JobsDocumentsAppModule_ProvideAnalyticsLoggerFactory.create(DaggerApplicationComponent.this.provideAnalyticsLoggerProvider));
      this.provideErrorManagerProvider = DoubleCheck.provider(JobsDocumentsAppModule_ProvideErrorManagerFactory.create(DaggerApplicationComponent.this.provideNetworkErrorManagerProvider));
      // The preferences manager combines user preferences and app config.
      this.providePreferencesManagerProvider = DoubleCheck.provider(JobsDocumentsAppModule_ProvidePreferencesManagerFactory.create(DaggerApplicationComponent.this.provideUserPreferencesProvider, DaggerApplicationComponent.this.provideAppConfigProvider));
    }

    /**
     * Each getter returns this child's memoized value.
     */
    @Override
    public ContentResolver getContentResolver() {
      return provideContentResolverProvider.get();
    }

    @Override
    public JobsDocumentsAnalyticsLogger getDocumentsAnalyticsLogger() {
      return provideAnalyticsLoggerProvider.get();
    }

    @Override
    public JobsDocumentsErrorManager getDocumentsErrorManager() {
      return provideErrorManagerProvider.get();
    }

    @Override
    public JobApplicationPreferencesManager getJobApplicationPreferencesManager() {
      return providePreferencesManagerProvider.get();
    }

    /**
     * Delegates to root.
     */
    @Override
    public void inject(FenreVelApplication application) {
      DaggerApplicationComponent.this.injectFenreVelApplication(application);
    }

    @Override
    public void inject(FenreVelFirebaseMessagingService fenreVelFirebaseMessagingService) {
      DaggerApplicationComponent.this.injectFenreVelFirebaseMessagingService(fenreVelFirebaseMessagingService);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      DaggerApplicationComponent.this.injectMainActivity(mainActivity);
    }

    @Override
    public void inject(NavigationDrawerFragment navigationDrawerFragment) {
      DaggerApplicationComponent.this.injectNavigationDrawerFragment(navigationDrawerFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      DaggerApplicationComponent.this.injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      DaggerApplicationComponent.this.injectDeepLinkActivity(deepLinkActivity);
    }

    @Override
    public void inject(DiscardActivity discardActivity) {
      // No members injection required
    }

    @Override
    public void inject(DiscardAdapter discardAdapter) {
      DaggerApplicationComponent.this.injectDiscardAdapter(discardAdapter);
    }

    @Override
    public void inject(MyJobsActivity myJobsActivity) {
      // No members injection required
    }

    @Override
    public void inject(MyJobsAdapter myJobsAdapter) {
      DaggerApplicationComponent.this.injectMyJobsAdapter(myJobsAdapter);
    }

    @Override
    public void inject(RecommendationsActivity recommendationsActivity) {
      // No members injection required
    }

    @Override
    public void inject(RecommendationsAdapter recommendationsAdapter) {
      DaggerApplicationComponent.this.injectRecommendationsAdapter(recommendationsAdapter);
    }

    @Override
    public void inject(WatchlistAdapter watchlistAdapter) {
      DaggerApplicationComponent.this.injectWatchlistAdapter(watchlistAdapter);
    }

    @Override
    public void inject(MemberActivity memberActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsActivity searchResultsActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsAdapter searchResultsAdapter) {
      DaggerApplicationComponent.this.injectSearchResultsAdapter(searchResultsAdapter);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      // No members injection required
    }

    @Override
    public void inject(PhotosVideoSection photosVideoSection) {
      DaggerApplicationComponent.this.injectPhotosVideoSection(photosVideoSection);
    }

    @Override
    public void inject(ListingDetailsActivity listingDetailsActivity) {
      // No members injection required
    }

    @Override
    public void inject(HeaderSection headerSection) {
      DaggerApplicationComponent.this.injectHeaderSection(headerSection);
    }

    @Override
    public void inject(ApplicationInstructionSection applicationInstructionSection) {
      DaggerApplicationComponent.this.injectApplicationInstructionSection(applicationInstructionSection);
    }

    @Override
    public void inject(DetailsSection detailsSection) {
      DaggerApplicationComponent.this.injectDetailsSection(detailsSection);
    }

    @Override
    public void inject(MultiItemsSelectionFragment multiItemsSelectionFragment) {
      // No members injection required
    }

    @Override
    public void inject(FullScreenPhotoViewerActivity fullScreenPhotoViewerActivity) {
      // No members injection required
    }
  }

  /**
   * Collects five job-application dependencies. Each setter rejects null immediately.
   */
  private final class JobApplicationComponentBuilder implements JobApplicationComponent.Builder {
    private nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger analyticsLogger;

    private nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager bucketsManager;

    private nz.co.fenrevel.jobs.apply.dependency.JobApplicationErrorManager errorManager;

    private nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager
        preferencesManager;

    private nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager sessionManager;

    @Override
    public JobApplicationComponentBuilder analyticsLogger(
        nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger analyticsLogger) {
      this.analyticsLogger = Preconditions.checkNotNull(analyticsLogger);
      return this;
    }

    @Override
    public JobApplicationComponentBuilder bucketsManager(
        nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager bucketsManager) {
      this.bucketsManager = Preconditions.checkNotNull(bucketsManager);
      return this;
    }

    @Override
    public JobApplicationComponentBuilder errorManager(
        nz.co.fenrevel.jobs.apply.dependency.JobApplicationErrorManager errorManager) {
      this.errorManager = Preconditions.checkNotNull(errorManager);
      return this;
    }

    @Override
    public JobApplicationComponentBuilder preferencesManager(
        nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager preferencesManager) {
      this.preferencesManager = Preconditions.checkNotNull(preferencesManager);
      return this;
    }

    @Override
    public JobApplicationComponentBuilder sessionManager(
        nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager sessionManager) {
      this.sessionManager = Preconditions.checkNotNull(sessionManager);
      return this;
    }

    /**
     * Checks preferences, error, analytics, session and buckets in that order, which differs from
     * the setter order. The first missing one raises IllegalStateException.
     */
    @Override
    public JobApplicationComponent build() {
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
   * Needs no inputs; each build yields a new adapter child.
   */
  private final class JobApplicationAppComponentBuilder implements JobApplicationAppComponent.Builder {
    @Override
    public JobApplicationAppComponent build() {
      return new JobApplicationAppComponentImpl();
    }
  }

  /**
   * Adapts root services into job-application types, memoized per child, and forwards every root
   * inject method.
   */
  private final class JobApplicationAppComponentImpl implements JobApplicationAppComponent {
    private Provider<JobApplicationAnalyticsLogger> provideAnalyticsLoggerProvider;

    private Provider<JobApplicationErrorManager> provideErrorManagerProvider;

    private Provider<JobApplicationBucketsManager> provideBucketsManagerProvider;

    private Provider<JobApplicationSessionManager> provideSessionManagerProvider;

    private Provider<JobApplicationPreferencesManager> providePreferencesManagerProvider;

    private JobApplicationAppComponentImpl() {

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wraps the root analytics logger, qualified because this class has a field of the same
      // name.
      this.provideAnalyticsLoggerProvider =
          DoubleCheck.provider(
              JobApplicationAppModule_ProvideAnalyticsLoggerFactory.create(
                  DaggerApplicationComponent.this.provideAnalyticsLoggerProvider));
      this.provideErrorManagerProvider =
          DoubleCheck.provider(
              JobApplicationAppModule_ProvideErrorManagerFactory.create(
                  DaggerApplicationComponent.this.provideNetworkErrorManagerProvider));
      this.provideBucketsManagerProvider =
          DoubleCheck.provider(
              JobApplicationAppModule_ProvideBucketsManagerFactory.create(
                  DaggerApplicationComponent.this.provideBucketsManagerProvider));
      // The session manager adapter is built from the root Session.
      this.provideSessionManagerProvider =
          DoubleCheck.provider(
              JobApplicationAppModule_ProvideSessionManagerFactory.create(
                  DaggerApplicationComponent.this.provideSessionProvider));
      // The preferences manager combines user preferences and app config, like the documents
      // child's.
      this.providePreferencesManagerProvider =
          DoubleCheck.provider(
              JobApplicationAppModule_ProvidePreferencesManagerFactory.create(
                  DaggerApplicationComponent.this.provideUserPreferencesProvider,
                  DaggerApplicationComponent.this.provideAppConfigProvider));
    }

    @Override
    public JobApplicationAnalyticsLogger getJobApplicationAnalyticsLogger() {
      return provideAnalyticsLoggerProvider.get();
    }

    @Override
    public JobApplicationErrorManager getJobApplicationErrorManager() {
      return provideErrorManagerProvider.get();
    }

    @Override
    public JobApplicationBucketsManager getJobApplicationBucketsManager() {
      return provideBucketsManagerProvider.get();
    }

    @Override
    public JobApplicationSessionManager getJobApplicationSessionManager() {
      return provideSessionManagerProvider.get();
    }

    @Override
    public JobApplicationPreferencesManager getJobApplicationPreferencesManager() {
      return providePreferencesManagerProvider.get();
    }

    /**
     * Delegates to root, so injecting here yields root singletons.
     */
    @Override
    public void inject(FenreVelApplication application) {
      DaggerApplicationComponent.this.injectFenreVelApplication(application);
    }

    @Override
    public void inject(FenreVelFirebaseMessagingService fenreVelFirebaseMessagingService) {
      DaggerApplicationComponent.this.injectFenreVelFirebaseMessagingService(fenreVelFirebaseMessagingService);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      DaggerApplicationComponent.this.injectMainActivity(mainActivity);
    }

    @Override
    public void inject(NavigationDrawerFragment navigationDrawerFragment) {
      DaggerApplicationComponent.this.injectNavigationDrawerFragment(navigationDrawerFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      DaggerApplicationComponent.this.injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      DaggerApplicationComponent.this.injectDeepLinkActivity(deepLinkActivity);
    }

    @Override
    public void inject(DiscardActivity discardActivity) {
      // No members injection required
    }

    @Override
    public void inject(DiscardAdapter discardAdapter) {
      DaggerApplicationComponent.this.injectDiscardAdapter(discardAdapter);
    }

    @Override
    public void inject(MyJobsActivity myJobsActivity) {
      // No members injection required
    }

    @Override
    public void inject(MyJobsAdapter myJobsAdapter) {
      DaggerApplicationComponent.this.injectMyJobsAdapter(myJobsAdapter);
    }

    @Override
    public void inject(RecommendationsActivity recommendationsActivity) {
      // No members injection required
    }

    @Override
    public void inject(RecommendationsAdapter recommendationsAdapter) {
      DaggerApplicationComponent.this.injectRecommendationsAdapter(recommendationsAdapter);
    }

    @Override
    public void inject(WatchlistAdapter watchlistAdapter) {
      DaggerApplicationComponent.this.injectWatchlistAdapter(watchlistAdapter);
    }

    @Override
    public void inject(MemberActivity memberActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsActivity searchResultsActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsAdapter searchResultsAdapter) {
      DaggerApplicationComponent.this.injectSearchResultsAdapter(searchResultsAdapter);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      // No members injection required
    }

    @Override
    public void inject(PhotosVideoSection photosVideoSection) {
      DaggerApplicationComponent.this.injectPhotosVideoSection(photosVideoSection);
    }

    @Override
    public void inject(ListingDetailsActivity listingDetailsActivity) {
      // No members injection required
    }

    @Override
    public void inject(HeaderSection headerSection) {
      DaggerApplicationComponent.this.injectHeaderSection(headerSection);
    }

    @Override
    public void inject(ApplicationInstructionSection applicationInstructionSection) {
      DaggerApplicationComponent.this.injectApplicationInstructionSection(applicationInstructionSection);
    }

    @Override
    public void inject(DetailsSection detailsSection) {
      DaggerApplicationComponent.this.injectDetailsSection(detailsSection);
    }

    @Override
    public void inject(MultiItemsSelectionFragment multiItemsSelectionFragment) {
      // No members injection required
    }

    @Override
    public void inject(FullScreenPhotoViewerActivity fullScreenPhotoViewerActivity) {
      // No members injection required
    }
  }

  /**
   * Serves the job-application screens. Session and buckets managers exist only inside their
   * providers, while the other three dependencies are also kept as fields.
   */
  private final class JobApplicationComponentImpl implements JobApplicationComponent {
    private Provider<nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager>
        preferencesManagerProvider;

    private Provider<nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger>
        analyticsLoggerProvider;

    /**
     * Memoized here, separately from the profile child's ProfileManager, so the two components
     * hold different instances.
     */
    private Provider<ProfileManager> provideProfileManagerProvider;

    private Provider<ListingManager> listingManagerProvider;

    private Provider<nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager>
        sessionManagerProvider;

    private Provider<nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager>
        bucketsManagerProvider;

    private Provider<JobApplicationPresenter> jobApplicationPresenterProvider;

    private Provider<JobApplicationRouterPresenter> jobApplicationRouterPresenterProvider;

    private Provider<JobApplicationState> provideInitialStateProvider;

    private Provider<JobApplicationViewModel> jobApplicationViewModelProvider;

    private Provider<ChangeContactDetailsViewModel> changeContactDetailsViewModelProvider;

    private final nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager
        preferencesManager;

    private final nz.co.fenrevel.jobs.apply.dependency.JobApplicationErrorManager errorManager;

    private final nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger
        analyticsLogger;

    /**
     * Stores three of the five arguments as fields.
     */
    private JobApplicationComponentImpl(
        nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager preferencesManager,
        nz.co.fenrevel.jobs.apply.dependency.JobApplicationErrorManager errorManager,
        nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger analyticsLogger,
        nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager sessionManager,
        nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager bucketsManager) {
      this.preferencesManager = preferencesManager;
      this.errorManager = errorManager;
      this.analyticsLogger = analyticsLogger;
      initialize(
          preferencesManager,
          errorManager,
          analyticsLogger,
          sessionManager,
          bucketsManager);
    }

    /**
     * Each call yields a new factory over a fresh Lazy. The view model is built once per factory,
     * on first use.
     */
    @SuppressWarnings("unchecked")
    private ViewModelFactory<JobApplicationViewModel>
        getViewModelFactoryOfJobApplicationViewModel() {
      return ViewModelFactory_Factory.newInstance(
          DoubleCheck.lazy(jobApplicationViewModelProvider));
    }

    /**
     * Same pattern for the contact-details view model, which takes only the analytics logger.
     */
    @SuppressWarnings("unchecked")
    private ViewModelFactory<ChangeContactDetailsViewModel>
        getViewModelFactoryOfChangeContactDetailsViewModel() {
      return ViewModelFactory_Factory.newInstance(
          DoubleCheck.lazy(changeContactDetailsViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager preferencesManager,
        nz.co.fenrevel.jobs.apply.dependency.JobApplicationErrorManager errorManager,
        nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger analyticsLogger,
        final nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager sessionManager,
        final nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager bucketsManager) {
      // InstanceFactory rejects null, which the builder has already ruled out.
      this.preferencesManagerProvider = InstanceFactory.create(preferencesManager);
      this.analyticsLoggerProvider = InstanceFactory.create(analyticsLogger);
      // ProfileManager is derived from the root wrapper.
      this.provideProfileManagerProvider =
          DoubleCheck.provider(
              JobApplicationModule_ProvideProfileManagerFactory.create(
                  DaggerApplicationComponent.this.provideWrapperProvider));
      // This ListingManager comes from the apply.manager package. It is memoized and shared by the
      // presenter and the view model.
      this.listingManagerProvider =
          DoubleCheck.provider(
              ListingManager_Factory.create(DaggerApplicationComponent.this.provideWrapperProvider));
      this.sessionManagerProvider =
          InstanceFactory.create(sessionManager);
      this.bucketsManagerProvider =
          InstanceFactory.create(bucketsManager);
      // The single-step presenter uses the listing, session and buckets providers, so all three
      // must be assigned above.
      this.jobApplicationPresenterProvider =
          DoubleCheck.provider(
              JobApplicationPresenter_Factory.create(
                  listingManagerProvider, sessionManagerProvider, bucketsManagerProvider));
      this.jobApplicationRouterPresenterProvider =
          DoubleCheck.provider(
              JobApplicationRouterPresenter_Factory.create(
                  provideProfileManagerProvider, preferencesManagerProvider));
      // The initial state is memoized per child.
      this.provideInitialStateProvider =
          DoubleCheck.provider(JobApplicationModule_ProvideInitialStateFactory.create());
      // Unscoped: each get() builds a view model from seven inputs.
      this.jobApplicationViewModelProvider =
          JobApplicationViewModel_Factory.create(
              provideInitialStateProvider,
              sessionManagerProvider,
              provideProfileManagerProvider,
              preferencesManagerProvider,
              listingManagerProvider,
              bucketsManagerProvider,
              analyticsLoggerProvider);
      this.changeContactDetailsViewModelProvider =
          ChangeContactDetailsViewModel_Factory.create(analyticsLoggerProvider);
    }

    @Override
    public void inject(JobApplicationActivity activity) {
      injectJobApplicationActivity(activity);
    }

    @Override
    public void inject(JobApplicationRouterActivity activity) {
      injectJobApplicationRouterActivity(activity);
    }

    @Override
    public void inject(JobApplicationFragment fragment) {
      injectJobApplicationFragment(fragment);
    }

    @Override
    public void inject(
        nz.co.fenrevel.jobs.apply.feature.redesigned.JobApplicationFragment fragment) {
      injectJobApplicationFragment2(fragment);
    }

    @Override
    public void inject(ChangeContactDetailsFragment fragment) {
      injectChangeContactDetailsFragment(fragment);
    }

    /**
     * The activity receives only the preferences manager instance.
     */
    private JobApplicationActivity injectJobApplicationActivity(JobApplicationActivity instance) {
      JobApplicationActivity_MembersInjector.injectJobApplicationPreferencesManager(
          instance, preferencesManager);
      return instance;
    }

    private JobApplicationRouterActivity injectJobApplicationRouterActivity(
        JobApplicationRouterActivity instance) {
      JobApplicationRouterActivity_MembersInjector.injectPresenter(
          instance, jobApplicationRouterPresenterProvider.get());
      return instance;
    }

    /**
     * The older single-step fragment gets error manager, logger and a memoized presenter.
     */
    private JobApplicationFragment injectJobApplicationFragment(JobApplicationFragment instance) {
      JobApplicationFragment_MembersInjector.injectErrorManager(instance, errorManager);
      JobApplicationFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
      JobApplicationFragment_MembersInjector.injectPresenter(
          instance, jobApplicationPresenterProvider.get());
      return instance;
    }

    /**
     * Handles the redesigned fragment from a different package, which receives only a view-model
     * factory.
     */
    private nz.co.fenrevel.jobs.apply.feature.redesigned.JobApplicationFragment
        injectJobApplicationFragment2(
            nz.co.fenrevel.jobs.apply.feature.redesigned.JobApplicationFragment instance) {
      nz.co.fenrevel.jobs.apply.feature.redesigned.JobApplicationFragment_MembersInjector
          .injectViewModelFactory(
              instance, getViewModelFactoryOfJobApplicationViewModel());
      return instance;
    }

    private ChangeContactDetailsFragment injectChangeContactDetailsFragment(
        ChangeContactDetailsFragment instance) {
      ChangeContactDetailsFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelFactoryOfChangeContactDetailsViewModel());
      return instance;
    }
  }

  /**
   * Collects the four documents dependencies. The setters reject null.
   */
  private final class JobsDocumentsComponentBuilder implements JobsDocumentsComponent.Builder {
    private ContentResolver contentResolver;

    private nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager
        preferencesManager;

    private nz.co.fenrevel.jobs.document.dependency.JobsDocumentsErrorManager errorManager;

    private nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger analyticsLogger;

    @Override
    public JobsDocumentsComponentBuilder contentResolver(ContentResolver contentResolver) {
      this.contentResolver = Preconditions.checkNotNull(contentResolver);
      return this;
    }

    @Override
    public JobsDocumentsComponentBuilder preferencesManager(
        nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager preferencesManager) {
      this.preferencesManager = Preconditions.checkNotNull(preferencesManager);
      return this;
    }

    @Override
    public JobsDocumentsComponentBuilder errorManager(
        nz.co.fenrevel.jobs.document.dependency.JobsDocumentsErrorManager errorManager) {
      this.errorManager = Preconditions.checkNotNull(errorManager);
      return this;
    }

    @Override
    public JobsDocumentsComponentBuilder analyticsLogger(
        nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger analyticsLogger) {
      this.analyticsLogger = Preconditions.checkNotNull(analyticsLogger);
      return this;
    }

    /**
     * Explicit null checks in order: content resolver, preferences, error manager, analytics
     * logger.
     */
    @Override
    public JobsDocumentsComponent build() {
      if (contentResolver == null) {
        throw new IllegalStateException(ContentResolver.class.getCanonicalName() + " must be set");
      }
      if (preferencesManager == null) {
        throw new IllegalStateException(
            nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager.class
                .getCanonicalName()
                + " must be set");
      }
      if (errorManager == null) {
        throw new IllegalStateException(
            nz.co.fenrevel.jobs.document.dependency.JobsDocumentsErrorManager.class
                .getCanonicalName()
                + " must be set");
      }
      if (analyticsLogger == null) {
        throw new IllegalStateException(
            nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger.class
                .getCanonicalName()
                + " must be set");
      }
      return new JobsDocumentsComponentImpl(
          contentResolver, preferencesManager, errorManager, analyticsLogger);
    }
  }

  /**
   * Serves the password-reset screens through one memoized view-model factory. The factory is
   * built from a map of view-model class to provider, and two of the view models share a memoized
   * repository.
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
      // The repository field is assigned inside the argument list. The assignment's value is the
      // new provider, so the request-email line below can read the field already set.
      this.forgotPasswordNewPasswordViewModelProvider =
          ForgotPasswordNewPasswordViewModel_Factory.create(
              this.provideRepositoryProvider =
                  DoubleCheck.provider(
                      ForgotPasswordModule_ProvideRepositoryFactory.create(
                          DaggerApplicationComponent.this
                              .provideWrapperProvider)),
              DaggerApplicationComponent.this.provideAlertablesProvider);
      // Uses the same repository provider, so both view models share one repository within this
      // child.
      this.forgotPasswordRequestEmailViewModelProvider =
          ForgotPasswordRequestEmailViewModel_Factory.create(
              this.provideRepositoryProvider,
              DaggerApplicationComponent.this.provideAlertablesProvider);

      // Sized for three entries; each key is a ViewModel class.
      MapProviderFactory.Builder<Class<? extends ViewModel>, ViewModel> builder =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3);
      // The raw Provider casts let the typed factories fit the map's Provider of ViewModel values.
      builder.put(
          ForgotPasswordConfirmEmailViewModel.class,
          (Provider) ForgotPasswordConfirmEmailViewModel_Factory.create());
      builder.put(
          ForgotPasswordNewPasswordViewModel.class,
          (Provider) forgotPasswordNewPasswordViewModelProvider);
      builder.put(
          ForgotPasswordRequestEmailViewModel.class,
          (Provider) forgotPasswordRequestEmailViewModelProvider);
      // The map holds providers, not view models. Each view model is created only when its
      // provider is asked.
      this.mapOfClassOfAndProviderOfViewModelProvider = builder.build();
      // The factory is memoized, so all three fragments injected through this child receive the
      // same factory.
      this.forgotPasswordViewModelFactoryProvider =
          DoubleCheck.provider(
              ForgotPasswordViewModelFactory_Factory.create(
                  this.mapOfClassOfAndProviderOfViewModelProvider));
    }

    /**
     * The activity has nothing injected.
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
   * No inputs; each build gives a separate child with its own repository.
   */
  private final class ForgotPasswordComponentBuilder implements ForgotPasswordComponent.Builder {

    @Override
    public ForgotPasswordComponent build() {
      return new ForgotPasswordComponentImpl();
    }
  }

  /**
   * Collects the registration error handler, which is required, and an optional progress callback.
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

    /**
     * Rejects a null error handler immediately.
     */
    public RegistrationComponentBuilder setErrorHandler(ApiErrorHandler errorHandler) {
      this.errorHandler = Preconditions.checkNotNull(errorHandler);
      return this;
    }

    /**
     * Accepts null without checking. The component wraps it with createNullable.
     */
    public RegistrationComponentBuilder setRegistrationProgressCallback(
        ProgressCallback registrationProgressCallback) {
      this.registrationProgressCallback = registrationProgressCallback;
      return this;
    }

    /**
     * Only the error handler is required. A missing callback passes through as null.
     */
    @Override
    public RegistrationComponent build() {
      Preconditions.checkBuilderRequirement(errorHandler, ApiErrorHandler.class);
      return new RegistrationComponentImpl(errorHandler, registrationProgressCallback);
    }
  }

  /**
   * Wires the registration screens. One memoized EventBus is shared by the activity and four step
   * presenters, and the error handler reaches fragments as a Lazy.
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

      // The callback is kept as a field, possibly null, for the activity injectors.
      this.registrationProgressCallback = registrationProgressCallbackParam;

      initialize(apiErrorHandlerParam, registrationProgressCallbackParam);
    }

    private void initialize(
        ApiErrorHandler apiErrorHandlerParam,
        ProgressCallback registrationProgressCallbackParam) {
      this.errorHandlerProvider = InstanceFactory.create(apiErrorHandlerParam);
      this.provideObservableCacheProvider =
          DoubleCheck.provider(RegistrationModule_ProvideObservableCacheFactory.create());
      // createNullable permits the null callback that InstanceFactory.create would reject.
      this.registrationProgressCallbackProvider =
          InstanceFactory.createNullable(registrationProgressCallbackParam);
      // The personal registration presenter combines the root wrapper, the error handler, the
      // observable cache and the nullable callback.
      this.providePersonalRegistrationPresenterProvider =
          DoubleCheck.provider(
              RegistrationModule_ProvidePersonalRegistrationPresenterFactory.create(
                  DaggerApplicationComponent.this.provideWrapperProvider,
                  this.errorHandlerProvider,
                  this.provideObservableCacheProvider,
                  this.registrationProgressCallbackProvider));
      // A single bus per child. The activity and the email, username, name and location presenters
      // all receive this one instance.
      this.provideEventBusProvider =
          DoubleCheck.provider(RegistrationModule_ProvideEventBusFactory.create());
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

    /**
     * The confirmation activity receives only the callback, which may be null.
     */
    private ConfirmationActivity injectConfirmationActivity(
        ConfirmationActivity instance) {
      ConfirmationActivity_MembersInjector.injectProgressCallback(
          instance, this.registrationProgressCallback);
      return instance;
    }

    /**
     * The activity receives the presenter, the shared bus and the possibly null callback.
     */
    private PersonalRegistrationActivity injectPersonalRegistrationActivity(
        PersonalRegistrationActivity instance) {
      PersonalRegistrationActivity_MembersInjector.injectPresenter(
          instance, this.providePersonalRegistrationPresenterProvider.get());
      PersonalRegistrationActivity_MembersInjector.injectEventBus(
          instance, this.provideEventBusProvider.get());
      PersonalRegistrationActivity_MembersInjector.injectProgressCallback(
          instance, this.registrationProgressCallback);
      return instance;
    }

    /**
     * The error handler arrives as a Lazy over its InstanceFactory. It always yields the builder's
     * handler.
     */
    private PersonalRegistrationEmailFragment injectPersonalRegistrationEmailFragment(
        PersonalRegistrationEmailFragment instance) {
      RegistrationBaseFragment_MembersInjector.injectPresenter(
          instance, this.providePersonalRegistrationEmailPresenterProvider.get());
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
   * Provides the update-favourites dialog's view model over root services and forwards the root
   * inject methods.
   */
  private final class UpdateFavouritesComponentImpl implements UpdateFavouritesComponent {

    private Provider<UpdateFavouritesState> provideInitialStateProvider;

    private Provider<UpdateFavouritesViewModel> updateFavouritesViewModelProvider;

    private UpdateFavouritesComponentImpl(UpdateFavouritesModule updateFavouritesModuleParam) {

      initialize(updateFavouritesModuleParam);
    }

    /**
     * This factory class comes from the dagger package, not the common one used by the documents
     * and job-application children.
     */
    private nz.co.fenrevel.jobs.dagger.ViewModelFactory<UpdateFavouritesViewModel>
        getViewModelFactoryOfUpdateFavouritesViewModel() {
      return nz.co.fenrevel.jobs.dagger.ViewModelFactory_Factory.newInstance(
          DoubleCheck.lazy(this.updateFavouritesViewModelProvider));
    }

    private void initialize(UpdateFavouritesModule updateFavouritesModuleParam) {
      // The initial state is memoized per child.
      this.provideInitialStateProvider =
          DoubleCheck.provider(
              UpdateFavouritesModule_ProvideInitialStateFactory.create());
      // Unscoped: each get() builds a view model from eight inputs, seven of them root singletons.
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

    /**
     * Each injection gets a new factory and therefore, on first use, a new view model.
     */
    private UpdateFavouritesDialogFragment injectUpdateFavouritesDialogFragment(UpdateFavouritesDialogFragment fragment) {
      UpdateFavouritesDialogFragment_MembersInjector.injectViewModelFactory(fragment,
          getViewModelFactoryOfUpdateFavouritesViewModel());
      return fragment;
    }

    @Override
    public void inject(FenreVelApplication application) {
      DaggerApplicationComponent.this.injectFenreVelApplication(application);
    }

    @Override
    public void inject(FenreVelFirebaseMessagingService fenreVelFirebaseMessagingService) {
      DaggerApplicationComponent.this.injectFenreVelFirebaseMessagingService(fenreVelFirebaseMessagingService);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      DaggerApplicationComponent.this.injectMainActivity(mainActivity);
    }

    @Override
    public void inject(NavigationDrawerFragment navigationDrawerFragment) {
      DaggerApplicationComponent.this.injectNavigationDrawerFragment(navigationDrawerFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      DaggerApplicationComponent.this.injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      DaggerApplicationComponent.this.injectDeepLinkActivity(deepLinkActivity);
    }

    @Override
    public void inject(DiscardActivity discardActivity) {
      // No members injection required
    }

    @Override
    public void inject(DiscardAdapter discardAdapter) {
      DaggerApplicationComponent.this.injectDiscardAdapter(discardAdapter);
    }

    @Override
    public void inject(MyJobsActivity myJobsActivity) {
      // No members injection required
    }

    @Override
    public void inject(MyJobsAdapter myJobsAdapter) {
      DaggerApplicationComponent.this.injectMyJobsAdapter(myJobsAdapter);
    }

    @Override
    public void inject(RecommendationsActivity recommendationsActivity) {
      // No members injection required
    }

    @Override
    public void inject(RecommendationsAdapter recommendationsAdapter) {
      DaggerApplicationComponent.this.injectRecommendationsAdapter(recommendationsAdapter);
    }

    @Override
    public void inject(WatchlistAdapter watchlistAdapter) {
      DaggerApplicationComponent.this.injectWatchlistAdapter(watchlistAdapter);
    }

    @Override
    public void inject(MemberActivity memberActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsActivity searchResultsActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsAdapter searchResultsAdapter) {
      DaggerApplicationComponent.this.injectSearchResultsAdapter(searchResultsAdapter);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      // No members injection required
    }

    @Override
    public void inject(PhotosVideoSection photosVideoSection) {
      DaggerApplicationComponent.this.injectPhotosVideoSection(photosVideoSection);
    }

    @Override
    public void inject(ListingDetailsActivity listingDetailsActivity) {
      // No members injection required
    }

    @Override
    public void inject(HeaderSection headerSection) {
      DaggerApplicationComponent.this.injectHeaderSection(headerSection);
    }

    @Override
    public void inject(ApplicationInstructionSection applicationInstructionSection) {
      DaggerApplicationComponent.this.injectApplicationInstructionSection(applicationInstructionSection);
    }

    @Override
    public void inject(DetailsSection detailsSection) {
      DaggerApplicationComponent.this.injectDetailsSection(detailsSection);
    }

    @Override
    public void inject(MultiItemsSelectionFragment multiItemsSelectionFragment) {
      // No members injection required
    }

    @Override
    public void inject(FullScreenPhotoViewerActivity fullScreenPhotoViewerActivity) {
      // No members injection required
    }
  }

  /**
   * Supplies a memoized refine-location presenter built from root localities.
   */
  private final class LocationSelectionComponentImpl implements LocationSelectionComponent {
    private Provider<nz.co.fenrevel.jobs.feature.refine.selection.location.LocationSelectionPresenter> providePresenterProvider;

    private LocationSelectionComponentImpl(LocationSelectionModule module) {
      initialize(module);
    }

    private void initialize(LocationSelectionModule module) {
      providePresenterProvider = DoubleCheck.provider(LocationSelectionModule_ProvidePresenterFactory.create(DaggerApplicationComponent.this.provideLocalitiesManagerProvider));
    }

    @Override
    public void inject(LocationSelectionFragment fragment) {
      injectLocationSelectionFragment(fragment);
    }

    /**
     * The fragment receives only the presenter.
     */
    private LocationSelectionFragment injectLocationSelectionFragment(LocationSelectionFragment fragment) {
      LocationSelectionFragment_MembersInjector.injectPresenter(fragment, providePresenterProvider.get());
      return fragment;
    }

    @Override
    public void inject(FenreVelApplication application) {
      DaggerApplicationComponent.this.injectFenreVelApplication(application);
    }

    @Override
    public void inject(FenreVelFirebaseMessagingService fenreVelFirebaseMessagingService) {
      DaggerApplicationComponent.this.injectFenreVelFirebaseMessagingService(fenreVelFirebaseMessagingService);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      DaggerApplicationComponent.this.injectMainActivity(mainActivity);
    }

    @Override
    public void inject(NavigationDrawerFragment navigationDrawerFragment) {
      DaggerApplicationComponent.this.injectNavigationDrawerFragment(navigationDrawerFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      DaggerApplicationComponent.this.injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      DaggerApplicationComponent.this.injectDeepLinkActivity(deepLinkActivity);
    }

    @Override
    public void inject(DiscardActivity discardActivity) {
      // No members injection required
    }

    @Override
    public void inject(DiscardAdapter discardAdapter) {
      DaggerApplicationComponent.this.injectDiscardAdapter(discardAdapter);
    }

    @Override
    public void inject(MyJobsActivity myJobsActivity) {
      // No members injection required
    }

    @Override
    public void inject(MyJobsAdapter myJobsAdapter) {
      DaggerApplicationComponent.this.injectMyJobsAdapter(myJobsAdapter);
    }

    @Override
    public void inject(RecommendationsActivity recommendationsActivity) {
      // No members injection required
    }

    @Override
    public void inject(RecommendationsAdapter recommendationsAdapter) {
      DaggerApplicationComponent.this.injectRecommendationsAdapter(recommendationsAdapter);
    }

    @Override
    public void inject(WatchlistAdapter watchlistAdapter) {
      DaggerApplicationComponent.this.injectWatchlistAdapter(watchlistAdapter);
    }

    @Override
    public void inject(MemberActivity memberActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsActivity searchResultsActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsAdapter searchResultsAdapter) {
      DaggerApplicationComponent.this.injectSearchResultsAdapter(searchResultsAdapter);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      // No members injection required
    }

    @Override
    public void inject(PhotosVideoSection photosVideoSection) {
      DaggerApplicationComponent.this.injectPhotosVideoSection(photosVideoSection);
    }

    @Override
    public void inject(ListingDetailsActivity listingDetailsActivity) {
      // No members injection required
    }

    @Override
    public void inject(HeaderSection headerSection) {
      DaggerApplicationComponent.this.injectHeaderSection(headerSection);
    }

    @Override
    public void inject(ApplicationInstructionSection applicationInstructionSection) {
      DaggerApplicationComponent.this.injectApplicationInstructionSection(applicationInstructionSection);
    }

    @Override
    public void inject(DetailsSection detailsSection) {
      DaggerApplicationComponent.this.injectDetailsSection(detailsSection);
    }

    @Override
    public void inject(MultiItemsSelectionFragment multiItemsSelectionFragment) {
      // No members injection required
    }

    @Override
    public void inject(FullScreenPhotoViewerActivity fullScreenPhotoViewerActivity) {
      // No members injection required
    }
  }

  /**
   * Supplies a memoized refine-category presenter built from root categories.
   */
  private final class CategorySelectionComponentImpl implements CategorySelectionComponent {
    private Provider<nz.co.fenrevel.jobs.feature.refine.selection.category.CategorySelectionPresenter> providePresenterProvider;

    private CategorySelectionComponentImpl(CategorySelectionModule module) {
      initialize(module);
    }

    private void initialize(CategorySelectionModule module) {
      providePresenterProvider = DoubleCheck.provider(CategorySelectionModule_ProvidePresenterFactory.create(DaggerApplicationComponent.this.provideCategoriesManagerProvider));
    }

    @Override
    public void inject(CategorySelectionFragment fragment) {
      injectCategorySelectionFragment(fragment);
    }

    /**
     * The category fragment receives only the presenter.
     */
    private CategorySelectionFragment injectCategorySelectionFragment(CategorySelectionFragment fragment) {
      CategorySelectionFragment_MembersInjector.injectPresenter(fragment, providePresenterProvider.get());
      return fragment;
    }

    @Override
    public void inject(FenreVelApplication application) {
      DaggerApplicationComponent.this.injectFenreVelApplication(application);
    }

    @Override
    public void inject(FenreVelFirebaseMessagingService fenreVelFirebaseMessagingService) {
      DaggerApplicationComponent.this.injectFenreVelFirebaseMessagingService(fenreVelFirebaseMessagingService);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      DaggerApplicationComponent.this.injectMainActivity(mainActivity);
    }

    @Override
    public void inject(NavigationDrawerFragment navigationDrawerFragment) {
      DaggerApplicationComponent.this.injectNavigationDrawerFragment(navigationDrawerFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      DaggerApplicationComponent.this.injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      DaggerApplicationComponent.this.injectDeepLinkActivity(deepLinkActivity);
    }

    @Override
    public void inject(DiscardActivity discardActivity) {
      // No members injection required
    }

    @Override
    public void inject(DiscardAdapter discardAdapter) {
      DaggerApplicationComponent.this.injectDiscardAdapter(discardAdapter);
    }

    @Override
    public void inject(MyJobsActivity myJobsActivity) {
      // No members injection required
    }

    @Override
    public void inject(MyJobsAdapter myJobsAdapter) {
      DaggerApplicationComponent.this.injectMyJobsAdapter(myJobsAdapter);
    }

    @Override
    public void inject(RecommendationsActivity recommendationsActivity) {
      // No members injection required
    }

    @Override
    public void inject(RecommendationsAdapter recommendationsAdapter) {
      DaggerApplicationComponent.this.injectRecommendationsAdapter(recommendationsAdapter);
    }

    @Override
    public void inject(WatchlistAdapter watchlistAdapter) {
      DaggerApplicationComponent.this.injectWatchlistAdapter(watchlistAdapter);
    }

    @Override
    public void inject(MemberActivity memberActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsActivity searchResultsActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsAdapter searchResultsAdapter) {
      DaggerApplicationComponent.this.injectSearchResultsAdapter(searchResultsAdapter);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      // No members injection required
    }

    @Override
    public void inject(PhotosVideoSection photosVideoSection) {
      DaggerApplicationComponent.this.injectPhotosVideoSection(photosVideoSection);
    }

    @Override
    public void inject(ListingDetailsActivity listingDetailsActivity) {
      // No members injection required
    }

    @Override
    public void inject(HeaderSection headerSection) {
      DaggerApplicationComponent.this.injectHeaderSection(headerSection);
    }

    @Override
    public void inject(ApplicationInstructionSection applicationInstructionSection) {
      DaggerApplicationComponent.this.injectApplicationInstructionSection(applicationInstructionSection);
    }

    @Override
    public void inject(DetailsSection detailsSection) {
      DaggerApplicationComponent.this.injectDetailsSection(detailsSection);
    }

    @Override
    public void inject(MultiItemsSelectionFragment multiItemsSelectionFragment) {
      // No members injection required
    }

    @Override
    public void inject(FullScreenPhotoViewerActivity fullScreenPhotoViewerActivity) {
      // No members injection required
    }
  }

  /**
   * Wires the home screen's view model from root services plus child-level state, use cases,
   * delegates and listing manager.
   */
  private final class HomeComponentImpl implements HomeComponent {
    private Provider<HomeViewModel> homeViewModelProvider;
    /**
     * Unscoped ListingManager from the wrapper-manager package: each view model built here gets
     * its own.
     */
    private Provider<nz.co.fenrevel.jobs.wrapper.manager.ListingManager> listingManagerProvider;
    private Provider<GetClosingSoonJobsUseCase> provideGetClosingSoonJobsUseCaseProvider;
    private Provider<GetSearchInfoUseCase> provideGetSearchInfoUseCaseProvider;
    private Provider<HomeAnalyticsLogger> provideHomeAnalyticsLoggerProvider;
    private Provider<HomeState> provideInitialStateProvider;
    private Provider<ProcessCategoriesDelegate> provideProcessCategoriesDelegateProvider;
    private Provider<ProcessLocationDelegate> provideProcessLocationDetailsDelegateProvider;

    private HomeComponentImpl(HomeModule module) {
      initialize(module);
    }

    // The view model is created lazily, once, when the factory first asks for it.
    private nz.co.fenrevel.jobs.dagger.ViewModelFactory<HomeViewModel> getViewModelFactoryOfHomeViewModel() {
      return nz.co.fenrevel.jobs.dagger.ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(homeViewModelProvider));
    }

    private void initialize(HomeModule module) {
      // The initial state is memoized per child.
      provideInitialStateProvider = DoubleCheck.provider(HomeModule_ProvideInitialStateFactory.create());
      // The closing-soon use case combines buckets, app config and auth.
      provideGetClosingSoonJobsUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideGetClosingSoonJobsUseCaseFactory.create(module,
          DaggerApplicationComponent.this.provideBucketsManagerProvider,
          DaggerApplicationComponent.this.provideAppConfigProvider,
          DaggerApplicationComponent.this.provideAuthManagerProvider));
      // The search-info use case is memoized here. The fragment and the view model therefore share
      // it.
      provideGetSearchInfoUseCaseProvider = DoubleCheck.provider(HomeModule_ProvideGetSearchInfoUseCaseFactory.create(module,
          DaggerApplicationComponent.this.provideCategoriesManagerProvider,
          DaggerApplicationComponent.this.provideLocalitiesManagerProvider,
          DaggerApplicationComponent.this.provideSearchParameterReadManagerProvider));
      // The home analytics logger wraps both root loggers.
      provideHomeAnalyticsLoggerProvider = DoubleCheck.provider(HomeModule_ProvideHomeAnalyticsLoggerFactory.create(module,
          DaggerApplicationComponent.this.provideAnalyticsLoggerProvider,
          DaggerApplicationComponent.this.provideSearchesCardAnalyticsLoggerProvider));
      listingManagerProvider = nz.co.fenrevel.jobs.wrapper.manager.ListingManager_Factory.create(DaggerApplicationComponent.this.provideWrapperProvider,
          DaggerApplicationComponent.this.provideBucketsManagerProvider);
      provideProcessLocationDetailsDelegateProvider = DoubleCheck.provider(HomeModule_ProvideProcessLocationDetailsDelegateFactory.create(module,
          DaggerApplicationComponent.this.provideApplicationContextProvider));
      provideProcessCategoriesDelegateProvider = DoubleCheck.provider(HomeModule_ProvideProcessCategoriesDelegateFactory.create(module));
      // Twenty positional inputs; the order must match HomeViewModel_Factory.create exactly.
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

    /**
     * The fragment receives a new view-model factory, the same search-info use case as the view
     * model, and the root search manager.
     */
    private HomeFragment injectHomeFragment(HomeFragment fragment) {
      HomeFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactoryOfHomeViewModel());
      HomeFragment_MembersInjector.injectGetSearchInfoUseCase(fragment, provideGetSearchInfoUseCaseProvider.get());
      HomeFragment_MembersInjector.injectSearchManager(fragment,
          DaggerApplicationComponent.this.provideSearchManagerProvider.get());
      return fragment;
    }

    @Override
    public void inject(FenreVelApplication application) {
      DaggerApplicationComponent.this.injectFenreVelApplication(application);
    }

    @Override
    public void inject(FenreVelFirebaseMessagingService fenreVelFirebaseMessagingService) {
      DaggerApplicationComponent.this.injectFenreVelFirebaseMessagingService(fenreVelFirebaseMessagingService);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      DaggerApplicationComponent.this.injectMainActivity(mainActivity);
    }

    @Override
    public void inject(NavigationDrawerFragment navigationDrawerFragment) {
      DaggerApplicationComponent.this.injectNavigationDrawerFragment(navigationDrawerFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      DaggerApplicationComponent.this.injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      DaggerApplicationComponent.this.injectDeepLinkActivity(deepLinkActivity);
    }

    @Override
    public void inject(DiscardActivity discardActivity) {
      // No members injection required
    }

    @Override
    public void inject(DiscardAdapter discardAdapter) {
      DaggerApplicationComponent.this.injectDiscardAdapter(discardAdapter);
    }

    @Override
    public void inject(MyJobsActivity myJobsActivity) {
      // No members injection required
    }

    @Override
    public void inject(MyJobsAdapter myJobsAdapter) {
      DaggerApplicationComponent.this.injectMyJobsAdapter(myJobsAdapter);
    }

    @Override
    public void inject(RecommendationsActivity recommendationsActivity) {
      // No members injection required
    }

    @Override
    public void inject(RecommendationsAdapter recommendationsAdapter) {
      DaggerApplicationComponent.this.injectRecommendationsAdapter(recommendationsAdapter);
    }

    @Override
    public void inject(WatchlistAdapter watchlistAdapter) {
      DaggerApplicationComponent.this.injectWatchlistAdapter(watchlistAdapter);
    }

    @Override
    public void inject(MemberActivity memberActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsActivity searchResultsActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsAdapter searchResultsAdapter) {
      DaggerApplicationComponent.this.injectSearchResultsAdapter(searchResultsAdapter);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      // No members injection required
    }

    @Override
    public void inject(PhotosVideoSection photosVideoSection) {
      DaggerApplicationComponent.this.injectPhotosVideoSection(photosVideoSection);
    }

    @Override
    public void inject(ListingDetailsActivity listingDetailsActivity) {
      // No members injection required
    }

    @Override
    public void inject(HeaderSection headerSection) {
      DaggerApplicationComponent.this.injectHeaderSection(headerSection);
    }

    @Override
    public void inject(ApplicationInstructionSection applicationInstructionSection) {
      DaggerApplicationComponent.this.injectApplicationInstructionSection(applicationInstructionSection);
    }

    @Override
    public void inject(DetailsSection detailsSection) {
      DaggerApplicationComponent.this.injectDetailsSection(detailsSection);
    }

    @Override
    public void inject(MultiItemsSelectionFragment multiItemsSelectionFragment) {
      // No members injection required
    }

    @Override
    public void inject(FullScreenPhotoViewerActivity fullScreenPhotoViewerActivity) {
      // No members injection required
    }
  }

  /**
   * Provides the my-searches view model. Its search-info use case is separate from the home
   * child's.
   */
  private final class MySearchesComponentImpl implements MySearchesComponent {
    private Provider<MySearchesViewModel> mySearchesViewModelProvider;
    private Provider<GetSearchInfoUseCase> provideGetSearchInfoUseCaseProvider;
    private Provider<MySearchesState> provideInitialStateProvider;

    private MySearchesComponentImpl(MySearchesModule module) {
      initialize(module);
    }

    private nz.co.fenrevel.jobs.dagger.ViewModelFactory<MySearchesViewModel> getViewModelFactoryOfMySearchesViewModel() {
      return nz.co.fenrevel.jobs.dagger.ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(mySearchesViewModelProvider));
    }

    private void initialize(MySearchesModule module) {
      provideInitialStateProvider = DoubleCheck.provider(MySearchesModule_ProvideInitialStateFactory.create());
      provideGetSearchInfoUseCaseProvider = DoubleCheck.provider(MySearchesModule_ProvideGetSearchInfoUseCaseFactory.create(module,
          DaggerApplicationComponent.this.provideCategoriesManagerProvider,
          DaggerApplicationComponent.this.provideLocalitiesManagerProvider,
          DaggerApplicationComponent.this.provideSearchParameterReadManagerProvider));
      // Eight inputs, including the undo and analytics providers from the root.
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

    /**
     * The activity and its view model share the memoized search-info use case.
     */
    private MySearchesActivity injectMySearchesActivity(MySearchesActivity activity) {
      MySearchesActivity_MembersInjector.injectViewModelFactory(activity,
          getViewModelFactoryOfMySearchesViewModel());
      MySearchesActivity_MembersInjector.injectGetSearchInfoUseCase(activity,
          provideGetSearchInfoUseCaseProvider.get());
      return activity;
    }

    @Override
    public void inject(FenreVelApplication application) {
      DaggerApplicationComponent.this.injectFenreVelApplication(application);
    }

    @Override
    public void inject(FenreVelFirebaseMessagingService fenreVelFirebaseMessagingService) {
      DaggerApplicationComponent.this.injectFenreVelFirebaseMessagingService(fenreVelFirebaseMessagingService);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      DaggerApplicationComponent.this.injectMainActivity(mainActivity);
    }

    @Override
    public void inject(NavigationDrawerFragment navigationDrawerFragment) {
      DaggerApplicationComponent.this.injectNavigationDrawerFragment(navigationDrawerFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      DaggerApplicationComponent.this.injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      DaggerApplicationComponent.this.injectDeepLinkActivity(deepLinkActivity);
    }

    @Override
    public void inject(DiscardActivity discardActivity) {
      // No members injection required
    }

    @Override
    public void inject(DiscardAdapter discardAdapter) {
      DaggerApplicationComponent.this.injectDiscardAdapter(discardAdapter);
    }

    @Override
    public void inject(MyJobsActivity myJobsActivity) {
      // No members injection required
    }

    @Override
    public void inject(MyJobsAdapter myJobsAdapter) {
      DaggerApplicationComponent.this.injectMyJobsAdapter(myJobsAdapter);
    }

    @Override
    public void inject(RecommendationsActivity recommendationsActivity) {
      // No members injection required
    }

    @Override
    public void inject(RecommendationsAdapter recommendationsAdapter) {
      DaggerApplicationComponent.this.injectRecommendationsAdapter(recommendationsAdapter);
    }

    @Override
    public void inject(WatchlistAdapter watchlistAdapter) {
      DaggerApplicationComponent.this.injectWatchlistAdapter(watchlistAdapter);
    }

    @Override
    public void inject(MemberActivity memberActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsActivity searchResultsActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsAdapter searchResultsAdapter) {
      DaggerApplicationComponent.this.injectSearchResultsAdapter(searchResultsAdapter);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      // No members injection required
    }

    @Override
    public void inject(PhotosVideoSection photosVideoSection) {
      DaggerApplicationComponent.this.injectPhotosVideoSection(photosVideoSection);
    }

    @Override
    public void inject(ListingDetailsActivity listingDetailsActivity) {
      // No members injection required
    }

    @Override
    public void inject(HeaderSection headerSection) {
      DaggerApplicationComponent.this.injectHeaderSection(headerSection);
    }

    @Override
    public void inject(ApplicationInstructionSection applicationInstructionSection) {
      DaggerApplicationComponent.this.injectApplicationInstructionSection(applicationInstructionSection);
    }

    @Override
    public void inject(DetailsSection detailsSection) {
      DaggerApplicationComponent.this.injectDetailsSection(detailsSection);
    }

    @Override
    public void inject(MultiItemsSelectionFragment multiItemsSelectionFragment) {
      // No members injection required
    }

    @Override
    public void inject(FullScreenPhotoViewerActivity fullScreenPhotoViewerActivity) {
      // No members injection required
    }
  }

  /**
   * Supplies a memoized my-jobs presenter from root services.
   */
  private final class MyJobsComponentImpl implements MyJobsComponent {
    private Provider<MyJobsPresenter> providePresenterProvider;

    private MyJobsComponentImpl(MyJobsModule module) {
      initialize(module);
    }

    private void initialize(MyJobsModule module) {
      // Arguments are positional. This list passes my-jobs before network manager, the reverse of
      // discard and watchlist, so each must match its own factory signature.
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

    /**
     * The fragment gets only the presenter.
     */
    private MyJobsFragment injectMyJobsFragment(MyJobsFragment fragment) {
      MyJobsFragment_MembersInjector.injectMyJobsPresenter(fragment, providePresenterProvider.get());
      return fragment;
    }

    @Override
    public void inject(FenreVelApplication application) {
      DaggerApplicationComponent.this.injectFenreVelApplication(application);
    }

    @Override
    public void inject(FenreVelFirebaseMessagingService fenreVelFirebaseMessagingService) {
      DaggerApplicationComponent.this.injectFenreVelFirebaseMessagingService(fenreVelFirebaseMessagingService);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      DaggerApplicationComponent.this.injectMainActivity(mainActivity);
    }

    @Override
    public void inject(NavigationDrawerFragment navigationDrawerFragment) {
      DaggerApplicationComponent.this.injectNavigationDrawerFragment(navigationDrawerFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      DaggerApplicationComponent.this.injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      DaggerApplicationComponent.this.injectDeepLinkActivity(deepLinkActivity);
    }

    @Override
    public void inject(DiscardActivity discardActivity) {
      // No members injection required
    }

    @Override
    public void inject(DiscardAdapter discardAdapter) {
      DaggerApplicationComponent.this.injectDiscardAdapter(discardAdapter);
    }

    @Override
    public void inject(MyJobsActivity myJobsActivity) {
      // No members injection required
    }

    @Override
    public void inject(MyJobsAdapter myJobsAdapter) {
      DaggerApplicationComponent.this.injectMyJobsAdapter(myJobsAdapter);
    }

    @Override
    public void inject(RecommendationsActivity recommendationsActivity) {
      // No members injection required
    }

    @Override
    public void inject(RecommendationsAdapter recommendationsAdapter) {
      DaggerApplicationComponent.this.injectRecommendationsAdapter(recommendationsAdapter);
    }

    @Override
    public void inject(WatchlistAdapter watchlistAdapter) {
      DaggerApplicationComponent.this.injectWatchlistAdapter(watchlistAdapter);
    }

    @Override
    public void inject(MemberActivity memberActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsActivity searchResultsActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsAdapter searchResultsAdapter) {
      DaggerApplicationComponent.this.injectSearchResultsAdapter(searchResultsAdapter);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      // No members injection required
    }

    @Override
    public void inject(PhotosVideoSection photosVideoSection) {
      DaggerApplicationComponent.this.injectPhotosVideoSection(photosVideoSection);
    }

    @Override
    public void inject(ListingDetailsActivity listingDetailsActivity) {
      // No members injection required
    }

    @Override
    public void inject(HeaderSection headerSection) {
      DaggerApplicationComponent.this.injectHeaderSection(headerSection);
    }

    @Override
    public void inject(ApplicationInstructionSection applicationInstructionSection) {
      DaggerApplicationComponent.this.injectApplicationInstructionSection(applicationInstructionSection);
    }

    @Override
    public void inject(DetailsSection detailsSection) {
      DaggerApplicationComponent.this.injectDetailsSection(detailsSection);
    }

    @Override
    public void inject(MultiItemsSelectionFragment multiItemsSelectionFragment) {
      // No members injection required
    }

    @Override
    public void inject(FullScreenPhotoViewerActivity fullScreenPhotoViewerActivity) {
      // No members injection required
    }
  }

  /**
   * Supplies a memoized discard presenter.
   */
  private final class DiscardComponentImpl implements DiscardComponent {
    private Provider<DiscardPresenter> providePresenterProvider;

    private DiscardComponentImpl(DiscardModule module) {
      initialize(module);
    }

    private void initialize(DiscardModule module) {
      // Network manager comes before my-jobs here.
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
      DiscardFragment_MembersInjector.injectPresenter(fragment, providePresenterProvider.get());
      return fragment;
    }

    @Override
    public void inject(FenreVelApplication application) {
      DaggerApplicationComponent.this.injectFenreVelApplication(application);
    }

    @Override
    public void inject(FenreVelFirebaseMessagingService fenreVelFirebaseMessagingService) {
      DaggerApplicationComponent.this.injectFenreVelFirebaseMessagingService(fenreVelFirebaseMessagingService);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      DaggerApplicationComponent.this.injectMainActivity(mainActivity);
    }

    @Override
    public void inject(NavigationDrawerFragment navigationDrawerFragment) {
      DaggerApplicationComponent.this.injectNavigationDrawerFragment(navigationDrawerFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      DaggerApplicationComponent.this.injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      DaggerApplicationComponent.this.injectDeepLinkActivity(deepLinkActivity);
    }

    @Override
    public void inject(DiscardActivity discardActivity) {
      // No members injection required
    }

    @Override
    public void inject(DiscardAdapter discardAdapter) {
      DaggerApplicationComponent.this.injectDiscardAdapter(discardAdapter);
    }

    @Override
    public void inject(MyJobsActivity myJobsActivity) {
      // No members injection required
    }

    @Override
    public void inject(MyJobsAdapter myJobsAdapter) {
      DaggerApplicationComponent.this.injectMyJobsAdapter(myJobsAdapter);
    }

    @Override
    public void inject(RecommendationsActivity recommendationsActivity) {
      // No members injection required
    }

    @Override
    public void inject(RecommendationsAdapter recommendationsAdapter) {
      DaggerApplicationComponent.this.injectRecommendationsAdapter(recommendationsAdapter);
    }

    @Override
    public void inject(WatchlistAdapter watchlistAdapter) {
      DaggerApplicationComponent.this.injectWatchlistAdapter(watchlistAdapter);
    }

    @Override
    public void inject(MemberActivity memberActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsActivity searchResultsActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsAdapter searchResultsAdapter) {
      DaggerApplicationComponent.this.injectSearchResultsAdapter(searchResultsAdapter);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      // No members injection required
    }

    @Override
    public void inject(PhotosVideoSection photosVideoSection) {
      DaggerApplicationComponent.this.injectPhotosVideoSection(photosVideoSection);
    }

    @Override
    public void inject(ListingDetailsActivity listingDetailsActivity) {
      // No members injection required
    }

    @Override
    public void inject(HeaderSection headerSection) {
      DaggerApplicationComponent.this.injectHeaderSection(headerSection);
    }

    @Override
    public void inject(ApplicationInstructionSection applicationInstructionSection) {
      DaggerApplicationComponent.this.injectApplicationInstructionSection(applicationInstructionSection);
    }

    @Override
    public void inject(DetailsSection detailsSection) {
      DaggerApplicationComponent.this.injectDetailsSection(detailsSection);
    }

    @Override
    public void inject(MultiItemsSelectionFragment multiItemsSelectionFragment) {
      // No members injection required
    }

    @Override
    public void inject(FullScreenPhotoViewerActivity fullScreenPhotoViewerActivity) {
      // No members injection required
    }
  }

  /**
   * Supplies a memoized recommendations presenter with ten root inputs, including the analytics
   * logger.
   */
  private final class RecommendationsComponentImpl implements RecommendationsComponent {
    private Provider<RecommendationsPresenter> providePresenterProvider;

    private RecommendationsComponentImpl(RecommendationsModule module) {
      initialize(module);
    }

    private void initialize(final RecommendationsModule recommendationsModule) {
      this.providePresenterProvider = DoubleCheck.provider(RecommendationsModule_ProvidePresenterFactory.create(DaggerApplicationComponent.this.provideSharedPreferencesProvider, DaggerApplicationComponent.this.provideObjectMapperProvider, DaggerApplicationComponent.this.provideWrapperProvider, DaggerApplicationComponent.this.provideSessionProvider, DaggerApplicationComponent.this.provideBucketsManagerProvider, DaggerApplicationComponent.this.provideRecommendationsManagerProvider, DaggerApplicationComponent.this.provideAnalyticsLoggerProvider, DaggerApplicationComponent.this.provideNetworkManagerProvider, DaggerApplicationComponent.this.provideMyJobsManagerProvider, DaggerApplicationComponent.this.provideAuthManagerProvider));
    }

    @Override public void inject(RecommendationsFragment recommendationsFragment) {
      injectRecommendationsFragment(recommendationsFragment);
    }

    /**
     * The fragment gets only the presenter.
     */
    private RecommendationsFragment injectRecommendationsFragment(RecommendationsFragment instance) {
      RecommendationsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(FenreVelApplication application) {
      DaggerApplicationComponent.this.injectFenreVelApplication(application);
    }

    @Override
    public void inject(FenreVelFirebaseMessagingService fenreVelFirebaseMessagingService) {
      DaggerApplicationComponent.this.injectFenreVelFirebaseMessagingService(fenreVelFirebaseMessagingService);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      DaggerApplicationComponent.this.injectMainActivity(mainActivity);
    }

    @Override
    public void inject(NavigationDrawerFragment navigationDrawerFragment) {
      DaggerApplicationComponent.this.injectNavigationDrawerFragment(navigationDrawerFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      DaggerApplicationComponent.this.injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      DaggerApplicationComponent.this.injectDeepLinkActivity(deepLinkActivity);
    }

    @Override
    public void inject(DiscardActivity discardActivity) {
      // No members injection required
    }

    @Override
    public void inject(DiscardAdapter discardAdapter) {
      DaggerApplicationComponent.this.injectDiscardAdapter(discardAdapter);
    }

    @Override
    public void inject(MyJobsActivity myJobsActivity) {
      // No members injection required
    }

    @Override
    public void inject(MyJobsAdapter myJobsAdapter) {
      DaggerApplicationComponent.this.injectMyJobsAdapter(myJobsAdapter);
    }

    @Override
    public void inject(RecommendationsActivity recommendationsActivity) {
      // No members injection required
    }

    @Override
    public void inject(RecommendationsAdapter recommendationsAdapter) {
      DaggerApplicationComponent.this.injectRecommendationsAdapter(recommendationsAdapter);
    }

    @Override
    public void inject(WatchlistAdapter watchlistAdapter) {
      DaggerApplicationComponent.this.injectWatchlistAdapter(watchlistAdapter);
    }

    @Override
    public void inject(MemberActivity memberActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsActivity searchResultsActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsAdapter searchResultsAdapter) {
      DaggerApplicationComponent.this.injectSearchResultsAdapter(searchResultsAdapter);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      // No members injection required
    }

    @Override
    public void inject(PhotosVideoSection photosVideoSection) {
      DaggerApplicationComponent.this.injectPhotosVideoSection(photosVideoSection);
    }

    @Override
    public void inject(ListingDetailsActivity listingDetailsActivity) {
      // No members injection required
    }

    @Override
    public void inject(HeaderSection headerSection) {
      DaggerApplicationComponent.this.injectHeaderSection(headerSection);
    }

    @Override
    public void inject(ApplicationInstructionSection applicationInstructionSection) {
      DaggerApplicationComponent.this.injectApplicationInstructionSection(applicationInstructionSection);
    }

    @Override
    public void inject(DetailsSection detailsSection) {
      DaggerApplicationComponent.this.injectDetailsSection(detailsSection);
    }

    @Override
    public void inject(MultiItemsSelectionFragment multiItemsSelectionFragment) {
      // No members injection required
    }

    @Override
    public void inject(FullScreenPhotoViewerActivity fullScreenPhotoViewerActivity) {
      // No members injection required
    }
  }

  /**
   * Supplies a memoized watchlist presenter with the same eight inputs and order as discard.
   */
  private final class WatchlistComponentImpl implements WatchlistComponent {
    private Provider<WatchlistPresenter> providePresenterProvider;

    private WatchlistComponentImpl(WatchlistModule watchlistModule) {
      initialize(watchlistModule);
    }

    private void initialize(final WatchlistModule watchlistModule) {
      this.providePresenterProvider = DoubleCheck.provider(WatchlistModule_ProvidePresenterFactory.create(DaggerApplicationComponent.this.provideSharedPreferencesProvider, DaggerApplicationComponent.this.provideObjectMapperProvider, DaggerApplicationComponent.this.provideWrapperProvider, DaggerApplicationComponent.this.provideSessionProvider, DaggerApplicationComponent.this.provideBucketsManagerProvider, DaggerApplicationComponent.this.provideNetworkManagerProvider, DaggerApplicationComponent.this.provideMyJobsManagerProvider, DaggerApplicationComponent.this.provideAuthManagerProvider));
    }

    @Override public void inject(WatchlistFragment watchlistFragment) {
      injectWatchlistFragment(watchlistFragment);
    }

    private WatchlistFragment injectWatchlistFragment(WatchlistFragment instance) {
      WatchlistFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(FenreVelApplication application) {
      DaggerApplicationComponent.this.injectFenreVelApplication(application);
    }

    @Override
    public void inject(FenreVelFirebaseMessagingService fenreVelFirebaseMessagingService) {
      DaggerApplicationComponent.this.injectFenreVelFirebaseMessagingService(fenreVelFirebaseMessagingService);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      DaggerApplicationComponent.this.injectMainActivity(mainActivity);
    }

    @Override
    public void inject(NavigationDrawerFragment navigationDrawerFragment) {
      DaggerApplicationComponent.this.injectNavigationDrawerFragment(navigationDrawerFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      DaggerApplicationComponent.this.injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      DaggerApplicationComponent.this.injectDeepLinkActivity(deepLinkActivity);
    }

    @Override
    public void inject(DiscardActivity discardActivity) {
      // No members injection required
    }

    @Override
    public void inject(DiscardAdapter discardAdapter) {
      DaggerApplicationComponent.this.injectDiscardAdapter(discardAdapter);
    }

    @Override
    public void inject(MyJobsActivity myJobsActivity) {
      // No members injection required
    }

    @Override
    public void inject(MyJobsAdapter myJobsAdapter) {
      DaggerApplicationComponent.this.injectMyJobsAdapter(myJobsAdapter);
    }

    @Override
    public void inject(RecommendationsActivity recommendationsActivity) {
      // No members injection required
    }

    @Override
    public void inject(RecommendationsAdapter recommendationsAdapter) {
      DaggerApplicationComponent.this.injectRecommendationsAdapter(recommendationsAdapter);
    }

    @Override
    public void inject(WatchlistAdapter watchlistAdapter) {
      DaggerApplicationComponent.this.injectWatchlistAdapter(watchlistAdapter);
    }

    @Override
    public void inject(MemberActivity memberActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsActivity searchResultsActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsAdapter searchResultsAdapter) {
      DaggerApplicationComponent.this.injectSearchResultsAdapter(searchResultsAdapter);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      // No members injection required
    }

    @Override
    public void inject(PhotosVideoSection photosVideoSection) {
      DaggerApplicationComponent.this.injectPhotosVideoSection(photosVideoSection);
    }

    @Override
    public void inject(ListingDetailsActivity listingDetailsActivity) {
      // No members injection required
    }

    @Override
    public void inject(HeaderSection headerSection) {
      DaggerApplicationComponent.this.injectHeaderSection(headerSection);
    }

    @Override
    public void inject(ApplicationInstructionSection applicationInstructionSection) {
      DaggerApplicationComponent.this.injectApplicationInstructionSection(applicationInstructionSection);
    }

    @Override
    public void inject(DetailsSection detailsSection) {
      DaggerApplicationComponent.this.injectDetailsSection(detailsSection);
    }

    @Override
    public void inject(MultiItemsSelectionFragment multiItemsSelectionFragment) {
      // No members injection required
    }

    @Override
    public void inject(FullScreenPhotoViewerActivity fullScreenPhotoViewerActivity) {
      // No members injection required
    }
  }

  /**
   * Wires the search-results presenter from root services plus two per-child delegates.
   */
  private final class SearchResultsComponentImpl implements SearchResultsComponent {
    private Provider<SearchResultsPresenter> providePresenterProvider;

    private Provider<ProcessCategoriesDelegate> provideProcessCategoriesDelegateProvider;

    private Provider<ProcessLocationDelegate> provideProcessLocationDelegateProvider;

    private SearchResultsComponentImpl(SearchResultsModule searchResultsModule) {
      initialize(searchResultsModule);
    }

    private void initialize(final SearchResultsModule searchResultsModule) {
      // The delegates are assigned before the presenter because its create() names both.
      this.provideProcessLocationDelegateProvider = DoubleCheck.provider(SearchResultsModule_ProvideProcessLocationDelegateFactory.create(searchResultsModule, DaggerApplicationComponent.this.provideApplicationContextProvider));
      this.provideProcessCategoriesDelegateProvider = DoubleCheck.provider(SearchResultsModule_ProvideProcessCategoriesDelegateFactory.create(searchResultsModule));
      // Twenty positional inputs; the last three are the two delegates and the auth manager.
      this.providePresenterProvider = DoubleCheck.provider(SearchResultsModule_ProvidePresenterFactory.create(DaggerApplicationComponent.this.provideApplicationContextProvider, DaggerApplicationComponent.this.provideSharedPreferencesProvider, DaggerApplicationComponent.this.provideUserPreferencesProvider, DaggerApplicationComponent.this.provideAppConfigProvider, DaggerApplicationComponent.this.provideObjectMapperProvider, DaggerApplicationComponent.this.provideWrapperProvider, DaggerApplicationComponent.this.provideSessionProvider, DaggerApplicationComponent.this.provideAccountManagerProvider, DaggerApplicationComponent.this.provideBucketsManagerProvider, DaggerApplicationComponent.this.provideSearchParameterReadManagerProvider, DaggerApplicationComponent.this.provideSearchManagerProvider, DaggerApplicationComponent.this.provideAnalyticsLoggerProvider, DaggerApplicationComponent.this.provideNetworkManagerProvider, DaggerApplicationComponent.this.provideMyJobsManagerProvider, DaggerApplicationComponent.this.provideCategoriesManagerProvider, DaggerApplicationComponent.this.provideLocalitiesManagerProvider, DaggerApplicationComponent.this.provideSearchesStoreManagerProvider, this.provideProcessLocationDelegateProvider, this.provideProcessCategoriesDelegateProvider, DaggerApplicationComponent.this.provideAuthManagerProvider));
    }

    @Override public void inject(SearchResultsFragment searchResultsFragment) {
      injectSearchResultsFragment(searchResultsFragment);
    }

    /**
     * The fragment gets the presenter, the searches-card logger and the search manager.
     */
    private SearchResultsFragment injectSearchResultsFragment(SearchResultsFragment instance) {
      SearchResultsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      SearchResultsFragment_MembersInjector.injectContinueSearchAnalyticsLogger(instance, DaggerApplicationComponent.this.provideSearchesCardAnalyticsLoggerProvider.get());
      SearchResultsFragment_MembersInjector.injectSearchManager(instance, DaggerApplicationComponent.this.provideSearchManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(FenreVelApplication application) {
      DaggerApplicationComponent.this.injectFenreVelApplication(application);
    }

    @Override
    public void inject(FenreVelFirebaseMessagingService fenreVelFirebaseMessagingService) {
      DaggerApplicationComponent.this.injectFenreVelFirebaseMessagingService(fenreVelFirebaseMessagingService);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      DaggerApplicationComponent.this.injectMainActivity(mainActivity);
    }

    @Override
    public void inject(NavigationDrawerFragment navigationDrawerFragment) {
      DaggerApplicationComponent.this.injectNavigationDrawerFragment(navigationDrawerFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      DaggerApplicationComponent.this.injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      DaggerApplicationComponent.this.injectDeepLinkActivity(deepLinkActivity);
    }

    @Override
    public void inject(DiscardActivity discardActivity) {
      // No members injection required
    }

    @Override
    public void inject(DiscardAdapter discardAdapter) {
      DaggerApplicationComponent.this.injectDiscardAdapter(discardAdapter);
    }

    @Override
    public void inject(MyJobsActivity myJobsActivity) {
      // No members injection required
    }

    @Override
    public void inject(MyJobsAdapter myJobsAdapter) {
      DaggerApplicationComponent.this.injectMyJobsAdapter(myJobsAdapter);
    }

    @Override
    public void inject(RecommendationsActivity recommendationsActivity) {
      // No members injection required
    }

    @Override
    public void inject(RecommendationsAdapter recommendationsAdapter) {
      DaggerApplicationComponent.this.injectRecommendationsAdapter(recommendationsAdapter);
    }

    @Override
    public void inject(WatchlistAdapter watchlistAdapter) {
      DaggerApplicationComponent.this.injectWatchlistAdapter(watchlistAdapter);
    }

    @Override
    public void inject(MemberActivity memberActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsActivity searchResultsActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsAdapter searchResultsAdapter) {
      DaggerApplicationComponent.this.injectSearchResultsAdapter(searchResultsAdapter);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      // No members injection required
    }

    @Override
    public void inject(PhotosVideoSection photosVideoSection) {
      DaggerApplicationComponent.this.injectPhotosVideoSection(photosVideoSection);
    }

    @Override
    public void inject(ListingDetailsActivity listingDetailsActivity) {
      // No members injection required
    }

    @Override
    public void inject(HeaderSection headerSection) {
      DaggerApplicationComponent.this.injectHeaderSection(headerSection);
    }

    @Override
    public void inject(ApplicationInstructionSection applicationInstructionSection) {
      DaggerApplicationComponent.this.injectApplicationInstructionSection(applicationInstructionSection);
    }

    @Override
    public void inject(DetailsSection detailsSection) {
      DaggerApplicationComponent.this.injectDetailsSection(detailsSection);
    }

    @Override
    public void inject(MultiItemsSelectionFragment multiItemsSelectionFragment) {
      // No members injection required
    }

    @Override
    public void inject(FullScreenPhotoViewerActivity fullScreenPhotoViewerActivity) {
      // No members injection required
    }
  }

  /**
   * Supplies a presenter with no inputs.
   */
  private final class MemberComponentImpl implements MemberComponent {
    private Provider<MemberPresenter> providePresenterProvider;

    private MemberComponentImpl(MemberModule memberModule) {
      initialize(memberModule);
    }

    private void initialize(final MemberModule memberModule) {
      this.providePresenterProvider = DoubleCheck.provider(MemberModule_ProvidePresenterFactory.create());
    }

    @Override public void inject(MemberFragment memberFragment) {
      injectMemberFragment(memberFragment);
    }

    /**
     * The fragment gets seven root singletons plus the presenter.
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

    @Override
    public void inject(FenreVelApplication application) {
      DaggerApplicationComponent.this.injectFenreVelApplication(application);
    }

    @Override
    public void inject(FenreVelFirebaseMessagingService fenreVelFirebaseMessagingService) {
      DaggerApplicationComponent.this.injectFenreVelFirebaseMessagingService(fenreVelFirebaseMessagingService);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      DaggerApplicationComponent.this.injectMainActivity(mainActivity);
    }

    @Override
    public void inject(NavigationDrawerFragment navigationDrawerFragment) {
      DaggerApplicationComponent.this.injectNavigationDrawerFragment(navigationDrawerFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      DaggerApplicationComponent.this.injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      DaggerApplicationComponent.this.injectDeepLinkActivity(deepLinkActivity);
    }

    @Override
    public void inject(DiscardActivity discardActivity) {
      // No members injection required
    }

    @Override
    public void inject(DiscardAdapter discardAdapter) {
      DaggerApplicationComponent.this.injectDiscardAdapter(discardAdapter);
    }

    @Override
    public void inject(MyJobsActivity myJobsActivity) {
      // No members injection required
    }

    @Override
    public void inject(MyJobsAdapter myJobsAdapter) {
      DaggerApplicationComponent.this.injectMyJobsAdapter(myJobsAdapter);
    }

    @Override
    public void inject(RecommendationsActivity recommendationsActivity) {
      // No members injection required
    }

    @Override
    public void inject(RecommendationsAdapter recommendationsAdapter) {
      DaggerApplicationComponent.this.injectRecommendationsAdapter(recommendationsAdapter);
    }

    @Override
    public void inject(WatchlistAdapter watchlistAdapter) {
      DaggerApplicationComponent.this.injectWatchlistAdapter(watchlistAdapter);
    }

    @Override
    public void inject(MemberActivity memberActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsActivity searchResultsActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsAdapter searchResultsAdapter) {
      DaggerApplicationComponent.this.injectSearchResultsAdapter(searchResultsAdapter);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      // No members injection required
    }

    @Override
    public void inject(PhotosVideoSection photosVideoSection) {
      DaggerApplicationComponent.this.injectPhotosVideoSection(photosVideoSection);
    }

    @Override
    public void inject(ListingDetailsActivity listingDetailsActivity) {
      // No members injection required
    }

    @Override
    public void inject(HeaderSection headerSection) {
      DaggerApplicationComponent.this.injectHeaderSection(headerSection);
    }

    @Override
    public void inject(ApplicationInstructionSection applicationInstructionSection) {
      DaggerApplicationComponent.this.injectApplicationInstructionSection(applicationInstructionSection);
    }

    @Override
    public void inject(DetailsSection detailsSection) {
      DaggerApplicationComponent.this.injectDetailsSection(detailsSection);
    }

    @Override
    public void inject(MultiItemsSelectionFragment multiItemsSelectionFragment) {
      // No members injection required
    }

    @Override
    public void inject(FullScreenPhotoViewerActivity fullScreenPhotoViewerActivity) {
      // No members injection required
    }
  }

  /**
   * Supplies a dependency-free presenter.
   */
  private final class AboutComponentImpl implements AboutComponent {
    private Provider<AboutPresenter> providePresenterProvider;

    private AboutComponentImpl(AboutModule aboutModule) {
      initialize(aboutModule);
    }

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

    @Override
    public void inject(FenreVelApplication application) {
      DaggerApplicationComponent.this.injectFenreVelApplication(application);
    }

    @Override
    public void inject(FenreVelFirebaseMessagingService fenreVelFirebaseMessagingService) {
      DaggerApplicationComponent.this.injectFenreVelFirebaseMessagingService(fenreVelFirebaseMessagingService);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      DaggerApplicationComponent.this.injectMainActivity(mainActivity);
    }

    @Override
    public void inject(NavigationDrawerFragment navigationDrawerFragment) {
      DaggerApplicationComponent.this.injectNavigationDrawerFragment(navigationDrawerFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      DaggerApplicationComponent.this.injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      DaggerApplicationComponent.this.injectDeepLinkActivity(deepLinkActivity);
    }

    @Override
    public void inject(DiscardActivity discardActivity) {
      // No members injection required
    }

    @Override
    public void inject(DiscardAdapter discardAdapter) {
      DaggerApplicationComponent.this.injectDiscardAdapter(discardAdapter);
    }

    @Override
    public void inject(MyJobsActivity myJobsActivity) {
      // No members injection required
    }

    @Override
    public void inject(MyJobsAdapter myJobsAdapter) {
      DaggerApplicationComponent.this.injectMyJobsAdapter(myJobsAdapter);
    }

    @Override
    public void inject(RecommendationsActivity recommendationsActivity) {
      // No members injection required
    }

    @Override
    public void inject(RecommendationsAdapter recommendationsAdapter) {
      DaggerApplicationComponent.this.injectRecommendationsAdapter(recommendationsAdapter);
    }

    @Override
    public void inject(WatchlistAdapter watchlistAdapter) {
      DaggerApplicationComponent.this.injectWatchlistAdapter(watchlistAdapter);
    }

    @Override
    public void inject(MemberActivity memberActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsActivity searchResultsActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsAdapter searchResultsAdapter) {
      DaggerApplicationComponent.this.injectSearchResultsAdapter(searchResultsAdapter);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      // No members injection required
    }

    @Override
    public void inject(PhotosVideoSection photosVideoSection) {
      DaggerApplicationComponent.this.injectPhotosVideoSection(photosVideoSection);
    }

    @Override
    public void inject(ListingDetailsActivity listingDetailsActivity) {
      // No members injection required
    }

    @Override
    public void inject(HeaderSection headerSection) {
      DaggerApplicationComponent.this.injectHeaderSection(headerSection);
    }

    @Override
    public void inject(ApplicationInstructionSection applicationInstructionSection) {
      DaggerApplicationComponent.this.injectApplicationInstructionSection(applicationInstructionSection);
    }

    @Override
    public void inject(DetailsSection detailsSection) {
      DaggerApplicationComponent.this.injectDetailsSection(detailsSection);
    }

    @Override
    public void inject(MultiItemsSelectionFragment multiItemsSelectionFragment) {
      // No members injection required
    }

    @Override
    public void inject(FullScreenPhotoViewerActivity fullScreenPhotoViewerActivity) {
      // No members injection required
    }
  }

  /**
   * Supplies a report presenter built around an unscoped ListingManager provider.
   */
  private final class ReportListingComponentImpl implements ReportListingComponent {
    private Provider<ReportListingPresenter> providePresenterProvider;

    private ReportListingComponentImpl(ReportListingModule reportListingModule) {
      initialize(reportListingModule);
    }

    private void initialize(final ReportListingModule reportListingModule) {
      // The listing manager factory is created inline, and only this presenter provider holds it.
      this.providePresenterProvider = DoubleCheck.provider(ReportListingModule_ProvidePresenterFactory.create(nz.co.fenrevel.jobs.wrapper.manager.ListingManager_Factory.create(DaggerApplicationComponent.this.provideWrapperProvider, DaggerApplicationComponent.this.provideBucketsManagerProvider)));
    }

    @Override public void inject(ReportListingDialogFragment dialogFragment) {
      injectReportListingDialogFragment(dialogFragment);
    }

    /**
     * The dialog gets the presenter, the analytics logger and the network error manager.
     */
    private ReportListingDialogFragment injectReportListingDialogFragment(ReportListingDialogFragment instance) {
      ReportListingDialogFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      ReportListingDialogFragment_MembersInjector.injectAnalyticsLogger(instance, DaggerApplicationComponent.this.provideAnalyticsLoggerProvider.get());
      ReportListingDialogFragment_MembersInjector.injectNetworkErrorManager(instance, DaggerApplicationComponent.this.provideNetworkErrorManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(FenreVelApplication application) {
      DaggerApplicationComponent.this.injectFenreVelApplication(application);
    }

    @Override
    public void inject(FenreVelFirebaseMessagingService fenreVelFirebaseMessagingService) {
      DaggerApplicationComponent.this.injectFenreVelFirebaseMessagingService(fenreVelFirebaseMessagingService);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      DaggerApplicationComponent.this.injectMainActivity(mainActivity);
    }

    @Override
    public void inject(NavigationDrawerFragment navigationDrawerFragment) {
      DaggerApplicationComponent.this.injectNavigationDrawerFragment(navigationDrawerFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      DaggerApplicationComponent.this.injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      DaggerApplicationComponent.this.injectDeepLinkActivity(deepLinkActivity);
    }

    @Override
    public void inject(DiscardActivity discardActivity) {
      // No members injection required
    }

    @Override
    public void inject(DiscardAdapter discardAdapter) {
      DaggerApplicationComponent.this.injectDiscardAdapter(discardAdapter);
    }

    @Override
    public void inject(MyJobsActivity myJobsActivity) {
      // No members injection required
    }

    @Override
    public void inject(MyJobsAdapter myJobsAdapter) {
      DaggerApplicationComponent.this.injectMyJobsAdapter(myJobsAdapter);
    }

    @Override
    public void inject(RecommendationsActivity recommendationsActivity) {
      // No members injection required
    }

    @Override
    public void inject(RecommendationsAdapter recommendationsAdapter) {
      DaggerApplicationComponent.this.injectRecommendationsAdapter(recommendationsAdapter);
    }

    @Override
    public void inject(WatchlistAdapter watchlistAdapter) {
      DaggerApplicationComponent.this.injectWatchlistAdapter(watchlistAdapter);
    }

    @Override
    public void inject(MemberActivity memberActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsActivity searchResultsActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsAdapter searchResultsAdapter) {
      DaggerApplicationComponent.this.injectSearchResultsAdapter(searchResultsAdapter);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      // No members injection required
    }

    @Override
    public void inject(PhotosVideoSection photosVideoSection) {
      DaggerApplicationComponent.this.injectPhotosVideoSection(photosVideoSection);
    }

    @Override
    public void inject(ListingDetailsActivity listingDetailsActivity) {
      // No members injection required
    }

    @Override
    public void inject(HeaderSection headerSection) {
      DaggerApplicationComponent.this.injectHeaderSection(headerSection);
    }

    @Override
    public void inject(ApplicationInstructionSection applicationInstructionSection) {
      DaggerApplicationComponent.this.injectApplicationInstructionSection(applicationInstructionSection);
    }

    @Override
    public void inject(DetailsSection detailsSection) {
      DaggerApplicationComponent.this.injectDetailsSection(detailsSection);
    }

    @Override
    public void inject(MultiItemsSelectionFragment multiItemsSelectionFragment) {
      // No members injection required
    }

    @Override
    public void inject(FullScreenPhotoViewerActivity fullScreenPhotoViewerActivity) {
      // No members injection required
    }
  }

  /**
   * Holds a ListingManager memoized per child and hands it to the listing-details grandchildren.
   */
  private final class FragmentComponentImpl implements FragmentComponent {
    private Provider<nz.co.fenrevel.jobs.wrapper.manager.ListingManager> provideListingDetailManagerProvider;

    private FragmentComponentImpl(FragmentModule fragmentModule) {
      initialize(fragmentModule);
    }

    private void initialize(final FragmentModule fragmentModule) {
      // Built from the fragment module, wrapper and buckets.
      this.provideListingDetailManagerProvider = DoubleCheck.provider(FragmentModule_ProvideListingDetailManagerFactory.create(fragmentModule, DaggerApplicationComponent.this.provideWrapperProvider, DaggerApplicationComponent.this.provideBucketsManagerProvider));
    }

    /**
     * Calls this class's own injector, which sets the same eight members as the root version.
     */
    @Override public void inject(NavigationDrawerFragment navigationDrawerFragment) {
      injectNavigationDrawerFragment(navigationDrawerFragment);
    }

    @Override public ListingDetailsComponent plus(ListingDetailsModule module) {
      Preconditions.checkNotNull(module);
      return new ListingDetailsComponentImpl(module);
    }

    /**
     * The root providers are qualified explicitly; the resulting values are identical to the root
     * injector's.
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
     * Its presenter uses the parent child's ListingManager, so details components from one
     * FragmentComponent share it.
     */
    private final class ListingDetailsComponentImpl implements ListingDetailsComponent {
      private Provider<ListingDetailsPresenter> providePresenterProvider;

      private ListingDetailsComponentImpl(ListingDetailsModule listingDetailsModule) {
        initialize(listingDetailsModule);
      }

      private void initialize(final ListingDetailsModule listingDetailsModule) {
        // Nine inputs, the fourth being the parent's listing manager.
        this.providePresenterProvider = DoubleCheck.provider(ListingDetailsModule_ProvidePresenterFactory.create(DaggerApplicationComponent.this.provideWrapperProvider, DaggerApplicationComponent.this.provideSessionProvider, DaggerApplicationComponent.this.provideBucketsManagerProvider, FragmentComponentImpl.this.provideListingDetailManagerProvider, DaggerApplicationComponent.this.provideCategoriesManagerProvider, DaggerApplicationComponent.this.provideNetworkManagerProvider, DaggerApplicationComponent.this.provideMyJobsManagerProvider, DaggerApplicationComponent.this.provideAppConfigProvider, DaggerApplicationComponent.this.provideAuthManagerProvider));
      }

      @Override public void inject(ListingDetailsFragment listingDetailsFragment) {
        injectListingDetailsFragment(listingDetailsFragment);
      }

      /**
       * The fragment gets the presenter and the app config.
       */
      private ListingDetailsFragment injectListingDetailsFragment(ListingDetailsFragment instance) {
        ListingDetailsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        ListingDetailsFragment_MembersInjector.injectAppConfig(instance, DaggerApplicationComponent.this.provideAppConfigProvider.get());
        return instance;
      }

      @Override
      public void inject(FenreVelApplication application) {
        DaggerApplicationComponent.this.injectFenreVelApplication(application);
      }

      @Override
      public void inject(FenreVelFirebaseMessagingService fenreVelFirebaseMessagingService) {
        DaggerApplicationComponent.this.injectFenreVelFirebaseMessagingService(fenreVelFirebaseMessagingService);
      }

      @Override
      public void inject(MainActivity mainActivity) {
        DaggerApplicationComponent.this.injectMainActivity(mainActivity);
      }

      /**
       * Unlike its parent, it forwards to the root injector; the members set are the same.
       */
      @Override
      public void inject(NavigationDrawerFragment navigationDrawerFragment) {
        DaggerApplicationComponent.this.injectNavigationDrawerFragment(navigationDrawerFragment);
      }

      @Override
      public void inject(LoginActivity loginActivity) {
        DaggerApplicationComponent.this.injectLoginActivity(loginActivity);
      }

      @Override
      public void inject(DeepLinkActivity deepLinkActivity) {
        DaggerApplicationComponent.this.injectDeepLinkActivity(deepLinkActivity);
      }

      @Override
      public void inject(DiscardActivity discardActivity) {
        // No members injection required
      }

      @Override
      public void inject(DiscardAdapter discardAdapter) {
        DaggerApplicationComponent.this.injectDiscardAdapter(discardAdapter);
      }

      @Override
      public void inject(MyJobsActivity myJobsActivity) {
        // No members injection required
      }

      @Override
      public void inject(MyJobsAdapter myJobsAdapter) {
        DaggerApplicationComponent.this.injectMyJobsAdapter(myJobsAdapter);
      }

      @Override
      public void inject(RecommendationsActivity recommendationsActivity) {
        // No members injection required
      }

      @Override
      public void inject(RecommendationsAdapter recommendationsAdapter) {
        DaggerApplicationComponent.this.injectRecommendationsAdapter(recommendationsAdapter);
      }

      @Override
      public void inject(WatchlistAdapter watchlistAdapter) {
        DaggerApplicationComponent.this.injectWatchlistAdapter(watchlistAdapter);
      }

      @Override
      public void inject(MemberActivity memberActivity) {
        // No members injection required
      }

      @Override
      public void inject(SearchResultsActivity searchResultsActivity) {
        // No members injection required
      }

      @Override
      public void inject(SearchResultsAdapter searchResultsAdapter) {
        DaggerApplicationComponent.this.injectSearchResultsAdapter(searchResultsAdapter);
      }

      @Override
      public void inject(AboutActivity aboutActivity) {
        // No members injection required
      }

      @Override
      public void inject(PhotosVideoSection photosVideoSection) {
        DaggerApplicationComponent.this.injectPhotosVideoSection(photosVideoSection);
      }

      @Override
      public void inject(ListingDetailsActivity listingDetailsActivity) {
        // No members injection required
      }

      @Override
      public void inject(HeaderSection headerSection) {
        DaggerApplicationComponent.this.injectHeaderSection(headerSection);
      }

      @Override
      public void inject(ApplicationInstructionSection applicationInstructionSection) {
        DaggerApplicationComponent.this.injectApplicationInstructionSection(applicationInstructionSection);
      }

      @Override
      public void inject(DetailsSection detailsSection) {
        DaggerApplicationComponent.this.injectDetailsSection(detailsSection);
      }

      @Override
      public void inject(MultiItemsSelectionFragment multiItemsSelectionFragment) {
        // No members injection required
      }

      @Override
      public void inject(FullScreenPhotoViewerActivity fullScreenPhotoViewerActivity) {
        // No members injection required
      }
    }

    /**
     * Delegates to the root injector.
     */
    @Override
    public void inject(FenreVelApplication application) {
      DaggerApplicationComponent.this.injectFenreVelApplication(application);
    }

    @Override
    public void inject(FenreVelFirebaseMessagingService fenreVelFirebaseMessagingService) {
      DaggerApplicationComponent.this.injectFenreVelFirebaseMessagingService(fenreVelFirebaseMessagingService);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      DaggerApplicationComponent.this.injectMainActivity(mainActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      DaggerApplicationComponent.this.injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      DaggerApplicationComponent.this.injectDeepLinkActivity(deepLinkActivity);
    }

    @Override
    public void inject(DiscardActivity discardActivity) {
      // No members injection required
    }

    @Override
    public void inject(DiscardAdapter discardAdapter) {
      DaggerApplicationComponent.this.injectDiscardAdapter(discardAdapter);
    }

    @Override
    public void inject(MyJobsActivity myJobsActivity) {
      // No members injection required
    }

    @Override
    public void inject(MyJobsAdapter myJobsAdapter) {
      DaggerApplicationComponent.this.injectMyJobsAdapter(myJobsAdapter);
    }

    @Override
    public void inject(RecommendationsActivity recommendationsActivity) {
      // No members injection required
    }

    @Override
    public void inject(RecommendationsAdapter recommendationsAdapter) {
      DaggerApplicationComponent.this.injectRecommendationsAdapter(recommendationsAdapter);
    }

    @Override
    public void inject(WatchlistAdapter watchlistAdapter) {
      DaggerApplicationComponent.this.injectWatchlistAdapter(watchlistAdapter);
    }

    @Override
    public void inject(MemberActivity memberActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsActivity searchResultsActivity) {
      // No members injection required
    }

    @Override
    public void inject(SearchResultsAdapter searchResultsAdapter) {
      DaggerApplicationComponent.this.injectSearchResultsAdapter(searchResultsAdapter);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      // No members injection required
    }

    @Override
    public void inject(PhotosVideoSection photosVideoSection) {
      DaggerApplicationComponent.this.injectPhotosVideoSection(photosVideoSection);
    }

    @Override
    public void inject(ListingDetailsActivity listingDetailsActivity) {
      // No members injection required
    }

    @Override
    public void inject(HeaderSection headerSection) {
      DaggerApplicationComponent.this.injectHeaderSection(headerSection);
    }

    @Override
    public void inject(ApplicationInstructionSection applicationInstructionSection) {
      DaggerApplicationComponent.this.injectApplicationInstructionSection(applicationInstructionSection);
    }

    @Override
    public void inject(DetailsSection detailsSection) {
      DaggerApplicationComponent.this.injectDetailsSection(detailsSection);
    }

    @Override
    public void inject(MultiItemsSelectionFragment multiItemsSelectionFragment) {
      // No members injection required
    }

    @Override
    public void inject(FullScreenPhotoViewerActivity fullScreenPhotoViewerActivity) {
      // No members injection required
    }
  }

  /**
   * Collects the four modules for the root component. Only AppModule is mandatory.
   */
  public static final class Builder {
    private AnalyticsModule analyticsModule;

    private AppModule appModule;

    private BuildTypeModule buildTypeModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Rejects null immediately.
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
     * AppModule is the one requirement. A missing one raises IllegalStateException naming the
     * class.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Each missing optional module is replaced with a new default instance. For example,
      // builder().appModule(m).build() constructs new NetworkModule, BuildTypeModule and
      // AnalyticsModule objects.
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
