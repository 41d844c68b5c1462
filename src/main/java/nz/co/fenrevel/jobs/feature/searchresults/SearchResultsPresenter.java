/*
 * Drives a job search results screen, keeping two models of the same query in step: a SearchInfo
 * that is sent to the search service, and a Search that labels the refine chips. Refinement
 * handlers (keyword, location, category, pay, job type, sort, reset) change both models and then
 * call refreshList, which restarts paging at page 1; fetchNextPage copies paging state into the
 * SearchInfo and doSearch subscribes to the search. When the first search finds nothing, one more
 * search is made with requestAllJobs set, and the response subscriber fills the listings, counts
 * and favourite state. The class also runs the swipe and profile tutorial state, watchlist and
 * discard toggles, and saved-search favourites. updateSearchDetails must run first, because almost
 * every other method reads searchInfo.
 */
package nz.co.fenrevel.jobs.feature.searchresults;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.hadisatrio.optional.Optional;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.jobs.analytics.AnalyticsBundle;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.common.data.SearchType;
import nz.co.fenrevel.jobs.common.data.SortOption;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.config.UserPreferences;
import nz.co.fenrevel.jobs.data.AttributeInfo;
import nz.co.fenrevel.jobs.data.BaseSelectableItem;
import nz.co.fenrevel.jobs.data.JsonSerializerInfo;
import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.data.SearchResultsTutorialState;
import nz.co.fenrevel.jobs.data.SearchResultsTutorialType;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo;
import nz.co.fenrevel.jobs.data.searchinfo.SearchParameterInfo;
import nz.co.fenrevel.jobs.data.searchinfo.SearchParameterRangeInfo;
import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.home.delegates.ProcessCategoriesDelegate;
import nz.co.fenrevel.jobs.feature.home.delegates.ProcessLocationDelegate;
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search;
import nz.co.fenrevel.jobs.feature.home.util.SearchUtils;
import nz.co.fenrevel.jobs.feature.searchresults.base.BaseSearchResultsPresenter;
import nz.co.fenrevel.jobs.helper.SharedPreferencesHelper;
import nz.co.fenrevel.jobs.util.DateUtil;
import nz.co.fenrevel.jobs.util.RxUtil;
import nz.co.fenrevel.jobs.util.SearchInfoUtils;
import nz.co.fenrevel.jobs.util.SearchMetaDataUtils;
import nz.co.fenrevel.jobs.wrapper.manager.AccountManager;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager;
import nz.co.fenrevel.jobs.wrapper.manager.SearchManager;
import nz.co.fenrevel.jobs.wrapper.manager.SearchMetadataManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.SearchParameter;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;
import nz.co.fenrevel.wrapper.util.EmailFrequency;
import nz.co.fenrevel.wrapper.util.FavouriteType;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Extends the base presenter, which owns the fields used here but not declared here: listings,
 * totalItemsCount, nextPageIndex, previousPageIndex, isFetching, resultsPerPage,
 * sharedPreferences, objectMapper and bucketsManager.
 */
