/*
 * Shows one list of searches in a staggered grid and passes every user action to the host
 * activity's MySearchesHub, tagged with searchType. onViewCreated connects the Epoxy controller's
 * callbacks and the three call-to-action buttons to the hub. onStart subscribes to the hub's
 * view-state stream for searchType, and onStop clears that subscription, so states are rendered
 * only while the fragment is started. bindView switches between the loading spinner, the empty
 * view and the list.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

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
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.feature.home.presentation.searches.epoxy.SearchesEpoxyController
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.SearchActionsCallback
import nz.co.fenrevel.jobs.feature.mysearches.domain.MySearchesHub

/**
 * One tab of searches (all, recent or saved), chosen by searchType from the arguments. The host
 * activity must implement MySearchesHub, which supplies the view states and takes the actions.
 */
class MySearchesFragment : Fragment() {

    /**
     * Created with the fragment, not its view, so the same controller and adapter are reattached
     * each time onViewCreated runs.
     */
    private val searchesEpoxyController = SearchesEpoxyController(R.layout.recycler_view_item_my_searches)

    /**
     * Holds the view-state subscription made in onStart. clear() in onStop disposes it but leaves
     * the container usable, so the next onStart can add a new one.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_my_searches, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambdas look up the hub when a click happens, not now, so each click goes to the
        // activity the fragment is attached to at that moment.
        searchesEpoxyController.searchActionsCallback = SearchActionsCallback(
            { getMySearchesHub().onSearchClicked(it, searchType) },
            { getMySearchesHub().onSearchSaved(it, searchType) },
            { getMySearchesHub().onSearchDeleteOrUpdate(it, searchType) }
        )
        view.findViewById<RecyclerView>(R.id.searchesRecyclerView).apply {
            // The span count comes from a resource integer, so it can differ by device
            // configuration.
            layoutManager = StaggeredGridLayoutManager(
                resources.getInteger(R.integer.search_results_span_count),
                StaggeredGridLayoutManager.VERTICAL
            )
            // With no item animator, setData replaces rows without change animations.
            itemAnimator = null
            adapter = searchesEpoxyController.adapter
        }
        view.findViewById<View>(R.id.logInCta).setOnClickListener { getMySearchesHub().onLogin() }
        view.findViewById<View>(R.id.registerCta).setOnClickListener { getMySearchesHub().onRegister() }
        view.findViewById<View>(R.id.startSearchingCta).setOnClickListener { getMySearchesHub().onStartSearch() }
    }

    override fun onStart() {
        super.onStart()
        // observeOn moves rendering to the main thread because bindView touches views.
        // distinctUntilChanged drops a state equal to the previous one, so the same state emitted
        // again does not rebind.
        getMySearchesHub().getSearches(searchType)
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe { bindView(it) }
            .addTo(disposables)
    }

    override fun onStop() {
        // Each onStop/onStart pair ends the old subscription and starts a fresh one, so no state
        // arrives while stopped.
        disposables.clear()
        super.onStop()
    }

    /**
     * Loading only shows the spinner and leaves the list and empty view as they were, so results
     * already shown stay on screen during a reload.
     */
    private fun bindView(viewState: MySearchesViewState) {
        val view = requireView()
        val loadingView = view.findViewById<View>(R.id.loadingView)
        val recyclerView = view.findViewById<RecyclerView>(R.id.searchesRecyclerView)
        val emptyView = view.findViewById<View>(R.id.allSearchesEmptyView)
        when (viewState) {
            is Loading -> loadingView.visibility = View.VISIBLE
            is EmptyViewToShow -> {
                loadingView.visibility = View.GONE
                recyclerView.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
                val loginCtaSection = view.findViewById<LinearLayout>(R.id.mySearchesNotLoggedInContainer)
                val startSearchCta = view.findViewById<Button>(R.id.startSearchingCta)
                // A logged-out user sees the log-in and register section, and a logged-in user
                // sees the start-searching button instead. Exactly one of the two is visible.
                loginCtaSection.visibility = if (viewState.isLoggedIn) View.GONE else View.VISIBLE
                startSearchCta.visibility = if (viewState.isLoggedIn) View.VISIBLE else View.GONE
            }
            is SearchesToShow -> {
                loadingView.visibility = View.GONE
                emptyView.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                // Each search's copy() is passed, so the controller receives different top-level
                // instances from the ones the view state holds.
                searchesEpoxyController.setData(viewState.searches.map { it.copy() })
            }
        }
    }

    /**
     * Throws if the fragment is not attached (requireActivity) or if the activity does not
     * implement MySearchesHub.
     */
    private fun getMySearchesHub(): MySearchesHub = requireActivity() as MySearchesHub
}
