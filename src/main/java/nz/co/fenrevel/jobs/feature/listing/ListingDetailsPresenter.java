/*
 * Drives the listing-details screen: it loads a listing, either reusing the in-memory copy or
 * downloading it, and keeps that copy in step with the local watchlist and discard buckets. User
 * actions become bucket changes, tracking calls and view commands. Each state change replaces the
 * listing field with a new ListingCompact built by createFrom, and the view is then told to redraw
 * the affected part. Network work goes through listingManager as Rx streams whose subscriptions
 * are collected in one CompositeDisposable, which onDestroy clears. retrieveListing must run
 * first, since most public actions return early while no listing is held.
 */
package nz.co.fenrevel.jobs.feature.listing;

import android.annotation.SuppressLint;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.common.util.DateFormatter;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.data.category.Category;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.util.BucketsUtil;
import nz.co.fenrevel.jobs.util.ListingUtil;
import nz.co.fenrevel.jobs.util.RxUtil;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.jobs.wrapper.manager.ListingManager;
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.request.MarkJobAsAppliedRequest;
import nz.co.fenrevel.wrapper.model.request.TrackApplyForAJobRequest;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class ListingDetailsPresenter extends MVPPresenter<ListingDetailsPresenter.ListingDetailsView> {

    private final FenreVelWrapper wrapper;
    private final Session session;
    private final BucketsManager bucketsManager;
    private final ListingManager listingManager;
    private final CategoriesManager categoriesManager;
    private final NetworkManager networkManager;
    private final MyJobsManager myJobsManager;
    private final AppConfig appConfig;
    private final AuthManager authManager;

    /**
     * Current listing state, null until a load completes; this class only reassigns it, either to
     * a downloaded body or to a createFrom copy.
     */
    private ListingCompact listing;
    /**
     * Collects the network subscriptions so onDestroy can cancel any still running; clear, unlike
     * dispose, leaves the container usable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Search query id from the last retrieveListing call, forwarded in apply tracking and to the
     * view's in-app apply flow.
     */
    private String searchQueryId;

    public ListingDetailsPresenter(final FenreVelWrapper wrapper,
                                   final Session session,
                                   final BucketsManager bucketsManager,
                                   final ListingManager listingManager,
                                   final CategoriesManager categoriesManager,
                                   final NetworkManager networkManager,
                                   final MyJobsManager myJobsManager,
                                   final AppConfig appConfig,
                                   final AuthManager authManager) {
        this.wrapper = wrapper;
        this.session = session;
        this.bucketsManager = bucketsManager;
        this.listingManager = listingManager;
        this.categoriesManager = categoriesManager;
        this.networkManager = networkManager;
        this.myJobsManager = myJobsManager;
        this.appConfig = appConfig;
        this.authManager = authManager;
    }

    @Override
    public void onDestroy() {
        disposables.clear();
    }

    /**
     * Shows the advertiser-apply confirmation only while the listing is not yet marked as applied,
     * so a job already applied for does not prompt again.
     */
    public void onResultOfApplyViaAdvertiser() {
        if (listing == null) return;

        if (!listing.hasAppliedForJob()) {
            getView().showApplyConfirmationFromAdvertiser();
        }
    }

    /**
     * Reached from markJobAsApplied once the server accepts the change; the applied date recorded
     * locally is the current time, not a server value.
     */
    public void refreshListingAsApplied() {
        if (listing == null) return;

        // generate a new listing where the apply-date is set to Now
        listing = ListingCompact.createFrom(listing, new Date());

        // let the caller know the listing has been applied
        getView().setActivityResult(3, listing.listingId());

        // show applied indicator based on config settings
        renderAppliedIndicator();

        // tell my jobs manager about our state while in listing details
        myJobsManager.onAppliedJobsUpdated(listing);
    }

    /**
     * Reads the discard state from the local discard bucket instead of taking it from the caller.
     */
    public void retrieveListing(final String listingId, final String searchQueryId, boolean fromDeepLink) {
        final boolean isDiscarded = bucketsManager.getDiscardedModel().exists(listingId);
        retrieveListing(listingId, searchQueryId, isDiscarded, fromDeepLink);
    }

    public void retrieveListing(final String listingId, final String searchQueryId, boolean isDiscarded, boolean fromDeepLink) {

        this.searchQueryId = searchQueryId;

        // The held listing is reused only outside deep links; a deep link always downloads, even
        // for a listing already in memory. In this branch the isDiscarded argument goes unused,
        // because both bucket flags are reread from bucketsManager.
        if (listing != null && !fromDeepLink) {

            //  no need refresh the listing, use the instance we have in memory

            // created to ensure buckets are up to date

            listing = ListingCompact.createFrom(
                    listing,
                    bucketsManager.getWatchlistModel().exists(listingId),
                    bucketsManager.getDiscardedModel().exists(listingId));

            getView().hideLoadingView();

            // show applied indicator based on config settings
            renderAppliedIndicator();

            getView().displayListing(listing);

        } else {

            // Clears any earlier offline state before showing the spinner, so a retry after
            // reconnecting starts from the loading view.
            getView().hideNoConnectionEmptyState();
            getView().showLoadingView();
            downloadListing(listingId, isDiscarded);
        }
    }

    /**
     * Applies a watchlist change made elsewhere; updates for any other listing id are ignored, and
     * null is passed for the discard flag of createFrom.
     */
    public void updateListingWatchlistState(String listingId, boolean isOnWatchlist) {
        if (listing == null) return;

        if (listingId.equals(listing.listingId())) {
            listing = ListingCompact.createFrom(
                    listing,
                    isOnWatchlist,
                    null);
            getView().updateWatchlistElementState(isOnWatchlist);
        }
    }

    public void updateListingDiscardState(String listingId, boolean isOnDiscard) {
        if (listing == null) return;

        if (listingId.equals(listing.listingId())) {
            listing = ListingCompact.createFrom(
                    listing,
                    null,
                    isOnDiscard);
            getView().updateDiscardElementState(isOnDiscard);
        }
    }

    /**
     * Maps a photo index to a pager index: with a video one is added, so photo 0 selects page 1;
     * without a video the index passes through.
     */
    public void updateSelectedPhoto(int position) {
        if (ListingUtil.hasVideo(listing)) {
            position = position + 1;
        }
        getView().selectPagerItemAt(position);
    }

    /**
     * If the user initiates the watchlist action, force the listing to the add state.
     * Shows the login modal if they aren't logged in
     * @param shouldForceAdd If true, force the listing to the add state (never remove)
     */
    public void toggleWatchlist(boolean shouldForceAdd) {
        Timber.d("Toggle Watchlist");
        if (listing == null) return;

        if (authManager.isNotLoggedIn()) {
            // not logged in
            getView().promptWatchlistLogin();
        } else {

            // logged in to watchlist, proceed with the action
            boolean isListingOnWatchlist = listing.isOnWatchList();
            // Example: with shouldForceAdd true and the listing already on the watchlist nothing
            // changes; with it false the same listing is removed and watchlistStateNow becomes
            // false.
            if (shouldForceAdd && isListingOnWatchlist) {
                // listing is already on watchlist
                Timber.d("Logged in to watchlist, listing already in watchlist");
                return;
            }

            // tell bucket manager of the change
            if (isListingOnWatchlist) {
                BucketsUtil.removeFromWatchlist(bucketsManager, listing);
            } else {
                BucketsUtil.addToWatchlist(bucketsManager, listing);
            }

            // update listing to new state
            final boolean watchlistStateNow = !isListingOnWatchlist;
            // The bucket call above received the previous listing; the view gets this new copy
            // together with the new flag.
            listing = ListingCompact.createFrom(listing, watchlistStateNow, null);

            getView().toggleWatchlist(listing, watchlistStateNow);
        }
    }

    /**
     * If the user initiates the discard action, force the listing to the add state.
     * Shows the login modal if they aren't logged in
     * @param shouldForceAdd If true, force the listing to the add state (never remove)
     */
    public void toggleDiscard(boolean shouldForceAdd) {
        Timber.d("Toggle Discard");
        if (listing == null) return;

        if (authManager.isNotLoggedIn()) {
            // not logged in
            getView().promptDiscardLogin();
        } else {

            // logged in to discard, proceed with the action
            boolean isListingOnDiscard = listing.isOnDiscard();
            // Same rule as the watchlist: a forced add on a listing already discarded is a no-op.
            if (shouldForceAdd && isListingOnDiscard) {
                // listing is already on discard
                Timber.d("Logged in to discard, listing already in discard");
                return;
            }

            // tell bucket manager of the change
            if (isListingOnDiscard) {
                BucketsUtil.removeFromDiscard(bucketsManager, listing);
                // Both branches notify myJobsManager with the listing as it was before the flip,
                // since listing is only replaced below.
                myJobsManager.onAppliedJobsUpdated(listing); // tell my jobs manager about the change in discard state
            } else {
                BucketsUtil.addToDiscard(bucketsManager, listing);
                myJobsManager.onAppliedJobsUpdated(listing); // tell my jobs manager about the change in discard state
            }

            // update listing to new state
            final boolean discardStateNow = !isListingOnDiscard;
            listing = ListingCompact.createFrom(listing, null, discardStateNow);

            getView().toggleDiscard(listing, discardStateNow);
        }
    }

    public void applyForJobViaApp() {
        Timber.d("Start in App job application");
        if (listing == null) return;

        // Logged-in users get the watchlist add and tracking before the view starts the
        // application. Tracking is fire-and-forget: its response is ignored and failures are only
        // logged, so the apply flow does not wait on it.
        if (authManager.isLoggedIn()) {

            // applying for a job adds the listing to the watchlist
            BucketsUtil.addToWatchlist(bucketsManager, listing);

            // track apply-for-a-job in app
            listingManager.trackApplyForAJob(
                        listing.listingId(),
                        new TrackApplyForAJobRequest(
                                generateTrackingSessionId(),
                                TrackApplyForAJobRequest.Type.APPLY_VIA_APP,
                                searchQueryId))
                        .doOnSubscribe(disposables::add)
                        .subscribe(response -> { },
                                throwable -> Timber.e(throwable, "Failed to track apply for a job"));
        }

        // A second check routes the view: logged-out users get the login prompt with true, marking
        // the in-app path, instead of the application screen.
        if (authManager.isNotLoggedIn()) {
             // not logged in
            getView().promptApplyForJobLogin(true);

        } else {
            // no login needed
            getView().applyForJobViaApp(listing, searchQueryId);
        }
    }

    /**
     * Same sequence as applyForJobViaApp, but tracked as a website apply, and the login prompt
     * gets false.
     */
    public void applyForJobViaAdvertiser(String advertiserUrl) {
        Timber.d("Start in website job application");
        if (listing == null) return;

        if (authManager.isLoggedIn()) {

            // applying for a job adds the listing to the watchlist
            BucketsUtil.addToWatchlist(bucketsManager, listing);

            // track apply-for-a-job via website
            listingManager.trackApplyForAJob(
                    listing.listingId(),
                    new TrackApplyForAJobRequest(
                            generateTrackingSessionId(),
                            TrackApplyForAJobRequest.Type.APPLY_VIA_WEBSITE,
                            searchQueryId))
                    .doOnSubscribe(disposables::add)
                    .subscribe(response -> { },
                            throwable -> Timber.e(throwable, "Failed to track apply for a job"));
        }

        if (authManager.isNotLoggedIn()) {
            // not logged in
            getView().promptApplyForJobLogin(false);
        } else {
            // no login needed
            getView().applyForJobViaAdvertiser(listing, advertiserUrl);
        }
    }

    public void shareListing() {
        // Builds the share URL from the held listing and the wrapper.
        getView().shareListing(ListingUtil.getUrlFromListing(listing, wrapper));
    }

    // ~ MY JOBS ==

    @SuppressLint("CheckResult")
    public void markJobAsApplied() {

        // The request is built with the value 1. Only a successful HTTP response updates local
        // state through refreshListingAsApplied; other responses are dropped without notice, and
        // errors are only logged.
        listingManager
                .markJobAsApplied(
                        listing.listingId(),
                        new MarkJobAsAppliedRequest(1))
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(disposables::add)
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        refreshListingAsApplied();
                    }
                }, throwable -> Timber.e(throwable, "Failed to mark job as applied"));
    }

    // ~ HELPERS ==

    @SuppressLint("CheckResult")
    private void downloadListing(final String listingId, final boolean isDiscarded) {
        Timber.d("Downloading listing with id %s, initial discard state %s", listingId, isDiscarded);

        listingManager
                .loadListingDetails(listingId)
                .compose(RxUtil.applySchedulers())
                .map(response -> {
                    if (response.isSuccessful()) {
                        ListingCompact listing = response.body();
                        List<Category> categoryLevels = categoriesManager.getCategoryLevels(listing.category());
                        if (!categoryLevels.isEmpty()) {
                            ArrayList<String> categoryPath = new ArrayList<>();
                            for (Category category : categoryLevels) {
                                categoryPath.add(category.getDisplayString());
                            }
                            response = Response.success(ListingCompact.createFrom(listing, categoryPath));
                        }
                    }

                    return response;
                })
                .doOnSubscribe(disposables::add)
                .subscribe(
                        response -> {
                            // A non-success response is wrapped in an HttpException so that both
                            // failure kinds share handleRetrieveListingError.
                            if (!response.isSuccessful()) {
                                Timber.w("Listing details response was not successful");
                                handleRetrieveListingError(new HttpException(response));
                            } else {
                                Timber.d("Successfully downloaded listing");

                                // save the listing
                                listing = response.body();

                                // update listing state based on local buckets data
                                if (getView() != null && listing != null) {

                                    // Watchlist state is read from the bucket when the response
                                    // arrives, while discard state uses the value captured when
                                    // the download started.
                                    listing = ListingCompact.createFrom(
                                            listing,
                                            bucketsManager.getWatchlistModel().exists(listingId),
                                            isDiscarded);

                                    getView().hideLoadingView();

                                    // show applied indicator based on config settings
                                    renderAppliedIndicator();

                                    getView().displayListing(listing);
                                } else {
                                    Timber.w("Retrieve listing was null");
                                }
                            }
                        },
                        throwable -> {
                            Timber.e(throwable, "Failed to download listing");
                            handleRetrieveListingError(throwable);
                        });
    }

    /**
     * Joins the session's hash code and its external tracking token with a dash, so 12345 and
     * token abc give 12345-abc; a negative hash code yields a leading minus.
     */
    private String generateTrackingSessionId() {
        return session.hashCode() + "-" + session.getExternalTrackingToken();
    }

    private void handleRetrieveListingError(final Throwable t) {
        // A failure may arrive after the view is detached, in which case nothing is shown.
        if (getView() == null) return;

        getView().hideLoadingView();
        getView().hideNoConnectionEmptyState();

        // When connected, the error goes to the view's handler; otherwise the no-connection state
        // replaces it.
        if (networkManager.isConnected()) {
            getView().hideNoConnectionEmptyState();
            getView().handleErrorState(t);
        } else {
            getView().showNoConnectionEmptyState();
        }
    }

    private void renderAppliedIndicator() {
        // The indicator needs all three: the config flag, the listing marked as applied, and a
        // stored application date. The pattern asks for the full weekday name, short month and day
        // of month. listing must be non-null here, which every caller ensures.
        if (appConfig.getMyJobs().isAppliedIndicatorShown() && listing.hasAppliedForJob() && listing.jobApplicationDate() != null) {
            getView().showAppliedIndicator(
                    DateFormatter.format(
                            listing.jobApplicationDate(),
                            "EEEE, MMM d")
            );
        } else {
            getView().hideAppliedIndicator();
        }
    }

    // === VIEW ==

    public interface ListingDetailsView extends MVPView {

        void displayListing(ListingCompact listing);

        void showNoConnectionEmptyState();

        void hideNoConnectionEmptyState();

        void showLoadingView();

        void hideLoadingView();

        /**
         * Receives a result code and listing id for the screen's caller; refreshListingAsApplied
         * passes 3.
         */
        void setActivityResult(int result, String listingId);

        void updateWatchlistElementState(boolean isOnWatchlist);

        void updateDiscardElementState(boolean isOnDiscard);

        /**
         * Takes a pager index, already shifted for a video by updateSelectedPhoto.
         */
        void selectPagerItemAt(int position);

        /**
         * Receives the already-updated listing copy together with the new flag.
         */
        void toggleWatchlist(ListingCompact listing, boolean watchlistStateNow);

        void toggleDiscard(ListingCompact listing, boolean discardStateNow);

        void promptWatchlistLogin();

        void promptDiscardLogin();

        /**
         * applyAction is true from applyForJobViaApp and false from applyForJobViaAdvertiser.
         */
        void promptApplyForJobLogin(boolean applyAction);

        void applyForJobViaApp(ListingCompact listing, String searchQueryId);

        void applyForJobViaAdvertiser(ListingCompact listing, String advertiserUrl);

        void shareListing(String listingUrl);

        void showApplyConfirmationFromAdvertiser();

        void handleErrorState(Throwable t);

        void showAppliedIndicator(String formattedDate);

        void hideAppliedIndicator();
    }
}
