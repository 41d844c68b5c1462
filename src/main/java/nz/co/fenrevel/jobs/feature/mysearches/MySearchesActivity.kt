/*
 * Shows the user's searches in a tabbed pager and feeds every tab from one shared stream of view
 * states. The view model pushes states into onViewStateChanged, which republishes them on a
 * BehaviorSubject. Each tab asks getSearches for its own stream, built by GetSearchesByTypeUseCase
 * from that subject. View events from the view model drive login prompts, the favourites dialog,
 * the end of a refresh and snackbars. Saving while logged out starts login for a result, and a
 * matching result carries the search back to reopen the favourites dialog.
 */
package nz.co.fenrevel.jobs.feature.mysearches

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_see_all_searches.*
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.dagger.mySearchesComponent
import nz.co.fenrevel.jobs.dagger.ViewModelFactory
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.usecases.GetSearchInfoUseCase
import nz.co.fenrevel.jobs.feature.mysearches.di.MySearchesComponent
import nz.co.fenrevel.jobs.feature.mysearches.domain.MySearchesHub
import nz.co.fenrevel.jobs.feature.mysearches.presentation.AddToFavourites
import nz.co.fenrevel.jobs.feature.mysearches.presentation.MySearchesEvent
import nz.co.fenrevel.jobs.feature.mysearches.presentation.MySearchesFragmentPagerAdapter
import nz.co.fenrevel.jobs.feature.mysearches.presentation.MySearchesState
import nz.co.fenrevel.jobs.feature.mysearches.presentation.MySearchesViewEvent
import nz.co.fenrevel.jobs.feature.mysearches.presentation.MySearchesViewState
import nz.co.fenrevel.jobs.feature.mysearches.presentation.OnRefreshCompleted
import nz.co.fenrevel.jobs.feature.mysearches.presentation.PromptToLogin
import nz.co.fenrevel.jobs.feature.mysearches.presentation.ShowMessage
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.UpdateFavouritesDialogFragment
import nz.co.fenrevel.jobs.feature.mysearches.usecases.GetSearchesByTypeUseCase
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsActivity
import nz.co.fenrevel.jobs.helper.LoginHelper
import nz.co.fenrevel.jobs.ui.activity.base.BaseActivity
import nz.co.fenrevel.jobs.util.showActionSnackbar
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import timber.log.Timber

/**
 * Plays three roles: the scaffold view bound to MySearchesViewModel, the hub that the tab
 * fragments call back into, and the listener for results from the favourites dialog.
 */