public class SearchResultsPresenter
        extends BaseSearchResultsPresenter<SearchResultsPresenter.SearchResultsView> {

    /**
     * Loaded once from search metadata in updateSearchDetails. While it is empty,
     * promptChangeSortOrder shows nothing and getSortOptionDisplay returns an empty label.
     */
    private final ArrayList<SortOption> sortOptions = new ArrayList<>();
    /**
     * Holds the long-lived background subscriptions so onDestroy can drop them together. The
     * running search is kept apart, in currentSearchSubscription, so it can be cancelled without
     * touching these.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Filled either by the metadata load in updateSearchDetails or, if still empty when a pay or
     * job type chip is tapped, by a blocking metadata read in that handler.
     */
    private final List<SearchParameter> supportedSearchParameters = new ArrayList<>();

    private final Context context;
    private final UserPreferences userPreferences;
    private final AppConfig appConfig;
    private final AccountManager accountManager;
    private final SearchMetadataManager searchMetadataManager;
    private final SearchManager searchManager;
    private final AnalyticsLogger analyticsLogger;
    private final CategoriesManager categoriesManager;
    private final LocalitiesManager localitiesManager;
    private final SearchesStoreManager searchesStoreManager;

    private final ProcessLocationDelegate processLocationDelegate;
    private final ProcessCategoriesDelegate processCategoriesDelegate;
    private final AuthManager authManager;

    /**
     * The live request. Refinements and fetchNextPage change it in place, so every page and every
     * refine works on this one object.
     */
    private SearchInfo searchInfo;
    /**
     * The flag actually sent with the request. It starts equal to showAllJobs, but
     * createSearchResultsObservable may switch it to true when the first search returns zero
     * results.
     */
    private boolean requestAllJobs;
    /**
     * Whether the user chose to include discarded listings. For example, showAllJobs false with
     * requestAllJobs true means the retry search was made, so any results it returns are discarded
     * jobs only.
     */
    private boolean showAllJobs;
    /**
     * Taken from the Date header of the page 1 response and sent with later pages. Cleared
     * whenever a new search starts from page 1.
     */
    private String bucketDate;
    private String favouriteId;
    private FavouriteType favouriteType;
    /**
     * Id of the super featured listing placed first on page 1. Each page's normal listings are
     * stripped of this id so the job isn't shown twice. reset() clears it.
     */
    private String superFeatureListingId;
    /**
     * When true, searchInfo is written to shared preferences on updateSearchDetails and on every
     * sort change.
     */
    private boolean overrideRecentSearch;
    private String memberId;

    /**
     * Becomes SWIPE in updateSearchDetails or PROFILE in doSearch. It is only sent to the view
     * when a page 1 response arrives.
     */
    private SearchResultsTutorialType tutorialType = SearchResultsTutorialType.NONE;
    /**
     * Moves INTRODUCTION to SUCCESS to DONE for the swipe tutorial; the profile tutorial jumps
     * straight to DONE.
     */
    private SearchResultsTutorialState tutorialState = SearchResultsTutorialState.INTRODUCTION;
    /**
     * Chip model. updateSearchChips replaces it with one rebuilt from searchInfo; the other
     * handlers change it in place.
     */
    private Search search = new Search();

    /**
     * Kept so a new search can dispose the previous one before it delivers stale pages.
     */
    private Disposable currentSearchSubscription;


    public SearchResultsPresenter(Context context, SharedPreferences sharedPreferences,
                                  UserPreferences userPreferences, AppConfig appConfig,
                                  ObjectMapper objectMapper,
                                  FenreVelWrapper wrapper, Session session,
                                  AccountManager accountManager,
                                  BucketsManager bucketsManager,
                                  SearchMetadataManager searchMetadataManager,
                                  SearchManager searchManager,
                                  AnalyticsLogger analyticsLogger,
                                  NetworkManager networkManager,
                                  MyJobsManager myJobsManager,
                                  CategoriesManager categoriesManager,
                                  LocalitiesManager localitiesManager,
                                  SearchesStoreManager searchesStoreManager,
                                  ProcessLocationDelegate processLocationDelegate,
                                  ProcessCategoriesDelegate processCategoriesDelegate,
                                  AuthManager authManager
                                  ) {
        // The base presenter receives the shared collaborators; this class keeps only the ones it
        // uses directly. authManager is also kept here for the login checks below.
        super(sharedPreferences, objectMapper, wrapper, session, bucketsManager, networkManager, myJobsManager, authManager);
        this.context = context;
        this.userPreferences = userPreferences;
        this.appConfig = appConfig;
        this.accountManager = accountManager;
        this.searchMetadataManager = searchMetadataManager;
        this.searchManager = searchManager;
        this.analyticsLogger = analyticsLogger;
        this.categoriesManager = categoriesManager;
        this.localitiesManager = localitiesManager;
        this.searchesStoreManager = searchesStoreManager;

        this.processLocationDelegate = processLocationDelegate;
        this.processCategoriesDelegate= processCategoriesDelegate;
        this.authManager = authManager;
    }

    @Override
    public void onDestroy() {
        // The running search is cancelled first, so that isFetching is also reset.
        cancelCurrentSearch();
        disposables.clear();
    }

    /**
     * Sets up the query this screen shows. The member id given here is later copied into
     * searchInfo by fetchNextPage, but only when it is non-null.
     */
    public void updateSearchDetails(SearchInfo searchInfo, boolean overrideRecentSearch,
                                    String memberId, String title, boolean displaySwipeTutorial) {
        this.searchInfo = searchInfo;
        this.overrideRecentSearch = overrideRecentSearch;
        this.memberId = memberId;

        // Saving at once means the request as it stands now is stored, before any paging fields
        // are added.
        if (overrideRecentSearch) {
            Timber.d("Saving search info");
            JsonSerializerInfo.writeAsync
                    (objectMapper, sharedPreferences, SearchInfo.class, searchInfo);
        }

        // The order matters: shouldShowSwipeTutorial updates a stored open counter, so it only
        // runs, and only counts an open, when the caller asked for the swipe tutorial.
        if (displaySwipeTutorial && shouldShowSwipeTutorial()) {
            tutorialType = SearchResultsTutorialType.SWIPE;
        }

        // Metadata is read only while no sort options are held, so repeat calls on the same
        // presenter skip the load.
        if (sortOptions.isEmpty()) {
            disposables.add(searchMetadataManager.readSearchMetaData()
                    .compose(RxUtil.applySchedulers())
                    .subscribe(
                            searchMetaData -> {
                                Timber.d("Available sort options retrieved");
                                // Clearing first keeps the list to one copy of the options
                                // returned by this read.
                                sortOptions.clear();
                                sortOptions.addAll(searchMetaData.getSortOptions());
                                supportedSearchParameters.addAll(searchMetaData.getSearchParameters());
                                // The result arrives later on the scheduler set by
                                // RxUtil.applySchedulers, so the view may be gone by then.
                                if (getView() != null) {
                                    getView().updateToolbarActions();
                                }
                            },
                            throwable -> Timber.e(throwable, "Error retrieving sort options")
                    ));
        }

        // This runs straight away rather than in the callback, so the view must be attached when
        // this method is called.
        getView().showMemberListingsIndicator();
    }

    /**
     * Chip labels need category names. With a cached category list the chips are built at once;
     * otherwise categories are fetched, the emitted items are ignored, and the chips are built on
     * completion. On error the chips are left as they were and the error is only logged.
     */
    public void populateSearchChips(){
        if(categoriesManager.isCategoriesCacheAvailable())
            updateSearchChips();
        else
            disposables.add(categoriesManager.retrieveCategories()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(categories -> { },
                            throwable -> Timber.e(throwable, "Error retrieving categories"),
                            () -> {
                                // The fetch completes on the main thread, after the view may have
                                // been detached.
                                if (getView() != null) {
                                    updateSearchChips();
                                }
                            }));

    }

    private void updateSearchChips() {
        // Rebuilds the chip model from searchInfo and fills in labels from metadata, localities
        // and categories. blockingFirst holds the calling thread until the metadata emits.
        Search baseSearch = SearchInfoUtils.toSearch(searchInfo, SearchType.RECENT_SEARCH, null, "");
        SearchUtils.toSearchWithLabels(baseSearch, context, searchMetadataManager.readSearchMetaData().blockingFirst(), localitiesManager, categoriesManager);
        search = baseSearch;
        getView().updateSearchChips(search);
    }

    /**
     * Suggestions picked from history send an analytics click; typed keywords do not. Both kinds
     * then restart the search.
     */
    public void onSearchKeywordChange(String keyword, boolean fromHistory) {
        if(fromHistory) {
            analyticsLogger.sendClickEvent("refineSearch", "search-keyword-select-suggestion");
        }
        search.setKeyword(keyword);
        // The keyword goes into both models so the chip text and the request agree.
        SearchInfoUtils.updateKeyword(this.searchInfo, keyword);
        getView().showLoading();
        refreshList();
    }

    public void onClickLocationChip(){
        // With no region selected yet, an empty parameter is passed so the sheet opens with
        // nothing selected.
        SearchParameter searchParameter = searchInfo.hasSearchParameterInfoFor("region")
                ? searchInfo.<SearchParameterInfo>getAttributeInfo("region").getSearchParameter()
                : new SearchParameter();
        getView().openLocationRefineSheet(searchParameter, searchInfo);
    }

    public void onClickCategoryChip(){
        // Same as the location chip, but for the "category" parameter.
        SearchParameter searchParameter = searchInfo.hasSearchParameterInfoFor("category")
                ? searchInfo.<SearchParameterInfo>getAttributeInfo("category").getSearchParameter()
                : new SearchParameter();
        getView().openCategoryRefineSheet(searchParameter, searchInfo);
    }

    public void onChangeSelectedLocations(List<BaseSelectableItem> selectedLocations) {
        // The delegate writes the selection into both searchInfo and search. The list is restarted
        // before the chips are redrawn from the updated search.
        processLocationDelegate.applySelectedLocation(selectedLocations, searchInfo, search);
        getView().showLoading();
        refreshList();
        getView().updateSearchChips(search);
    }

    public void onChangeSelectedCategories(List<BaseSelectableItem> selectedCategories) {
        // The categories manager is passed so the delegate can resolve the selected category
        // items.
        processCategoriesDelegate.applySelectedCategories(categoriesManager, selectedCategories, searchInfo, search);
        getView().showLoading();
        refreshList();
        getView().updateSearchChips(search);
    }

    /**
     * Builds the pay sheet from the metadata parameters whose mutual exclusion group is "Pay". In
     * metadata order, the first match becomes the minimum and the second the maximum. Any current
     * pay selection is passed so the sheet can preselect it, along with the group id of the
     * minimum parameter.
     */
    public void onClickPayChip(){
        SearchParameter minSearchParameter = null;
        SearchParameter maxSearchParameter = null;
        // Pay ranges are stored under the group id "Pay" (see updateRangeChangedAndPerformSearch),
        // so that key is looked up here.
        SearchParameterRangeInfo searchParameterRangeInfo = searchInfo.hasSearchParameterInfoFor("Pay")
                ? (SearchParameterRangeInfo) searchInfo.getAttributeInfo("Pay")
                : null;
        if(supportedSearchParameters.isEmpty()){
            supportedSearchParameters.addAll(searchMetadataManager.readSearchMetaData().blockingFirst().getSearchParameters());
        }
        // Counts the matches. For example, with parameters A, B(Pay), C(Pay), D(Pay), B becomes
        // min, C becomes max, and the loop stops before D.
        int i = 0;
        for (SearchParameter searchParameter : supportedSearchParameters) {
            if(i==2) break;
            if(!StringUtil.isEmpty(searchParameter.getMutualExclusionGroup()) && searchParameter.getMutualExclusionGroup().equals("Pay")){
                if(minSearchParameter == null) {
                    minSearchParameter = searchParameter;
                    setOptionsForSelectedRange(minSearchParameter, searchParameterRangeInfo);
                    i++;
                } else if (maxSearchParameter == null){
                    maxSearchParameter = searchParameter;
                    setOptionsForSelectedRange(maxSearchParameter, searchParameterRangeInfo);
                    i++;
                }
            }
        }
        getView().openPayRefineSheet(minSearchParameter, maxSearchParameter, searchParameterRangeInfo, minSearchParameter.getMutualExclusionGroup());
    }

    /**
     * Copies a parameter's option list into the stored range info, but only when that info was
     * saved for this same parameter name. The range info is thus brought up to date with the
     * current metadata options.
     */
    private void setOptionsForSelectedRange(SearchParameter searchParameter, SearchParameterRangeInfo searchParameterRangeInfo){
        if(searchParameterRangeInfo != null && searchParameterRangeInfo.getSearchParameterName().equals(searchParameter.getName())){
            searchParameterRangeInfo.setSearchParameterValues(searchParameter.getOptions());
        }
    }
    public void updateRangeChangedAndPerformSearch(AttributeInfo info) {
        // Min and max both belong to one group, so both are written under the same group key and
        // each change replaces the whole range.
        String groupId = info.getSearchParameter().getMutualExclusionGroup();
        // The range is stored under its mutual exclusion group id.
        searchInfo.putAttributeInfo(groupId, info);
        // Only pay ranges feed the chip model's salary fields. The display string is built from
        // metadata using the values just read back from searchInfo.
        if (groupId.equals("Pay")) {
            search.setSalaryMin(SearchInfoUtils.getMinSalary(searchInfo));
            search.setSalaryMax(SearchInfoUtils.getMaxSalary(searchInfo));
            search.setPayFrequency(SearchInfoUtils.getSalaryFrequency(searchInfo));
            search.setSalaryDisplayString(SearchMetaDataUtils.getSalaryDisplayString(
                    searchMetadataManager.readSearchMetaData().blockingFirst(), context, search.getSalaryMin(),
                    search.getSalaryMax(), search.getPayFrequency()));
        }
        getView().updateSearchChips(search);
        getView().showLoading();
        refreshList();
    }

    public void updateJobTypeAndPerformSearch(AttributeInfo info) {
        // Job type selections are keyed by parameter name, unlike ranges, which are keyed by their
        // group.
        searchInfo.putAttributeInfo(info.getSearchParameterName(), info);
        search.setJobType(SearchInfoUtils.getJobTypeString(searchInfo));
        getView().updateSearchChips(search);
        getView().showLoading();
        refreshList();
    }

    /**
     * Opens the job type sheet for the parameter named "type". Its current selections are passed
     * in, or an empty list when none were made.
     */
    public void onClickJobTypeChip(){
        if(supportedSearchParameters.isEmpty()){
            supportedSearchParameters.addAll(searchMetadataManager.readSearchMetaData().blockingFirst().getSearchParameters());
        }

        SearchParameter searchParameter = null;
        for (SearchParameter sp : supportedSearchParameters) {
            if(sp.getName().equals("type")) {
                searchParameter = sp;
                break;
            }
        }
        List<String> selectedJobTypes = new ArrayList<>();
        if(searchInfo.hasSearchParameterInfoFor(searchParameter.getName())){
           SearchParameterInfo  selectedSearchParameter = (SearchParameterInfo) searchInfo.getAttributeInfo(searchParameter.getName());
           selectedJobTypes = selectedSearchParameter.getSelectedOptions();
        }
        getView().openJobTypeRefineSheet(searchParameter, selectedJobTypes);
    }

    /**
     * Empties both models and the keyword box, then searches again with no filters.
     */
    public void onClickResetAll(){
        searchInfo.clear();
        search.clear();
        getView().updateSearchChips(search);
        getView().resetKeyword();
        getView().showLoading();
        refreshList();
    }

    public void onStop() {
        // Only searches without a member id are saved to the local searches store. The save runs
        // on the io scheduler and its failures are just logged.
        if(StringUtil.isEmpty(searchInfo.getMemberId())){
            Disposable disposable = searchesStoreManager.saveSearch(search)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnError(error -> Timber.e("Error while adding the search to searchStoreDb"))
                    .subscribe();
            disposables.add(disposable);
        }
    }

    /**
     * Either starts a fresh search from page 1 or, when listings are already held and no clear was
     * asked for, redraws them without a network call.
     */
    @Override
    public void performSearch(boolean clearExisting) {

        // For a logged-in user on a fresh search, the watchlist and discarded buckets are reloaded
        // in the background, probably so the watch and discard states used by the toggles below
        // are current. Their results aren't used here.
        if (authManager.isLoggedIn() && clearExisting) {
                disposables.add(bucketsManager.retrieveAllWatchlist()
                .subscribe(result -> { },
                        throwable -> Timber.e(throwable, "Error retrieving watchlist")));
                disposables.add(bucketsManager.retrieveAllDiscarded()
                .subscribe(result -> { },
                        throwable -> Timber.e(throwable, "Error retrieving discarded listings")));

        }

        // Stops a second page load while one is running. For example, a scroll that calls
        // performSearch(false) during a page 2 request returns here. A clearing search goes on and
        // cancels the running one.
        if ((isFetching && !clearExisting)) {
            Timber.i("Already fetching page " + nextPageIndex + ", previousPage :: " + previousPageIndex);
            return;
        }

        // The fresh path also resets the show-all flags, so a new search starts by hiding
        // discarded listings.
        if (listings.isEmpty() || clearExisting) {
            getView().showLoading();
            getView().dismissAnyPendingDiscardListingPrompts();
            nextPageIndex = 1;
            requestAllJobs = false;
            showAllJobs = false;
            bucketDate = null;
            reset();
            cancelCurrentSearch();
            fetchNextPage();
        } else {
            // Redraws from the presenter's cached listings, for example when a view is reattached,
            // and keeps the current page position.
            getView().clearListings();
            getView().addListings(listings, totalItemsCount);
            showEmptyStateOrContent();
            updateTotalNumberOfListingsCount();
        }
    }

    @Override
    protected void updateTotalNumberOfListingsCount() {
        super.updateTotalNumberOfListingsCount();
        // The sort label is only updated when there are results, and it is found by matching the
        // option value against the loaded sort options.
        if (totalItemsCount != 0) {
            getView().updateSortCtaLabel(getSortOptionDisplay(searchInfo.getSortOption().getValue()));
        }
    }

    @Override
    public void refreshList() {
        // Keeps the user's current choice about showing discarded listings.
        refreshList(showAllJobs);
    }

    /**
     * Restarts from page 1 with both flags set to the argument. Unlike performSearch it does not
     * call reset(); old listings are cleared when the page 1 response arrives and the subscriber
     * calls reset().
     */
    public void refreshList(boolean showAllJobs) {
        getView().dismissAnyPendingDiscardListingPrompts();
        // Clears the earlier error flag so paging can go on after a failed page.
        hasEncounteredErrorFetchingPage = false;
        this.showAllJobs = showAllJobs;
        requestAllJobs = showAllJobs;
        bucketDate = null;
        nextPageIndex = 1;
        cancelCurrentSearch();
        fetchNextPage();
    }

    @Override
    public void fetchNextPage() {

        Timber.i("Fetching page " + nextPageIndex + ", previousPage :: " + previousPageIndex);

        isFetching = true;

        searchInfo.setRequestSuperFeatures(true);
        searchInfo.setRequestAllJobs(requestAllJobs);
        searchInfo.setBucketDate(bucketDate);
        searchInfo.setResultsPerPage(resultsPerPage);
        searchInfo.setPageNumber(nextPageIndex);
        // A null memberId leaves any member id already in searchInfo unchanged.
        if (memberId != null) {
            searchInfo.setMemberId(memberId);
        }

        doSearch();
    }

    @Override
    public boolean shouldHideDiscardedListings() {
        // Discarded jobs are hidden unless the user chose to show all jobs.
        return !showAllJobs;
    }

    public void promptChangeSortOrder() {

        // The tap is logged with the current search even when the sort options haven't loaded and
        // nothing is shown.
        AnalyticsBundle.Builder bundleBuilder = new AnalyticsBundle.Builder();
        bundleBuilder.setSearchInfo(searchInfo);
        analyticsLogger.sendButtonClickEvent("searchResults", "toolbar-sort", bundleBuilder.build());

        if (!sortOptions.isEmpty()) {
            getView().showSortOptions(sortOptions, searchInfo.getSortOption());
        }
    }

    /**
     * Applies a new sort to both models, saves the request if overrideRecentSearch is set, and
     * reloads from page 1.
     */
    public void changeSortOrder(SortOption sortOption) {
        AnalyticsBundle.Builder bundleBuilder = new AnalyticsBundle.Builder();
        bundleBuilder.putString("sortOrder", sortOption.getValue());
        analyticsLogger.sendButtonClickEvent("sort", "action-confirm", bundleBuilder.build());

        reset();
        searchInfo.setSortOption(sortOption);

        search.setSortOption(sortOption);

        if (overrideRecentSearch) {
            Timber.d("Saving search info");
            JsonSerializerInfo
                    .writeAsync(objectMapper, sharedPreferences, SearchInfo.class, searchInfo);
        }

        getView().showLoading();
        refreshList();
    }

    public void onSortPopUpDimissed() {
        // Resets the label to the active sort, which matters when the pop-up closes without a
        // choice.
        getView().updateSortCtaLabel(
                getSortOptionDisplay(searchInfo.getSortOption().getValue()));
    }

    public boolean isFavourited() {
        // favouriteId comes from the page 1 response or from addFavourite; null or empty means the
        // search is not a favourite.
        return !StringUtil.isEmpty(favouriteId);
    }

    /***** Watchlisting *****/
    public void toggleWatchlist(int position, ListingCompact listing, boolean fromSwipe) {
        if (authManager.isNotLoggedIn()) {
            getView().promptLoginToWatchlist(position);
        } else {
            if (fromSwipe && bucketsManager.getWatchlistModel().exists(listing.listingId()))
                return;

            if(listing.isOnWatchList()) {
                unwatchlistListing(position, listing);
            } else {
                watchlistListing(position, listing);
            }
        }
    }

    @Override
    public void reset() {
        // Also clears the super featured id, so the next page 1 response can set a new one.
        super.reset();
        superFeatureListingId = null;
    }

    /***** Discarding *****/
    public void toggleDiscard(int position, ListingCompact listing, boolean fromSwipe) {
        if (authManager.isNotLoggedIn()) {
            getView().promptLoginToDiscard(position);
        } else {
            if (fromSwipe && bucketsManager.getDiscardedModel().exists(listing.listingId())) {
                removeDiscardedListing(position, true);
                return;
            }
            if(listing.isOnDiscard()){
                undiscardListing(position, listing);
                removeDiscardedListing(position, false);
            } else {
                if (shouldHideDiscardedListings()) {
                    getView().promptDiscardListing(position);
                } else {
                    discardListing(position, listing);
                }
                removeDiscardedListing(position, shouldHideDiscardedListings());
            }
        }
    }

    /***** Discarding *****/
    public void undoDiscardListing(int position, ListingCompact listing){
        // The bucket is checked first, so undo also works when the discard was never sent, as on
        // the prompt path of toggleDiscard.
        if(bucketsManager.getDiscardedModel().exists(listing.listingId())) {
            undiscardListing(position, listing);
        }
        addDiscardedListingBack(position, listing);
    }

    /***** Discarding *****/
    public void removeAndPromptDiscardedListing(int position){
        if (shouldHideDiscardedListings()) {
            getView().promptDiscardListing(position);
        }
        removeDiscardedListing(position, shouldHideDiscardedListings());
    }

    /***** Discarding *****/
    private void removeDiscardedListing(int position, boolean showEmptyState) {
        getView().onListingUpdated(position, showEmptyState);
        if (showEmptyState) {
            totalItemsCount--;
            getView().updateTotalNumberOfListingsCount(false, totalItemsCount);
        }
        if (totalItemsCount == 0) {
            getView().showAllDiscardedEmptyState(totalItemsCount);
        }
    }

    /***** Discarding *****/
    private void addDiscardedListingBack(int position, ListingCompact listing){
        getView().onListingAdded(position, listing);
        totalItemsCount++;
        getView().updateTotalNumberOfListingsCount(false, totalItemsCount);
        if(totalItemsCount == 1){
            showEmptyStateOrContent();
        }
    }

    /**
     * For SWIPE, the first swipe moves INTRODUCTION to SUCCESS and stores show_tutorial as false,
     * and a later swipe moves SUCCESS to DONE. For PROFILE, one swipe ends the tutorial and adds
     * one to the dismiss count that doSearch compares against 3. Any other type does nothing.
     */
    public void handleTutorialSwiped(int index) {
        switch (tutorialType) {
            case SWIPE:
                if (tutorialState == SearchResultsTutorialState.INTRODUCTION) {
                    tutorialState = SearchResultsTutorialState.SUCCESS;
                    SharedPreferencesHelper.setBoolean(sharedPreferences, "show_tutorial", false);

                    getView().onTutorialUpdated(index, tutorialState);

                    AnalyticsBundle.Builder bundleBuilder = new AnalyticsBundle.Builder();
                    bundleBuilder.putString("reason", "swipe-tutorial");
                    bundleBuilder.setSearchInfo(searchInfo);
                    analyticsLogger.sendEvent("hideSearchResultsTutorial", bundleBuilder.build());
                } else if (tutorialState == SearchResultsTutorialState.SUCCESS) {
                    tutorialState = SearchResultsTutorialState.DONE;

                    getView().onTutorialDone(index, tutorialState);

                    AnalyticsBundle.Builder bundleBuilder = new AnalyticsBundle.Builder();
                    bundleBuilder.putString("reason", "tutorial-done");
                    bundleBuilder.setSearchInfo(searchInfo);
                    analyticsLogger.sendEvent("hideSearchResultsTutorial", bundleBuilder.build());
                }
                break;
            case PROFILE:
                tutorialState = SearchResultsTutorialState.DONE;
                userPreferences.setProfileTutorialDismissedInCurrentSession(true);
                userPreferences.setProfileTutorialDismissCount(
                        userPreferences.getProfileTutorialDismissCount() + 1);
                getView().onTutorialDone(index, tutorialState);
                analyticsLogger.sendSwipeEvent("searchResults", "swipe-tutorial-profile");
                break;
            default:
                break;
        }
    }

    /**
     * Only stores the flag and logs the reason; tutorialState is left as it is.
     */
    public void markSwipeTutorialDone() {
        switch (tutorialType) {
            case SWIPE:
                SharedPreferencesHelper.setBoolean(sharedPreferences, "show_tutorial", false);

                AnalyticsBundle.Builder bundleBuilder = new AnalyticsBundle.Builder();
                bundleBuilder.putString("reason", "swipe-listing");
                bundleBuilder.setSearchInfo(searchInfo);
                analyticsLogger.sendEvent("hideSearchResultsTutorial", bundleBuilder.build());

                break;
            default:
                break;
        }
    }

    /**
     * Logged-out users are asked to log in. Otherwise the favourite sheet gets either a Search
     * built from the current request (when not yet a favourite) or the stored favourite looked up
     * by id.
     */
    public void toggleFavouriteSearch(){

        if(authManager.isNotLoggedIn()) {
            getView().promptLoginToFavourite();
            return;
        }

        Search originalFavouriteSearch = ( StringUtil.isEmpty(favouriteId) ) ? SearchInfoUtils.toSearch(searchInfo, SearchType.RECENT_SEARCH, EmailFrequency.UNKNOWN, favouriteId) : searchesStoreManager.getFavouriteSearch(favouriteId);
        getView().openUpdateFavouriteSheet(favouriteId, favouriteType, searchInfo, originalFavouriteSearch);

    }

    /**
     * Only the id and type are kept; the email frequency passed here is not stored by the
     * presenter.
     */
    public void addFavourite(String favouriteId, FavouriteType favouriteType, EmailFrequency emailFrequency) {
        this.favouriteId = favouriteId;
        this.favouriteType = favouriteType;
        if(getView() != null) getView().updateToolbarActions();
    }

    public void changeFavouriteEmailFrequency(EmailFrequency emailFrequency) {
        if(getView() != null) getView().updateToolbarActions();
    }

    public void removeFavourite() {
        this.favouriteId = null;
        this.favouriteType = null;
        if(getView() != null) getView().updateToolbarActions();
    }

    /***** Utility methods *****/


    private static void removeFirstListingWithId(List<Listing> listings, String id) {
        Iterator<Listing> listingsIterator = listings.iterator();
        while (listingsIterator.hasNext()) {
            Listing l = listingsIterator.next();
            if (l.getListingId().equals(id)) {
                listingsIterator.remove();
                break;
            }
        }
    }

    /**
     * Disposing stops a late response from adding its page. Clearing isFetching lets the next
     * fetchNextPage pass the guard in performSearch.
     */
    private void cancelCurrentSearch() {
        if (currentSearchSubscription != null && !currentSearchSubscription.isDisposed()) {
            currentSearchSubscription.dispose();
        }
        isFetching = false;
    }

    private void doSearch() {
        // The stored value may be null when the profile hasn't been checked yet; null counts as
        // having no profile here.
        Boolean hasJobsProfile = userPreferences.getHasJobsProfile();

        // The profile tutorial is only offered when no other tutorial is active, the user has no
        // profile yet, the card is enabled and it hasn't been dismissed too often
        boolean fetchForProfileTutorial = (tutorialType == SearchResultsTutorialType.NONE
                || tutorialType == SearchResultsTutorialType.PROFILE)
                && userPreferences.getShouldShowProfileTutorial()
                && (hasJobsProfile == null || !hasJobsProfile)
                && appConfig.getProfile().isProfileSearchResultsCardEnabled()
                && !userPreferences.getProfileTutorialDismissedInCurrentSession()
                && userPreferences.getProfileTutorialDismissCount() < 3;

        // Built before the branch so both paths run the same search. Nothing is sent until it is
        // subscribed to.
        Observable<Response<SearchResponse>> searchResultsObservable = createSearchResultsObservable();

        // For a logged-in user, the search waits on a profile check: look up the jobs profile id,
        // test whether that profile is active (false when there is no id), store the result, then
        // switch to the search. subscribeWith returns the observer, which is a DisposableObserver,
        // hence the cast.
        if (fetchForProfileTutorial && authManager.isLoggedIn()) {
            currentSearchSubscription = (Disposable) accountManager.retrieveJobsProfileId()
                    .flatMap((Function<Optional<Integer>, SingleSource<Boolean>>) jobsProfileIdOptional -> {
                        if (jobsProfileIdOptional.isPresent()) {
                            return accountManager.isJobsProfileActive(jobsProfileIdOptional.get());
                        } else {
                            return Single.just(false);
                        }
                    })
                    .flatMapObservable(isJobsProfileActive -> {
                        userPreferences.setHasJobsProfile(isJobsProfileActive);
                        if (isJobsProfileActive) {
                            // An active profile turns the profile tutorial off for future
                            // searches.
                            userPreferences.setShouldShowProfileTutorial(false);
                        } else {
                            // No active jobs profile, so offer the profile tutorial
                            tutorialType = SearchResultsTutorialType.PROFILE;
                        }
                        return searchResultsObservable;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(createSearchResultsSubscriber());
        } else {
            // Logged-out users get the profile tutorial without a profile lookup, since the
            // conditions above are enough.
            if (fetchForProfileTutorial) {
                tutorialType = SearchResultsTutorialType.PROFILE;
            }
            currentSearchSubscription = (Disposable) searchResultsObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(createSearchResultsSubscriber());
        }

    }

    /* Shows the results, or the empty state that fits why there are none to show */
    @Override
    protected void showEmptyStateOrContent() {
        // Three outcomes when nothing normal is visible. With zero results it shows the plain
        // empty state, or the profile empty state if the user is known to have no jobs profile. If
        // the retry found only discarded jobs, it shows the all-discarded state, or the profile
        // empty state. For example, a retry returning 3 jobs with showAllJobs false and
        // hasJobsProfile null gives showAllDiscardedEmptyState(3).
        if (totalItemsCount == 0 //if no normal search results
                || ((totalItemsCount > 0) && (requestAllJobs) && (!showAllJobs))) /* only discarded listings were
           returned, after requestAllJobs was set because the first search returned no listings */ {

            Boolean hasJobsProfile = userPreferences.getHasJobsProfile();

            if (hasJobsProfile == null || hasJobsProfile) {
                if (totalItemsCount == 0) {
                    getView().showEmptyState();
                } else {
                    getView().showAllDiscardedEmptyState(totalItemsCount);
                }
            } else {
                getView().showProfileEmptyState();
            }
        } else {
            getView().showContent();
        }
    }

    public SearchResultsTutorialType getTutorialType() {
        return tutorialType;
    }

    public SearchResultsTutorialState getTutorialState() {
        return tutorialState;
    }

    private boolean shouldShowSwipeTutorial() {

        // Defaults to true, so a fresh install shows the tutorial.
        boolean result = SharedPreferencesHelper.getBoolean(sharedPreferences, "show_tutorial", true);

        if (result) {
            // Counts opens while the tutorial is still enabled. The first call stores 1 and
            // returns true; the second stores 2, disables the flag and logs why, but still returns
            // true; the third returns false.
            int count = SharedPreferencesHelper.getInt(sharedPreferences, "search_results_open_count_before_tutorial", 0) + 1;
            SharedPreferencesHelper.setInt(sharedPreferences, "search_results_open_count_before_tutorial", count);

            if (count >= 2) {
                SharedPreferencesHelper.setBoolean(sharedPreferences, "show_tutorial", false);

                AnalyticsBundle.Builder bundleBuilder = new AnalyticsBundle.Builder();
                bundleBuilder.putString("reason", "search-ran-twice");
                bundleBuilder.setSearchInfo(searchInfo);
                analyticsLogger.sendEvent("hideSearchResultsTutorial", bundleBuilder.build());
            }
        }

        return result;
    }

    /**
     * Wraps the search in a one-time retry. A failed response is passed on unchanged, so the
     * subscriber reports it.
     */
    private Observable<Response<SearchResponse>> createSearchResultsObservable() {
        return searchManager.searchJobs(searchInfo)
                .flatMap(responseFirstSearch -> {

                    if (!responseFirstSearch.isSuccessful()) {
                        return Observable.just(responseFirstSearch);
                    }

                    final int totalCount = responseFirstSearch.body().getTotalCount();

                    // The retry happens only when the request was not already for all jobs, so it
                    // runs at most once and never when the user is already showing all. It also
                    // sets requestAllJobs, which later drives the all-discarded empty state.
                    if (totalCount == 0 && !requestAllJobs /* only retry once */) {
                        // If there are no results, perform a 2nd search to find all jobs,
                        // in case there _are_ results
                        requestAllJobs = true;
                        searchInfo.setRequestAllJobs(true);
                        return searchManager.searchJobs(searchInfo)
                                .observeOn(AndroidSchedulers.mainThread());
                    } else {
                        return Observable.just(responseFirstSearch);
                    }
                });
    }

    /**
     * Applies each response to the presenter. Page 1 resets state and reads the search-level
     * details; every page advances the index, strips the super featured duplicate and appends its
     * listings.
     */
    private DisposableObserver<Response<SearchResponse>> createSearchResultsSubscriber() {
        return new DisposableObserver<Response<SearchResponse>>() {
            @Override
            public void onNext(Response<SearchResponse> response) {

                // Responses that arrive after the view detaches are dropped, with no state change.
                if (getView() == null) {
                    return;
                }

                if (!response.isSuccessful()) {
                    Timber.w("Search results response was not successful");
                    // A non-success HTTP response is wrapped in an HttpException and takes the
                    // same error path as a network failure.
                    onSearchCompletedWithError(new HttpException(response));
                    return;
                }

                List<ListingCompact> listingsOnThisPage = new ArrayList<>();

                SearchResponse searchResponse = response.body();


                // First page: reset state and pick up the search-level details
                if (searchResponse.getPage() == 1) {
                    getView().updateTutorialType(tutorialType, tutorialState);
                    reset();

                    // Only the first super featured listing is used. It goes first in this page's
                    // list and is marked with the true flag passed to createFrom.
                    List<Listing> superFeaturedListings = searchResponse.getSuperFeaturedListings();
                    if (superFeaturedListings != null && !superFeaturedListings
                            .isEmpty()) {
                        Listing superFeaturedListing = superFeaturedListings.get(0);
                        superFeatureListingId = superFeaturedListing.getListingId();
                        listingsOnThisPage
                                .add(ListingCompact.createFrom(superFeaturedListing, true));
                    }

                    totalItemsCount = searchResponse.getTotalCount();

                    // The favourite type is only parsed when an id is present, so a non-favourite
                    // response leaves the previous type in place.
                    favouriteId = searchResponse.getFavouriteId();
                    if(!StringUtil.isEmpty(favouriteId)){
                        favouriteType = FavouriteType.fromInt(Integer.valueOf(searchResponse.getFavouriteType()));
                    }
                    getView().updateToolbarActions();

                    // The server date is kept so later pages, via fetchNextPage, ask for results
                    // as of the moment page 1 was served.
                    String dateHeaderString = response.headers().get("Date");
                    if (!StringUtil.isEmpty(dateHeaderString)) {
                        bucketDate = DateUtil.convertHttpHeaderDateToHttpGetDate(dateHeaderString);
                    }
                }

                // For example, after page 1 arrives previousPageIndex is 1 and nextPageIndex is 2,
                // ready for the next fetchNextPage.
                previousPageIndex = nextPageIndex;
                nextPageIndex++;
                // Stored on the request so goToJobDetails can pass the query id along.
                searchInfo.setSearchQueryId(searchResponse.getSearchQueryId());

                updateTotalNumberOfListingsCount();

                List<Listing> listings = searchResponse.getListings();
                removeFirstListingWithId(listings, superFeatureListingId);
                listingsOnThisPage.addAll(ListingCompact.createFrom(listings));

                // Qualified to tell the presenter's cached list apart from the local listings
                // variable just above.
                SearchResultsPresenter.this.listings.addAll(listingsOnThisPage);

                getView().addListings(listingsOnThisPage, totalItemsCount);

                onSearchSuccessfullyCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // Stream errors, such as IO failures or a failed profile lookup, are logged and
                // passed to the same handler as HTTP errors.
                Timber.w(e, "Error retrieving search results");
                onSearchCompletedWithError(e);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * View contract for this screen, on top of the base results view. All calls come from the main
     * thread through the schedulers used above.
     */
    public interface SearchResultsView extends BaseSearchResultsView {

        void openPayRefineSheet(SearchParameter minSearchParameter, SearchParameter maxSearchParameter, SearchParameterRangeInfo searchParameterRangeInfo, String groupId);

        void openLocationRefineSheet(SearchParameter searchParameter, SearchInfo searchInfo);
        void openCategoryRefineSheet(SearchParameter searchParameter, SearchInfo searchInfo);

        void openJobTypeRefineSheet(SearchParameter searchParameter, List<String> selectedTypes);

        void updateSearchChips(Search search);

        void showProfileEmptyState();

        void promptLoginToDiscard(int position);

        void dismissAnyPendingDiscardListingPrompts();

        void promptDiscardListing(int position);


        void promptLoginToWatchlist(int position);

        void promptLoginToFavourite();

        void showAllDiscardedEmptyState(int totalDiscarded);

        void onTutorialDone(int position, SearchResultsTutorialState tutorialState);

        void onTutorialUpdated(int position, SearchResultsTutorialState tutorialState);

        /**
         * Open the signup wizard
         */
        void openProfileWizard();

        void updateSortCtaLabel(String label);

        void showSortOptions(ArrayList<SortOption> sortableFilters,
                             SortOption currentSortOption);

        void updateToolbarActions();

        void showMemberListingsIndicator();

        void updateTutorialType(SearchResultsTutorialType tutorialType, SearchResultsTutorialState tutorialState);

        void openUpdateFavouriteSheet(String favouriteId, FavouriteType favouriteType, SearchInfo searchInfo, Search search);

        void resetKeyword();
    }

    /**
     * Counts a dismissal toward the limit of 3 checked in doSearch and hides the tutorial for the
     * rest of this session.
     */
    public void dismissProfileTutorial(int position) {
        analyticsLogger.sendButtonClickEvent("searchResults", "button-tutorial-profile-dismiss");

        userPreferences.setProfileTutorialDismissedInCurrentSession(true);
        userPreferences.setProfileTutorialDismissCount(
                userPreferences.getProfileTutorialDismissCount() + 1);
        tutorialState = SearchResultsTutorialState.DONE;
        getView().onTutorialDone(position, tutorialState);
    }

    /**
     * Logs the tap before handing navigation to the view.
     */
    public void openCreateProfile() {
        analyticsLogger.sendButtonClickEvent("searchResults", "button-tutorial-profile-open");

        getView().openProfileWizard();
    }

    /**
     * Linear match on option value. It returns an empty string when the options aren't loaded or
     * no value matches.
     */
    private String getSortOptionDisplay(String sortOptionValue) {
        for (SortOption sortOption : sortOptions) {
            if (sortOption.getValue().equals(sortOptionValue)) {
                return sortOption.getDisplay();
            }
        }
        return "";
    }

    @Override
    protected void goToJobDetails(ListingCompact listing) {
        // The query id saved from the last response links the details screen to the search.
        getView().goToJobDetails(listing, searchInfo.getSearchQueryId());
    }

}
