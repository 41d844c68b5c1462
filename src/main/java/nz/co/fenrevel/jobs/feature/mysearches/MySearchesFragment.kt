/*
 * Shows one type of saved search in a staggered grid and switches between a loading view, the list
 * and a type-specific empty view. The search type comes from the fragment arguments, and the host
 * activity must implement MySearchesHub. That hub supplies a stream of view states for the type
 * and receives the click, save and delete actions from the list. A subscription is opened in
 * onStart and cleared in onStop, and each state it emits goes through bindView, which only changes
 * view visibility and the controller's data.
 */
package nz.co.fenrevel.jobs.feature.mysearches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.data.SearchType
import nz.co.fenrevel.jobs.feature.home.searches.epoxy.SearchesEpoxyController
import nz.co.fenrevel.jobs.feature.home.searches.model.SearchActionsCallback
import nz.co.fenrevel.jobs.feature.mysearches.util.MySearchesHub

class MySearchesFragment : Fragment() {

    /**
     * Built with the row layout used for every item; its adapter is attached to the RecyclerView
     * in onActivityCreated.
     */
    private val searchesEpoxyController: SearchesEpoxyController =
        SearchesEpoxyController(R.layout.recycler_view_item_my_searches)

    /**
     * Cleared rather than disposed in onStop, so the same container can accept the new
     * subscription made on the next onStart.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      return LayoutInflater.from(requireContext())
            .inflate(R.layout.fragment_my_searches, container, false)
    }

    /**
     * Runs after onCreateView, so requireView() is safe to call here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.searchesRecyclerView).apply {
            // The span count is read from resources, so the number of columns can differ between
            // configurations.
            layoutManager = StaggeredGridLayoutManager(
                resources.getInteger(R.integer.search_results_span_count),
                StaggeredGridLayoutManager.VERTICAL
            )

            // Skip item animations
            itemAnimator = null

            adapter = searchesEpoxyController.adapter
        }

        // Each lambda receives the tapped search and forwards it with this fragment's own
        // searchType, looking the hub up again on every call instead of caching the activity.
        searchesEpoxyController.setSearchActionsCallback(SearchActionsCallback(
            { getMySearchesHub().onSearchClicked(it, searchType) },
            { getMySearchesHub().onSearchSaved(it, searchType) },
            { getMySearchesHub().onSearchDeleteOrUpdate(it, searchType) }
        ))
    }

    override fun onStart() {
        super.onStart()

        subscribe()
    }

    override fun onStop() {
        // Clearing before super stops any state from being delivered to the views while the
        // fragment is stopping.
        disposables.clear()

        super.onStop()
    }

    /**
     * Loading happens on the io scheduler and views are touched only on the main thread.
     * distinctUntilChanged relies on the view states' equals to skip a state equal to the previous
     * one, so bindView is not re-run for it.
     */
    fun subscribe() {
        getMySearchesHub().getSearches(searchType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe { bindView(it) }
            .addTo(disposables)
    }

    /**
     * Loading only shows the loading view and leaves the list and empty view as they were. The
     * other two states hide the loading view and show exactly one of the list or the empty view.
     */
    fun bindView(mySearchesViewState: MySearchesViewState) {
        when (mySearchesViewState) {
            is Loading -> {
                requireView().findViewById<View>(R.id.loadingView).visibility = View.VISIBLE
            }

            is EmptyViewToShow -> {
                requireView().findViewById<View>(R.id.loadingView).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.searchesRecyclerView).visibility = View.GONE
                showEmptyView(mySearchesViewState.isLoggedIn)
            }

            is SearchesToShow -> {
                requireView().findViewById<View>(R.id.loadingView).visibility = View.GONE
                hideEmptyView()
                requireView().findViewById<RecyclerView>(R.id.searchesRecyclerView).visibility = View.VISIBLE

                // The controller is given copy() of each search rather than the emitted objects
                // themselves.
                searchesEpoxyController.setData(mySearchesViewState.searches.map { it.copy() })
            }
        }
    }

    /**
     * Each branch uses its own empty layout, login section and start button. FAVOURITE_SEARCH and
     * RECENT_SEARCH have dedicated views, and any other type, such as ALL, uses the allSearches
     * views.
     */
    private fun showEmptyView(isLoggedIn: Boolean) {
        when (searchType) {
            SearchType.FAVOURITE_SEARCH -> {
                val emptyLayout = requireView().findViewById<View>(R.id.favouriteSearchesEmptyView)

                emptyLayout.visibility = View.VISIBLE
                val loginCtaSection =
                    requireView().findViewById<LinearLayout>(R.id.favouriteSearchesNotLoggedInContainer)
                val startSearchCta =
                    requireView().findViewById<Button>(R.id.startSearchingCtaInFavouriteSearches)
                loginCtaSection.showOrHideLoginCtaSection(startSearchCta, isLoggedIn)
            }
            SearchType.RECENT_SEARCH -> {
                val emptyLayout = requireView().findViewById<View>(R.id.recentSearchesEmptyView)

                emptyLayout.visibility = View.VISIBLE
                val loginCtaSection =
                    requireView().findViewById<LinearLayout>(R.id.recentSearchesNotLoggedInContainer)
                val startSearchCta =
                    requireView().findViewById<Button>(R.id.startSearchingCtaInRecentSearches)
                loginCtaSection.showOrHideLoginCtaSection(startSearchCta, isLoggedIn)
            }
            else -> {
                val emptyLayout = requireView().findViewById<View>(R.id.allSearchesEmptyView)

                emptyLayout.visibility = View.VISIBLE
                val loginCtaSection =
                    requireView().findViewById<LinearLayout>(R.id.mySearchesNotLoggedInContainer)
                val startSearchCta = requireView().findViewById<Button>(R.id.startSearchingCta)
                loginCtaSection.showOrHideLoginCtaSection(startSearchCta, isLoggedIn)
            }

        }
    }

    /**
     * Hides only the empty layout for the current type; its inner login and button views keep
     * whatever visibility showEmptyView last set.
     */
    private fun hideEmptyView() {
        when (searchType) {
            SearchType.FAVOURITE_SEARCH -> {
                requireView().findViewById<View>(R.id.favouriteSearchesEmptyView).visibility = View.GONE
            }
            SearchType.RECENT_SEARCH -> {
                requireView().findViewById<View>(R.id.recentSearchesEmptyView).visibility = View.GONE
            }
            else -> {
                requireView().findViewById<View>(R.id.allSearchesEmptyView).visibility = View.GONE
            }

        }
    }

    /**
     * Throws if the fragment is detached, or if the host activity does not implement
     * MySearchesHub.
     */
    private fun getMySearchesHub(): MySearchesHub {
        return requireActivity() as MySearchesHub
    }

    /**
     * Exactly one of the two views is visible: logged-in users see the start-searching button, and
     * everyone else sees the login section.
     */
    private fun LinearLayout.showOrHideLoginCtaSection(
        startSearchingCta: View,
        isCurrentUserLoggedIn: Boolean
    ) {
        this.visibility = if (isCurrentUserLoggedIn) View.GONE else View.VISIBLE
        startSearchingCta.visibility = if (isCurrentUserLoggedIn) View.VISIBLE else View.GONE
    }
}
