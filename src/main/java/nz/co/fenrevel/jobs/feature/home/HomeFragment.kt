/*
 * Runs the jobs home screen. It renders each HomeViewState through an Epoxy controller in a
 * RecyclerView, and turns each one-off HomeViewEvent into navigation, a bottom sheet, a dialog or
 * a snackbar. Row actions reach this fragment through the callback bundles built in
 * onActivityCreated, which hold method references to its public handlers; these mostly forward to
 * the view model, and some also start an activity. Results come back in three ways:
 * onActivityResult for login, target-fragment listener methods for the favourites, location and
 * category dialogs, and the keyword listener for the search box.
 */
package nz.co.fenrevel.jobs.feature.home

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_home.*
import nz.co.fenrevel.common.dagger.fragment.DaggerFragment
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.apply.feature.JobApplicationRouterActivity
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationActivity
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.dagger.homeComponent
import nz.co.fenrevel.jobs.dagger.ViewModelFactory
import nz.co.fenrevel.jobs.data.BaseSelectableItem
import nz.co.fenrevel.jobs.data.ListingDetailsParams
import nz.co.fenrevel.jobs.feature.home.di.HomeComponent
import nz.co.fenrevel.jobs.feature.home.model.HomeCallback
import nz.co.fenrevel.jobs.feature.home.model.HomeEmptyStateCallback
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.model.ClosingSoonCallBack
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.SearchActionsCallback
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.StripeSearchesCallback
import nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model.SearchFiltersCallback
import nz.co.fenrevel.jobs.feature.home.usecases.GetSearchInfoUseCase
import nz.co.fenrevel.jobs.feature.home.util.isFirstInstall
import nz.co.fenrevel.jobs.feature.listing.ListingDetailsActivity
import nz.co.fenrevel.jobs.feature.mysearches.MySearchesActivity
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.UpdateFavouritesDialogFragment
import nz.co.fenrevel.jobs.feature.refine.KeywordSuggestionsAutoCompleteAdapter
import nz.co.fenrevel.jobs.feature.refine.selection.category.CategorySelectionFragment
import nz.co.fenrevel.jobs.feature.refine.selection.location.LocationSelectionFragment
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsActivity
import nz.co.fenrevel.jobs.feature.searchresults.header.util.OnSearchKeywordChangeListener
import nz.co.fenrevel.jobs.feature.searchresults.header.util.addSearchTextBehaviour
import nz.co.fenrevel.jobs.helper.LoginHelper
import nz.co.fenrevel.jobs.ui.fragment.base.MainNavigationCallback
import nz.co.fenrevel.jobs.ui.widget.OnBoardingDialogArgumentsBuilder
import nz.co.fenrevel.jobs.util.IntentCommons
import nz.co.fenrevel.jobs.util.showActionSnackbar
import nz.co.fenrevel.jobs.wrapper.manager.SearchManager
import nz.co.fenrevel.jobs.yappromotions.YapPromotionFragment
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import timber.log.Timber

/**
 * Implementing the four listener interfaces lets the dialogs and the search box that this fragment
 * opens call straight back into it.
 */
