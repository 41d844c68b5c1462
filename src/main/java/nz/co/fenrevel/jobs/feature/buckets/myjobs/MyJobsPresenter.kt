/*
 * Shows the user's applied jobs as a paged list and handles discarding and restoring listings in
 * it. fetchNextPage asks myJobsManager for the next page of 50, and addSubscription merges each
 * successful response into the inherited listings, page indexes and total count before passing the
 * new items to the view. A response for page 1 resets that state first. Discard actions remove a
 * row and count the total down, showing an all-discarded state at zero, while undo re-adds the row
 * and counts back up. Only the latest request is held in subscription, so cancelCurrentSearch can
 * dispose it.
 */
package nz.co.fenrevel.jobs.feature.buckets.myjobs

import android.content.SharedPreferences

import com.fasterxml.jackson.databind.ObjectMapper

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import nz.co.fenrevel.jobs.config.AppPreferences
import nz.co.fenrevel.jobs.data.ListingCompact
import nz.co.fenrevel.jobs.data.Session
import nz.co.fenrevel.jobs.feature.auth.AuthManager
import nz.co.fenrevel.jobs.feature.buckets.base.BaseBucketsPresenter
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager
import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

class MyJobsPresenter constructor(
        sharedPreferences: SharedPreferences,
        objectMapper: ObjectMapper,
        wrapper: FenreVelWrapper,
        session: Session,
        bucketsManager: BucketsManager,
        myJobsManager: MyJobsManager,
        networkManager: NetworkManager,
        authManager: AuthManager,
        private val appPreferences: AppPreferences
) : BaseBucketsPresenter<MyJobsPresenter.MyJobsView>(sharedPreferences, objectMapper, wrapper, session, bucketsManager, networkManager, myJobsManager, authManager) {

    /**
     * Overwritten on every fetchNextPage, so only the most recent request can be disposed.
     */
    private var subscription: Disposable? = null

    override fun refreshList() {
        // Pending discard prompts refer to adapter indexes, so they are dismissed before the list
        // is rebuilt.
        view?.dismissAnyPendingDiscardListingPrompts()
        super.refreshList()
    }

    override fun shouldHideDiscardedListings(): Boolean = true

    override fun cancelCurrentSearch() {
        subscription?.dispose()
        isFetching = false
    }

    /**
     * Because shouldHideDiscardedListings returns true here, the prompt is always shown and the
     * row is then removed and counted down.
     */
    fun removeAndPromptDiscardedListing(adapterIndex: Int) {
        if (shouldHideDiscardedListings()) {
            view?.promptDiscardListing(adapterIndex)
        }

        removeDiscardedListing(adapterIndex)
    }

    /**
     * With hiding on, the row at adapterIndex is updated as hidden and the total drops by one; a
     * total of 1 becomes 0, which brings up the all-discarded empty state.
     */
    private fun removeDiscardedListing(adapterIndex: Int) {
        view?.onListingUpdated(adapterIndex, shouldHideDiscardedListings())

        if (shouldHideDiscardedListings()) {
            totalItemsCount -= 1
            view?.updateTotalNumberOfListingsCount(false, totalItemsCount)
        }

        if (totalItemsCount == 0) {
            view?.showAllDiscardedEmptyState()
        }
    }

    public override fun toggleDiscard(adapterIndex: Int, listing: ListingCompact) {
        // An already discarded listing is restored and its row redrawn in place, and the total
        // count is left unchanged.
        if (listing.isOnDiscard) {
            undiscardListing(adapterIndex, listing)

            view?.onListingUpdated(adapterIndex, false)
        } else {

            if (shouldHideDiscardedListings()) {
                view?.promptDiscardListing(adapterIndex)
            } else {
                discardListing(adapterIndex, listing)
            }

            removeDiscardedListing(adapterIndex)
        }
    }

    override fun fetchNextPage() {
        Timber.i("Fetching page %s, previousPage :: %s", nextPageIndex, previousPageIndex)
        isFetching = true

        // The page size is fixed at 50, and isFetching stays true until cancelCurrentSearch or the
        // base handlers reset it.
        addSubscription(myJobsManager.retrieveAppliedJobs(nextPageIndex, 50))
    }

    fun undoDiscardListing(adapterIndex: Int, listing: ListingCompact) {
        // Undiscards only if the listing id is still in the discarded model; the row is added back
        // either way.
        if (bucketsManager.discardedModel.exists(listing.listingId())) {
            undiscardListing(adapterIndex, listing)
        }
        addDiscardedListingBack(adapterIndex, listing)
    }

    private fun addDiscardedListingBack(adapterIndex: Int, listing: ListingCompact) {
        view?.onListingAdded(adapterIndex, listing)

        // This reverses removeDiscardedListing: a total of 0 becomes 1, so showEmptyStateOrContent
        // can switch back to content.
        totalItemsCount += 1
        view?.updateTotalNumberOfListingsCount(false, totalItemsCount)

        showEmptyStateOrContent()
    }

    private fun addSubscription(observable: Observable<Response<SearchResponse>>) {
        // A successful response with no view attached, or with a null body or null listings, is
        // dropped. A failed response clears the list and is reported as an HttpException. Stream
        // errors are reported as they are, and completion is reported as success.
        subscription = observable.subscribe({ it ->
            if (it.isSuccessful && view != null) {
                it.body()?.let { response ->
                    response.listings?.let { listings ->
                        if (response.page == 1) {
                            reset()
                            totalItemsCount = response.totalCount
                        }

                        // The page indexes advance after each page: a nextPageIndex of 1 becomes
                        // previousPageIndex 1 and nextPageIndex 2.
                        previousPageIndex = nextPageIndex
                        nextPageIndex = previousPageIndex + 1

                        updateTotalNumberOfListingsCount()

                        val compacted = ListingCompact.createFrom(listings)
                        this.listings.addAll(compacted)
                        this.view?.addListings(compacted, totalItemsCount)
                    }
                }
            } else if (!it.isSuccessful) {
                Timber.w("Recommendations response was not successful")
                reset()
                onSearchCompletedWithError(HttpException(it))
            }
        }, { e ->
            Timber.w(e, "Error retrieving items from watchlist")
            onSearchCompletedWithError(e)
        }) {
            Timber.i("Completed")
            onSearchSuccessfullyCompleted()
        }
    }

    fun renderOnBoardingIfRequired() {
        // The flag is saved right after showing onboarding, so it appears only once.
        if (!appPreferences.getHasSeenMyJobsView()) {
            view?.showOnBoarding()
            appPreferences.setHasSeenMyJobsView(true)
        }
    }

    /**
     * Joins the base search-results and discard-prompt views with the two calls specific to this
     * screen.
     */
    interface MyJobsView : BaseBucketsPresenter.BaseNavigationSearchResultsView, BaseBucketsPresenter.BaseDiscardListingPromptView {
        fun showOnBoarding()
        fun showAllDiscardedEmptyState()
    }

}
