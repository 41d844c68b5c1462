/*
 * Declares the application-wide dependency graph on top of the injection targets inherited from
 * JobsComponent. It exposes services such as the network error manager, the FenreVelWrapper,
 * analytics logging and the OkHttp client, and hands out builders for feature graphs such as
 * registration, password recovery, media viewing, job applications, documents and profile. Its
 * plus methods each take a feature module and return a child component for that feature. A screen
 * therefore obtains its own component by calling the matching plus or builder method here, and the
 * child can use the bindings this component provides.
 */
package nz.co.fenrevel.jobs.dagger.components;

import nz.co.fenrevel.common.mediaviewer.di.MediaViewerComponent;
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent;
import nz.co.fenrevel.forgotpassword.ForgotPasswordComponent;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationComponent;
import nz.co.fenrevel.jobs.dagger.modules.FragmentModule;
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsComponent;
import nz.co.fenrevel.jobs.feature.about.di.AboutComponent;
import nz.co.fenrevel.jobs.feature.about.di.AboutModule;
import nz.co.fenrevel.jobs.feature.buckets.discard.di.DiscardComponent;
import nz.co.fenrevel.jobs.feature.buckets.discard.di.DiscardModule;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.di.MyJobsComponent;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.di.MyJobsModule;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.di.RecommendationsComponent;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.di.RecommendationsModule;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.di.WatchlistComponent;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.di.WatchlistModule;
import nz.co.fenrevel.jobs.feature.home.di.HomeComponent;
import nz.co.fenrevel.jobs.feature.home.di.HomeModule;
import nz.co.fenrevel.jobs.feature.listing.report.di.ReportListingComponent;
import nz.co.fenrevel.jobs.feature.listing.report.di.ReportListingModule;
import nz.co.fenrevel.jobs.feature.member.di.MemberComponent;
import nz.co.fenrevel.jobs.feature.member.di.MemberModule;
import nz.co.fenrevel.jobs.feature.mysearches.di.MySearchesComponent;
import nz.co.fenrevel.jobs.feature.mysearches.di.MySearchesModule;
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.di.UpdateFavouritesComponent;
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.di.UpdateFavouritesModule;
import nz.co.fenrevel.jobs.feature.refine.selection.category.di.CategorySelectionComponent;
import nz.co.fenrevel.jobs.feature.refine.selection.category.di.CategorySelectionModule;
import nz.co.fenrevel.jobs.feature.refine.selection.location.di.LocationSelectionComponent;
import nz.co.fenrevel.jobs.feature.refine.selection.location.di.LocationSelectionModule;
import nz.co.fenrevel.jobs.feature.registration.RegistrationErrorHandler;
import nz.co.fenrevel.jobs.feature.registration.RegistrationProgressCallback;
import nz.co.fenrevel.jobs.feature.searchresults.di.SearchResultsComponent;
import nz.co.fenrevel.jobs.feature.searchresults.di.SearchResultsModule;
import nz.co.fenrevel.jobs.profile.dagger.JobsProfileComponent;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkErrorManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import okhttp3.OkHttpClient;

public interface ApplicationComponent extends JobsComponent {

    /**
     * Provision methods like this let code outside members injection fetch the object directly
     * from the graph.
     */
    NetworkErrorManager getNetworkErrorManager();

    FenreVelWrapper getWrapper();

    AnalyticsLogger getAnalyticsLogger();

    /**
     * Returns a builder rather than a finished component, so the caller supplies the feature
     * graph's inputs before building it.
     */
    RegistrationComponent.Builder registrationComponentBuilder();

    RegistrationErrorHandler getRegistrationErrorHandler();

    RegistrationProgressCallback getRegistrationProgressCallback();

    ForgotPasswordComponent.Builder forgotPasswordComponentBuilder();

    MediaViewerComponent.Builder mediaViewerComponentBuilder();

    JobApplicationComponent.Builder jobApplicationComponentBuilder();

    JobsDocumentsComponent.Builder jobsDocumentsComponentBuilder();

    JobsProfileComponent.Builder jobsProfileComponentBuilder();

    /**
     * A second set of builders, of different types from the three above, for job application,
     * documents and profile graphs; changes to those features may need to touch both sets.
     */
    JobApplicationAppComponent.Builder getJobApplicationAppComponentBuilder();

    JobsDocumentsAppComponent.Builder getJobsDocumentsAppComponentBuilder();

    JobsProfileAppComponent.Builder getJobsProfileAppComponentBuilder();

    /**
     * Exposes the HTTP client to code that is not itself injected.
     */
    OkHttpClient getOkHttpClient();

    /**
     * Overloads are chosen by module type, so each feature module maps to exactly one child
     * component; adding a feature screen means adding another plus overload here.
     */
    FragmentComponent plus(FragmentModule fragmentModule);

    HomeComponent plus(HomeModule module);

    DiscardComponent plus(DiscardModule module);

    MyJobsComponent plus(MyJobsModule module);

    RecommendationsComponent plus(RecommendationsModule module);

    WatchlistComponent plus(WatchlistModule module);

    MemberComponent plus(MemberModule module);

    SearchResultsComponent plus(SearchResultsModule module);

    AboutComponent plus(AboutModule module);

    MySearchesComponent plus(MySearchesModule module);

    UpdateFavouritesComponent plus(UpdateFavouritesModule module);

    CategorySelectionComponent plus(CategorySelectionModule module);

    LocationSelectionComponent plus(LocationSelectionModule module);

    ReportListingComponent plus(ReportListingModule module);
}