class HomeFragment : DaggerFragment<HomeComponent>(), ScaffoldView<HomeState, HomeEvent, HomeViewState, HomeViewEvent, HomeViewModel>,
    UpdateFavouritesDialogFragment.OnFavouriteUpdateListener, OnSearchKeywordChangeListener,
    LocationSelectionFragment.OnSelectedItemsChangeListener, CategorySelectionFragment.OnSelectedItemsChangeListener {

    /**
     * Fetched in onCreate from the activity-scoped ViewModelProvider, so it is shared with the
     * host activity and can outlive this fragment's view.
     */
    override lateinit var viewModel: HomeViewModel

    /**
     * Turns a Search into search info. That result opens the results screen, and its
     * toSearchString() text becomes the subtitle of the favourites dialog.
     */
    @Inject
    lateinit var getSearchInfoUseCase: GetSearchInfoUseCase

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomeViewModel>

    /**
     * Assigned in onAttach, which throws if the host is not a MainNavigationCallback, so it is set
     * before any view callback uses it.
     */
    lateinit var callback: MainNavigationCallback

    @Inject
    lateinit var searchManager: SearchManager

    /**
     * Assigned only in onActivityCreated, and read by onViewStateChanged for the empty-state and
     * stripes cases.
     */
    private lateinit var homeEpoxyController: HomeEpoxyController

    /**
     * Last keyword confirmed through onSearchKeywordChange. undoSearchKeywordChange puts it back
     * in the box, so an edit that was never confirmed is dropped; before any confirmation it is
     * empty and an undo clears the box.
     */
    private var keyword: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using requireActivity() as the scope means a recreated fragment inside the same activity
        // gets the same view model back.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
        viewModel.addLifeCycleListener(lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The block wires the toolbar, the search box and the listeners, and calls onViewShown
        // last, so the view model is told only once the view is ready to react.
        setupView(this, savedInstanceState) {
            callback.setToolbarElevation(TOOLBAR_ELEVATION)
            callback.setToolbarTitle(R.string.bottomnavigation_home)

            val adapter = KeywordSuggestionsAutoCompleteAdapter(requireContext(), searchManager)
            keywordEditText.setAdapter(adapter)
            keywordEditText.addSearchTextBehaviour(this, R.drawable.vd_search_icon, R.drawable.vd_close)
            // Both onViewStateChanged and onViewEvent set isRefreshing to false, so the spinner
            // stops on the next state or event, whichever arrives first.
            homeSwipeRefreshLayout.setOnRefreshListener { viewModel.onViewRefreshed() }
            // Tapping the dim overlay shown while a keyword is edited cancels the edit and
            // restores the last confirmed keyword.
            dimForegroundView.setOnClickListener { undoSearchKeywordChange() }

            viewModel.onViewShown()
        }
        // Runs on every view creation, so on API 33 and up the prompt is repeated while the grant
        // is missing.
        checkForNotificationPermission()

        // The display time is saved right after the promotion shows, so that later
        // canShowYapPromotion checks count this showing.
        if (viewModel.canShowYapPromotion()) {
            showYapPromotion()
            viewModel.saveYapPromotionLastDisplayTime()
        }
    }

    /**
     * Requests notification permission without acting on the answer; the check is the only gate.
     */
    private fun checkForNotificationPermission() {
        // Below API 33 (TIRAMISU) posting notifications needs no runtime grant, so nothing is
        // requested there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                PERMISSION_POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // A new launcher is registered on each call that reaches this point; its callback
            // ignores both grant and denial.
            val permissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { _: Boolean? ->
                // The result of the permission request is not used.
            }
            permissionLauncher.launch(PERMISSION_POST_NOTIFICATIONS)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each bundle below holds method references to this fragment, so clicks inside the Epoxy
        // rows end up in the public handlers further down.
        val searchFiltersCallback = SearchFiltersCallback(
            ::onSearch,
            ::onClickLocationSelector,
            ::onClickCategorySelector
        )

        val emptyStateCallback = HomeEmptyStateCallback(
            ::onLogin,
            ::onRegister,
            ::onStartSearch
        )

        // Per-search actions sit in a nested SearchActionsCallback, while "see all" and the swipe
        // go straight to the stripe callback.
        val searchStripeCallback = StripeSearchesCallback(
            SearchActionsCallback(
                ::onClickOfSavedSearch,
                ::onSaveSearchToFavourites,
                ::onDeleteOrUpdateSearch
            ),
            ::onClickOfSeeAll,
            ::onContinueSearchSwiped
        )

        // onLogin is shared with the empty-state bundle, so both login buttons go through the same
        // handler.
        val closingSoonCallback = ClosingSoonCallBack(
            ::onApplyForJobClicked,
            ::onLogin,
            ::onClickOfJobListing,
            ::onWatchlistJobListing,
            ::onClosingSoonSwiped
        )

        val homeCallback = HomeCallback(
            searchFiltersCallback,
            emptyStateCallback,
            searchStripeCallback,
            closingSoonCallback
        )

        // The controller owns the adapter set just below; onViewStateChanged later feeds it state
        // data through setData.
        homeEpoxyController = HomeEpoxyController(homeCallback)
        homeRecycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // With no item animator, rows rebuilt on each new state are redrawn without change
            // animations.
            itemAnimator = null

            adapter = homeEpoxyController.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The cast holds because layoutManager was set to a LinearLayoutManager above.
                    val firstCompletelyVisibleItemPosition = (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    // At the top, row 0 is fully visible and the header lies flat at 0f. After a
                    // scroll that cuts into row 0, the call returns 1 or more, or -1
                    // (NO_POSITION), and the header gets SCROLL_ELEVATION, 10f.
                    if (firstCompletelyVisibleItemPosition == 0) {
                        // set elevation to 0 if first item in recycler view is completely visible.
                        header?.cardElevation = 0f
                    } else {
                        header?.cardElevation = SCROLL_ELEVATION
                    }
                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * Every render first stops the refresh spinner and shows the list. ShowLoading leaves the
     * controller's data alone, so the earlier content stays beneath the loading view.
     */
    override fun onViewStateChanged(oldViewState: HomeViewState?, newViewState: HomeViewState) {
        homeSwipeRefreshLayout.isRefreshing = false
        homeRecycleView.isVisible = true

        when (newViewState) {
            is ShowLoading -> {
                loadingView.isVisible = true
            }

            is ShowEmptyState -> {
                homeEpoxyController.showLoginAndRegisterCta = newViewState.showLoginAndRegisterCta
                homeEpoxyController.setData(newViewState.data)
                loadingView.isVisible = false
            }

            is ShowHomeStripes -> {
                // The view model gets both the old and the new state before the new data is set;
                // on the first render oldViewState is null.
                viewModel.onCarousalDisplayed(oldViewState, newViewState)
                // scrollTo and the CTA flag are set before setData so that they are in place when
                // the new data reaches the controller.
                homeEpoxyController.scrollTo = newViewState.scrollTo
                homeEpoxyController.showLoginAndRegisterCta = newViewState.showLoginAndRegisterCta
                homeEpoxyController.setData(newViewState.data)
                loadingView.isVisible = false
            }
        }
    }

    /**
     * Events are one-off actions, unlike view states, and each one also stops the refresh spinner.
     */
    override fun onViewEvent(viewEvent: HomeViewEvent) {
        homeSwipeRefreshLayout.isRefreshing = false

        when (viewEvent) {
            is PromptToLogin -> promptToLogin(viewEvent.search)

            is AddToFavourites -> addOrUpdateToFavourites(search = viewEvent.search)

            is ShowMessage -> homeContainerView.showActionSnackbar(viewEvent.message, viewEvent.actionTitle, viewEvent.actionListener)
            is ShowOnBoarding -> showOnBoarding()

            is OnSearch -> {
                // Opens results for the search info carried by the event, tagging the launch with
                // VIA_HOME_SCREEN_ACTION.
                SearchResultsActivity.start(
                    requireActivity(),
                    viewEvent.searchInfo,
                    true,
                    VIA_HOME_SCREEN_ACTION
                )
            }

            is OpenLocationRefineSheet -> {
                // The tag lookup keeps a second sheet from opening when the event fires again
                // while one is still showing.
                if (requireFragmentManager().findFragmentByTag(LOCATION_SELECTION_DIALOG_TAG) == null) {
                    // newInstance may return null here, and then the safe call skips showing
                    // anything.
                    LocationSelectionFragment.newInstance(viewEvent.searchParameter, viewEvent.searchInfo)?.apply {
                        // The target fragment is how the sheet reaches onChangeSelectedLocations
                        // on this fragment.
                        setTargetFragment(this@HomeFragment, 0)
                        show(this@HomeFragment.requireFragmentManager(), LOCATION_SELECTION_DIALOG_TAG)
                    }
                }
            }

            is OpenCategoryRefineSheet -> {
                if (requireFragmentManager().findFragmentByTag(CATEGORY_SELECTION_DIALOG_TAG) == null) {
                    CategorySelectionFragment.newInstance(viewEvent.searchParameter, viewEvent.searchInfo).apply {
                        setTargetFragment(this@HomeFragment, 0)
                        show(this@HomeFragment.requireFragmentManager(), CATEGORY_SELECTION_DIALOG_TAG)
                    }
                }
            }

            is ApplyViaApp -> {
                // The flag picks the router or the single-step application activity; both are
                // started with the JOB_APPLICATION_COMPLETED request code.
                if (viewEvent.isJobsProfileDuringApplyEnabled) {
                    JobApplicationRouterActivity.startForResult(this, viewEvent.jobListing, null, JOB_APPLICATION_COMPLETED)
                } else {
                    JobApplicationActivity.startForResult(this, viewEvent.jobListing, null, JOB_APPLICATION_COMPLETED)
                }
            }

            is ApplyViaAdvertiser -> IntentCommons.launchUrl(this, viewEvent.applyUrl, ADVERTISER_APPLICATION_COMPLETED)
        }
    }

    private fun showOnBoarding() {
        // The onboarding dialog is shown only when isFirstInstall() is false for this context.
        if (!requireContext().isFirstInstall()) {
            val fragment = OnBoardingDialogArgumentsBuilder(
                R.drawable.vd_home_onboarding_illustration,
                R.string.home_on_boarding_title,
                R.string.home_on_boarding_subtitle
            ).buildFragment()

            fragment.show(requireFragmentManager(), ON_BOARDING_DIALOG_FAVOURITE_TAG)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // State is written before super, so it is in the bundle that super receives.
        saveState(this, outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * The component comes from the context's homeComponent and is handed to inject.
     */
    override fun createComponent(): HomeComponent = requireContext().homeComponent

    override fun inject(component: HomeComponent?) {
        // With a null component nothing is injected, and the @Inject fields stay unset.
        if (component == null) return else component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? MainNavigationCallback ?: throw IllegalStateException("Activity holding this fragment must implement MainNavigationCallback")
    }

    /**
     * The snackbar action reports the login source with PROMPT_LOGIN_SNACKBAR_LABEL, then opens
     * login carrying the search, so after success onActivityResult can carry on saving it.
     */
    private fun promptToLogin(search: Search) {
        homeContainerView.showActionSnackbar(
            R.string.home_save_search_not_logged_in_illustration,
            R.string.log_in
        ) {
            viewModel.onLogin(PROMPT_LOGIN_SNACKBAR_LABEL)
            LoginHelper.showLoginWithResult(this, REQUEST_CODE_LOGIN, search)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only the login request is handled here; codes 202 to 204 fall through unhandled.
            REQUEST_CODE_LOGIN -> {
                if (resultCode == RESULT_CODE_SUCCESS_LOGIN) {
                    // The login screen must return the Search under LOGIN_RESULT_EXTRA on success;
                    // without it requireNotNull throws IllegalArgumentException.
                    val search: Search = requireNotNull(data?.getParcelableExtra<Search>(LOGIN_RESULT_EXTRA))

                    addOrUpdateToFavourites(search = search)
                }
            }
        }
    }

    /**
     * Defaults to FavouriteType.ATTRIBUTE_SEARCH. The tag check keeps a second dialog from
     * stacking when a prompt and a login result both arrive.
     */
    private fun addOrUpdateToFavourites(favouriteType: FavouriteType = FavouriteType.ATTRIBUTE_SEARCH, search: Search) {
        if (requireFragmentManager().findFragmentByTag(FAVOURITE_DIALOG_TAG) == null) {
            val subTitle = getSearchInfoUseCase.execute(search)
            UpdateFavouritesDialogFragment.newInstance(search, favouriteType, subTitle.toSearchString()).apply {
                setTargetFragment(this@HomeFragment, 0)
                show(this@HomeFragment.requireFragmentManager(), FAVOURITE_DIALOG_TAG)
            }
        }
    }

    private fun showYapPromotion() {
        // No target fragment: the promotion reports nothing back, and a Home that a start on the
        // Profile tab replaces at once would leave it a target outside the fragment manager.
        YapPromotionFragment.newInstance(viewModel.getYapPlayStoreUrl()).apply {
            show(this@HomeFragment.requireFragmentManager(), YAP_PROMOTION_DIALOG_DIALOG_TAG)
        }
    }

    /**
     * Clears only the box's text; the stored keyword field keeps its value.
     */
    fun onSearch() {
        keywordEditText.text.clear()
        viewModel.onClickSearchCta()
    }

    fun onClickLocationSelector() {
        viewModel.onClickLocationSelector()
    }

    fun onClickCategorySelector() {
        viewModel.onClickOfCategorySelector()
    }

    /**
     * Besides telling the view model, this opens results directly from the search info of the
     * saved search.
     */
    fun onClickOfSavedSearch(search: Search) {
        viewModel.onSearchClicked(search)
        SearchResultsActivity.start(
            requireActivity(),
            getSearchInfoUseCase.execute(search),
            true,
            VIA_HOME_SCREEN_ACTION
        )
    }

    fun onSaveSearchToFavourites(search: Search) {
        viewModel.onSearchSaved(search)
    }

    fun onDeleteOrUpdateSearch(search: Search) {
        viewModel.onSearchRemoved(search)
    }

    /**
     * Only notifies the view model, which answers with an ApplyViaApp or ApplyViaAdvertiser event
     * that onViewEvent handles.
     */
    fun onApplyForJobClicked(closingSoonJob: JobListing) {
        viewModel.onApplyNowClicked(closingSoonJob)
    }

    fun onLogin() {
        viewModel.onLogin()
        LoginHelper.showLogin(requireActivity())
    }

    fun onRegister() {
        viewModel.onRegister()
        PersonalRegistrationActivity.start(requireActivity())
    }

    /**
     * Acts like the user tapping the search box: focus, dim overlay, then keyboard, so the overlay
     * tap or a confirmed keyword ends it the usual way.
     */
    fun onStartSearch() {
        keywordEditText.requestFocus()
        onSearchKeywordChangeStarted()
        KeyboardUtil.showKeyboard(requireActivity())
    }

    fun onClickOfJobListing(closingSoonJob: JobListing) {
        viewModel.onClosingSoonJobClicked()
        // Started with LAUNCH_LIST_ITEM_DETAILS, a code onActivityResult has no case for.
        ListingDetailsActivity.startForResult(
            this,
            ListingDetailsParams(
                closingSoonJob.listingId,
                closingSoonJob.title,
                closingSoonJob.isOnDiscard,
                LAUNCH_LIST_ITEM_DETAILS,
                null
            )
        )
    }

    fun onWatchlistJobListing(closingSoonJob: JobListing) {
    }

    fun onClickOfSeeAll() {
        viewModel.onSeeAllClicked()
        MySearchesActivity.start(this)
    }

    fun onContinueSearchSwiped() {
        viewModel.onContinueSearchSwiped()
    }

    fun onClosingSoonSwiped() {
        viewModel.onClosingSoonSwiped()
    }

    /**
     * Called by UpdateFavouritesDialogFragment through its target fragment; homeContainerView is
     * reached with a safe call.
     */
    override fun onFavouriteAdded(favouriteId: String, favouriteType: FavouriteType, emailFrequency: EmailFrequency) {
        viewModel.onSavedSearchCreated(emailFrequency)
        homeContainerView?.showActionSnackbar(R.string.search_saved_message)
    }

    override fun onEmailFrequencyUpdated(favouriteId: String, emailFrequency: EmailFrequency) {
        viewModel.onUpdateSavedSearch(emailFrequency)
        homeContainerView?.showActionSnackbar(R.string.favourite_updated)
        Timber.i("Failed to update/ favourite search email frequency updated")
    }

    /**
     * The snackbar's undo action asks the view model to restore the deleted search.
     */
    override fun onFavouriteRemoved(favouriteId: String) {
        viewModel.onSavedSearchRemoved()
        homeContainerView?.showActionSnackbar(
            R.string.search_removed_message,
            R.string.undo_discard_action
        ) {
            viewModel.undoDeletedSearch()
        }
    }

    /**
     * Any error from the favourites dialog shows the removal-failed message, whatever the
     * throwable is.
     */
    override fun onError(throwable: Throwable) {
        homeContainerView?.showActionSnackbar(R.string.search_removal_failed)
    }

    override fun onSearchKeywordChangeStarted() {
        dimForegroundView.isVisible = true
    }

    /**
     * The keyword is stored before the view model is told, so a later undo returns to this
     * confirmed value.
     */
    override fun onSearchKeywordChange(keyword: String, isAutocompleteSuggestion: Boolean) {
        this.keyword = keyword
        viewModel.onSearchKeywordEntered(keyword)
        onSearchKeywordChangeCompleted()
    }

    /**
     * Ends editing in one place: keyboard hidden, suggestions closed, focus cleared and overlay
     * hidden.
     */
    fun onSearchKeywordChangeCompleted() {
        KeyboardUtil.hideKeyboard(requireActivity())
        keywordEditText.dismissDropDown()
        keywordEditText.clearFocus()
        dimForegroundView.isVisible = false
    }

    /**
     * Puts back the last confirmed keyword, then closes editing as a confirmed change would,
     * without telling the view model.
     */
    override fun undoSearchKeywordChange() {
        keywordEditText.apply {
            isEnabled = false
            setText(keyword)
            isEnabled = true
        }
        onSearchKeywordChangeCompleted()
    }

    /**
     * Called by the location sheet through its target fragment, handing the chosen items to the
     * view model.
     */
    override fun onChangeSelectedLocations(selectedLocations: ArrayList<BaseSelectableItem>) {
        viewModel.onLocationSelected(selectedLocations)
    }

    /**
     * Called by the category sheet through its target fragment, handing the chosen items to the
     * view model.
     */
    override fun onChangeSelectedCategories(selectedCategories: ArrayList<BaseSelectableItem>) {
        viewModel.onCategoriesSelected(selectedCategories)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val SCROLL_ELEVATION = 10f
        private const val TOOLBAR_ELEVATION = 2f
        /**
         * Request codes 201 to 204 are distinct, so each result can be told apart by
         * onActivityResult.
         */
        private const val REQUEST_CODE_LOGIN = 201
        private const val LAUNCH_LIST_ITEM_DETAILS = 202
        private const val JOB_APPLICATION_COMPLETED = 203
        private const val ADVERTISER_APPLICATION_COMPLETED = 204
        /**
         * onActivityResult compares the login result code to this value, not to
         * Activity.RESULT_OK.
         */
        private const val RESULT_CODE_SUCCESS_LOGIN = 1000
        /**
         * Key under which login returns the Search that was waiting to be saved.
         */
        private const val LOGIN_RESULT_EXTRA = "login_result_extra"
        private const val PROMPT_LOGIN_SNACKBAR_LABEL = "snackBar"
        private const val VIA_HOME_SCREEN_ACTION = "HomeFragment"
        /**
         * The dialog tags serve both for showing and for the findFragmentByTag checks that stop
         * duplicates.
         */
        private const val FAVOURITE_DIALOG_TAG = "dialog_favourite"
        private const val LOCATION_SELECTION_DIALOG_TAG = "dialog_location_selection"
        private const val CATEGORY_SELECTION_DIALOG_TAG = "dialog_category_selection"
        private const val YAP_PROMOTION_DIALOG_DIALOG_TAG = "dialog_yap_promotion"
        private const val ON_BOARDING_DIALOG_FAVOURITE_TAG = "onboarding_dialog_favourite"
        /**
         * Same string as Manifest.permission.POST_NOTIFICATIONS, which exists from API 33.
         */
        private const val PERMISSION_POST_NOTIFICATIONS: String = "android.permission.POST_NOTIFICATIONS"
    }
}