class MySearchesActivity :
    BaseActivity<MySearchesComponent>(),
    MySearchesHub,
    ScaffoldView<MySearchesState, MySearchesEvent, MySearchesViewState, MySearchesViewEvent, MySearchesViewModel>,
    UpdateFavouritesDialogFragment.OnFavouriteUpdateListener {

    companion object {
        // Request code used when asking the user to log in before saving a search
        private const val REQUEST_CODE_LOGIN = 301

        /**
         * requireContext throws if the fragment is not attached, so call this only from an
         * attached fragment.
         */
        fun start(fragment: Fragment) {
            val intent = Intent(fragment.requireContext(), MySearchesActivity::class.java)
            fragment.startActivity(intent)
        }
        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent(activity, MySearchesActivity::class.java)
            activity.startActivity(intent)
        }
    }
    @Inject
    lateinit var getSearchInfoUseCase: GetSearchInfoUseCase
    override lateinit var viewModel: MySearchesViewModel
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<MySearchesViewModel>

    /**
     * A BehaviorSubject replays the latest state to each new subscriber, so a tab fragment that
     * subscribes after the first state was published still gets it at once.
     */
    private val viewStatesPublisher = BehaviorSubject.create<MySearchesViewState>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_see_all_searches)

        // viewModelFactory is lateinit, so it must already be injected here or this line throws
        // UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MySearchesViewModel::class.java)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setTitle(R.string.title_my_searches)
            setDisplayHomeAsUpEnabled(true)
        }

        setupView(
            activity = this,
            savedInstanceState = savedInstanceState
        ) {

            // The adapter gets the activity's fragment manager and the pager's own context, so the
            // tab pages are managed at activity level.
            viewPager.adapter =
                MySearchesFragmentPagerAdapter(
                    supportFragmentManager,
                    1,
                    3,
                    viewPager.context
                )
            tabLayout.setupWithViewPager(viewPager)
            // The first tab is reported by hand because a listener added afterwards does not fire
            // for the tab that is already selected.
            viewModel.onTabShown(0)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                    // No-op
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // No-op
                }

                // Only a real change of tab reaches the view model, since reselect and unselect do
                // nothing.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewModel.onTabShown(tab.position)
                }

            })
        }

        // The spinner stays visible until the view model sends OnRefreshCompleted, which
        // onViewEvent handles by clearing it.
        mySearchesSwipeRefreshLayout.setOnRefreshListener {
            viewModel.onViewRefreshed()
        }

        // Called last, after the pager and refresh listener are wired, so the states and events it
        // causes find a ready view.
        viewModel.onViewShown()
    }

    /**
     * Only the new state is forwarded, and subscribers built by getSearches receive it from here.
     */
    override fun onViewStateChanged(oldViewState: MySearchesViewState?, newViewState: MySearchesViewState) {
        viewStatesPublisher.onNext(newViewState)
    }

    override fun onViewEvent(viewEvent: MySearchesViewEvent) {
        // The when is a statement, so an event type with no branch here is silently ignored.
        when (viewEvent) {
            is PromptToLogin -> promptToLogin(viewEvent.search)
            is AddToFavourites -> addOrUpdateToFavourites(search = viewEvent.search)
            is OnRefreshCompleted -> mySearchesSwipeRefreshLayout.setRefreshing(false)
            is ShowMessage -> mySearchesContainerView.showActionSnackbar(
                viewEvent.message,
                viewEvent.actionTitle,
                viewEvent.actionListener
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The scaffold state is written into the bundle before super runs, so it is stored
        // together with the framework's own saved state.
        saveState(activity = this, outState = outState)
        super.onSaveInstanceState(outState)
    }

    override fun shouldReceiveEventBusEvents(): Boolean = false

    private fun promptToLogin(search: Search) {
        mySearchesContainerView.showActionSnackbar(
            R.string.home_save_search_not_logged_in_illustration,
            R.string.log_in
        ) {
            // The search travels with the login request and comes back through onActivityResult
            // under REQUEST_CODE_LOGIN.
            LoginHelper.showLoginWithResult(this, REQUEST_CODE_LOGIN, search)
        }
    }

    /**
     * favouriteType defaults to ATTRIBUTE_SEARCH, and every call in this class relies on that
     * default.
     */
    private fun addOrUpdateToFavourites(
        favouriteType: FavouriteType = FavouriteType.ATTRIBUTE_SEARCH,
        search: Search) {
        val tag = "dialog_favourite"

        // The tag lookup stops a second dialog being stacked, for example when AddToFavourites
        // arrives again or the dialog was restored after recreation.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            UpdateFavouritesDialogFragment.newInstance(
                searchParams = search,
                favouriteType = favouriteType,
                searchString = getSearchInfoUseCase.execute(search).toSearchString()
            ).show(supportFragmentManager, tag)
        }
    }

    override fun createComponent(): MySearchesComponent = this.mySearchesComponent

    override fun inject(component: MySearchesComponent?) {
        component?.inject(this)
    }

    // MySearchesHub implementation

    override fun onSearchClicked(search: Search, tabType: SearchType) {
        // The view model is told before navigation starts; the search is turned into search info
        // by the same use case the favourites dialog uses for its search string.
        viewModel.onSearchClicked(search, tabType)
        SearchResultsActivity.start(
            this,
            getSearchInfoUseCase.execute(search),
            true,
            "MySearchesActivity"
        )
    }

    override fun onSearchSaved(search: Search, tabType: SearchType) {
        viewModel.onSearchSaved(search, tabType)
    }

    override fun onStartSearch() {
        // Closing this screen returns the user to whichever screen started it, where a new search
        // can begin.
        finish()
    }

    override fun onSearchDeleteOrUpdate(search: Search, tabType: SearchType) {
        viewModel.onSearchDeletedOrUpdated(search, tabType)
    }

    override fun getSearches(searchType: SearchType): Observable<MySearchesViewState> {
        // Each call builds a new stream over the same subject, so all tabs share the single state
        // source.
        return GetSearchesByTypeUseCase.execute(searchType, viewStatesPublisher)
    }

    override fun onLogin() {
        LoginHelper.showLogin(this)
    }

    override fun onRegister() {
        PersonalRegistrationActivity.start(this)
    }

    // UpdateFavouritesDialogFragment.OnFavouriteUpdateListener
    override fun onFavouriteAdded(
        favouriteId: String,
        favouriteType: FavouriteType,
        emailFrequency: EmailFrequency
    ) {
        viewModel.onSavedSearchCreated(emailFrequency)
        // The safe call skips the snackbar when the synthetic view lookup returns null.
        mySearchesContainerView?.showActionSnackbar(R.string.search_saved_message)
    }

    override fun onEmailFrequencyUpdated(favouriteId: String, emailFrequency: EmailFrequency) {
        viewModel.onUpdateSavedSearch(emailFrequency)
        Timber.i("Failed to update/ favourite search email frequency updated")
    }

    override fun onFavouriteRemoved(favouriteId: String) {
        viewModel.onSavedSearchRemoved()
        // The undo action hands the rollback to the view model through undoDeletedSearch.
        mySearchesContainerView?.showActionSnackbar(
            R.string.search_removed_message,
            R.string.undo_discard_action,
            {
                viewModel.undoDeletedSearch()
            }
        )
    }

    override fun onError(throwable: Throwable) {
        // Every error reported by the dialog shows the same removal-failed message, whatever the
        // failed operation was.
        mySearchesContainerView?.showActionSnackbar(R.string.search_removal_failed)
    }

    /**
     * login, register and startSearch take a View and do the same as onLogin, onRegister and
     * onStartSearch.
     */
    fun login(view: View) {
        LoginHelper.showLogin(this)
    }

    fun register(view: View) {
        PersonalRegistrationActivity.start(this)
    }

    fun startSearch(view: View) {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both the login request code and a result code of 1000 must match, and any other result
        // is ignored.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == 1000) {
            // A missing search extra throws IllegalArgumentException instead of opening the dialog
            // without a search.
            val search = data?.getParcelableExtra<Search>("login_result_extra")
                ?: throw IllegalArgumentException("Required value was null.")
            addOrUpdateToFavourites(search = search)
        }
    }
}
