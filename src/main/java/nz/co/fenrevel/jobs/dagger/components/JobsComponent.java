/*
 * Lists the members-injection entry points shared by the application and fragment components: the
 * application object, a messaging service, activities, adapters, listing view-holder sections and
 * a selection fragment. Each inject method fills the @Inject members of the passed object from the
 * graph, and it must run before that object uses those members. Because both component interfaces
 * extend this one, any of these classes can be injected from either graph.
 */
package nz.co.fenrevel.jobs.dagger.components;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.jobs.FenreVelApplication;
import nz.co.fenrevel.jobs.fcm.FenreVelFirebaseMessagingService;
import nz.co.fenrevel.jobs.feature.about.AboutActivity;
import nz.co.fenrevel.jobs.feature.auth.LoginActivity;
import nz.co.fenrevel.jobs.feature.buckets.discard.DiscardActivity;
import nz.co.fenrevel.jobs.feature.buckets.discard.DiscardAdapter;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.MyJobsActivity;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.MyJobsAdapter;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.RecommendationsActivity;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.RecommendationsAdapter;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.WatchlistAdapter;
import nz.co.fenrevel.jobs.feature.listing.FullScreenPhotoViewerActivity;
import nz.co.fenrevel.jobs.feature.listing.ListingDetailsActivity;
import nz.co.fenrevel.jobs.feature.listing.viewholder.ApplicationInstructionSection;
import nz.co.fenrevel.jobs.feature.listing.viewholder.DetailsSection;
import nz.co.fenrevel.jobs.feature.listing.viewholder.HeaderSection;
import nz.co.fenrevel.jobs.feature.listing.viewholder.PhotosVideoSection;
import nz.co.fenrevel.jobs.feature.member.MemberActivity;
import nz.co.fenrevel.jobs.feature.refine.selection.multiselection.MultiItemsSelectionFragment;
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsActivity;
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsAdapter;
import nz.co.fenrevel.jobs.ui.activity.DeepLinkActivity;
import nz.co.fenrevel.jobs.ui.activity.MainActivity;
import nz.co.fenrevel.jobs.ui.fragment.NavigationDrawerFragment;

public interface JobsComponent extends DaggerComponent {

    /**
     * Dagger selects the overload by the argument's static type, so a subclass passed here only
     * receives the members the declared type needs.
     */
    void inject(FenreVelApplication application);

    void inject(FenreVelFirebaseMessagingService fenreVelFirebaseMessagingService);

    void inject(MainActivity mainActivity);

    void inject(NavigationDrawerFragment navigationDrawerFragment);

    void inject(LoginActivity loginActivity);

    void inject(DeepLinkActivity deepLinkActivity);

    void inject(DiscardActivity discardActivity);

    /**
     * Adapters are created outside the graph, so each instance needs its own explicit inject call
     * after construction before its injected members can be used.
     */
    void inject(DiscardAdapter discardAdapter);

    void inject(MyJobsActivity myJobsActivity);

    void inject(MyJobsAdapter myJobsAdapter);

    void inject(RecommendationsActivity recommendationsActivity);

    void inject(RecommendationsAdapter recommendationsAdapter);

    void inject(WatchlistAdapter watchlistAdapter);

    void inject(MemberActivity memberActivity);

    void inject(SearchResultsActivity searchResultsActivity);

    void inject(SearchResultsAdapter searchResultsAdapter);

    void inject(AboutActivity aboutActivity);

    /**
     * View-holder sections of the listing details screen have their own entry points, and each
     * instance must be injected separately.
     */
    void inject(PhotosVideoSection photosVideoSection);

    void inject(ListingDetailsActivity listingDetailsActivity);

    void inject(HeaderSection headerSection);

    void inject(ApplicationInstructionSection applicationInstructionSection);

    void inject(DetailsSection detailsSection);

    void inject(MultiItemsSelectionFragment multiItemsSelectionFragment);

    void inject(FullScreenPhotoViewerActivity fullScreenPhotoViewerActivity);
}
