/*
 * Shows one job listing: newInstance packs the listing id, title, optional discard flag and search
 * query id into arguments, and every onStart asks the presenter to load the listing with them. The
 * presenter pushes results back through the view callbacks (loading, listing, empty state, errors,
 * applied indicator). Watchlist, discard, apply and share clicks go to the presenter; when login
 * or another activity is needed, the fragment starts it with a request code, and onActivityResult
 * routes the return back to the presenter. Changes are reported to the calling activity through
 * one shared result intent. EventBus events keep the photo position and the watchlist and discard
 * state in step with other screens, and a custom layout manager scrolls so a target lands a third
 * of the way down the list.
 */
package nz.co.fenrevel.jobs.feature.listing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.util.IntentUtil;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.analytics.AnalyticsBundle;
import nz.co.fenrevel.jobs.apply.feature.JobApplicationRouterActivity;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationActivity;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.event.DiscardListingStateChangedEvent;
import nz.co.fenrevel.jobs.event.WatchlistListingStateChangedEvent;
import nz.co.fenrevel.jobs.feature.listing.di.ListingDetailsComponent;
import nz.co.fenrevel.jobs.feature.listing.viewholder.ApplicationInstructionSection;
import nz.co.fenrevel.jobs.feature.listing.viewholder.OtherOptionsSection;
import nz.co.fenrevel.jobs.feature.listing.viewholder.PhotosVideoSection;
import nz.co.fenrevel.jobs.helper.LoginHelper;
import nz.co.fenrevel.jobs.ui.activity.base.BaseActivity;
import nz.co.fenrevel.jobs.ui.dialog.generic.MessageDialogFragment;
import nz.co.fenrevel.jobs.ui.fragment.base.BaseFragment;
import nz.co.fenrevel.jobs.util.IntentCommons;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Acts as the presenter's view, as the listener for the adapter's photo, apply and other-options
 * sections, and as the listener for message dialog buttons, so callbacks from all of these arrive
 * here and are forwarded to the presenter or turned into activity launches.
 */
@SuppressLint("NonConstantResourceId")
public class ListingDetailsFragment extends BaseFragment implements ListingDetailsPresenter.ListingDetailsView,
        PhotosVideoSection.PhotoVideoClickListener,
        ApplicationInstructionSection.ApplyForJobClickListener,
        OtherOptionsSection.OtherOptionsListener,
        MessageDialogFragment.OnDialogButtonClickListener {

    /**
     * Argument keys written by newInstance and read back in onActivityCreated, onStart and
     * showNoConnectionEmptyState.
     */
    private static final String ARG_LISTING_ID = "listing_id";
    private static final String ARG_LISTING_TITLE = "listing_title";
    private static final String ARG_ON_DISCARD = "on_discard";
    private static final String ARG_SEARCH_QUERY_ID = "search_query_id";

    /**
     * Request codes passed to login and to launched activities; onActivityResult switches on them
     * to decide which step resumes on return, so each must stay distinct.
     */
    private static final int APPLY_TO_JOB_REQUEST_CODE = 200;
    private static final int LOGIN_APPLY_TO_JOB_REQUEST_CODE = 100;
    /**
     * Dialog tags passed to MessageDialogFragment and matched in onPositiveButtonClick and
     * onNegativeButtonClick to tell the two dialogs apart.
     */
    private static final String APPLIED_FROM_EXTERNAL_DIALOG_TYPE = "applied_from_external";
    private static final String ERROR_DIALOG = "dialog_error";

    private static final int ADD_TO_WATCHLIST_REQUEST_CODE = 300;

    private static final int ADD_TO_DISCARD_REQUEST_CODE = 400;

    private static final int APPLY_VIA_ADVERTISER_REQUEST_CODE = 600;

    private static final int APPLY_VIA_APP_REQUEST_CODE = 700;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.actions_container)
    View actionsContainer;
    @BindView(R.id.btn_watch_listing)
    Button watchlistButton;
    @BindView(R.id.btn_discard_listing)
    Button discardedButton;
    @BindView(R.id.applied_date_view)
    TextView appliedDateView;
    @BindView(R.id.applied_jobs_indicator_container)
    CardView appliedJobsIndicatorContainer;
    @BindView(R.id.loading_view)
    View loadingView;
    @BindView(R.id.rv_listing)
    RecyclerView recyclerView;

    @BindView(R.id.empty_state_container)
    protected View emptyStateContainer;

    @BindView(R.id.empty_state_tv_body)
    protected TextView emptyStateBodyTextView;

    @BindView(R.id.empty_state_btn_action)
    protected Button emptyStateActionButton;

    @BindView(R.id.empty_state_tv_second_action)
    protected TextView emptyStateSecondActionTextView;

    @BindView(R.id.empty_state_btn_second_action)
    protected Button emptyStateSecondActionButton;

    @BindView(R.id.empty_state_tv_title)
    protected TextView emptyStateTitleTextView;

    @BindView(R.id.empty_state_iv_image)
    protected ImageView emptyStateImageView;

    @Inject
    ListingDetailsPresenter presenter;

    @Inject
    AppConfig appConfig;

    /**
     * Built in onViewCreated and null before that, which is why onAttach and onDetach check it.
     */
    private ListingDetailsAdapter adapter;
    private Unbinder unbinder;
    /**
     * One intent reused by every setActivityResult call, so extras from earlier calls stay in it
     * alongside later ones.
     */
    private Intent resultIntent = new Intent();

    @Override
    public ListingDetailsPresenter.ListingDetailsView getMVPView() {
        return this;
    }

    /**
     * Casts the generic component, so a component of any other type throws ClassCastException
     * here.
     */
    @Override
    public void inject(DaggerComponent daggerComponent) {
        final ListingDetailsComponent component;
        component = (ListingDetailsComponent) daggerComponent;
        inject(component);
    }

    /**
     * A null isOnDiscard leaves the key absent instead of storing false, and onStart uses that
     * absence to choose the three-argument retrieveListing.
     */
    public static ListingDetailsFragment newInstance(final String listingId,
                                                     final String title,
                                                     final Boolean isOnDiscard,
                                                     final String searchQueryId) {
        final Bundle args = new Bundle();
        final ListingDetailsFragment fragment = new ListingDetailsFragment();

        args.putString(ARG_LISTING_ID, listingId);
        args.putString(ARG_LISTING_TITLE, title);
        if (isOnDiscard != null) {
            args.putBoolean(ARG_ON_DISCARD, isOnDiscard);
        }
        args.putString(ARG_SEARCH_QUERY_ID, searchQueryId);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_listing_details, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // Create adapter
        adapter = new ListingDetailsAdapter(this, this, this, this);
        // Stable ids let getPhotosViewHolder find the photo section by item id 2 later.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);

        // Setup recycler view
        final LinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // Disable item animations
        recyclerView.setItemAnimator(null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity) getActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        Bundle args = getArguments();
        if (actionBar != null) {
            // Shows the title from the arguments until displayListing replaces it with the loaded
            // listing's title.
            actionBar.setTitle(args.getString(ARG_LISTING_TITLE));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        String listingId = args.getString(ARG_LISTING_ID);
        Timber.i("Viewing listing: %s", listingId);
        // An empty id cannot be loaded, so the user gets a toast and the host activity is closed.
        if (StringUtil.isEmpty(listingId)) {
            Timber.e("Listing id is null");
            Toast.makeText(getContext(), R.string.error_loading_listing_details, Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Bundle args = getArguments();
        String listingId = args.getString(ARG_LISTING_ID);
        String searchQueryId = args.getString(ARG_SEARCH_QUERY_ID);
        // containsKey decides the overload, not the stored value, because getBoolean would also
        // return false for an absent key.
        if (args.containsKey(ARG_ON_DISCARD)) {
            boolean isOnDiscard = args.getBoolean(ARG_ON_DISCARD);
            getPresenter().retrieveListing(listingId, searchQueryId, isOnDiscard, false);
        } else {
            getPresenter().retrieveListing(listingId, searchQueryId, false);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach adapter is still null; on a later attach this reconnects the adapter
        // to this fragment after onDetach called detach().
        if (adapter != null) {
            adapter.attach(this, this, this, this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (adapter != null) {
            adapter.detach();
        }
    }

    @Override
    public void onDestroy() {
        // A configuration change keeps the sticky PhotoViewEvent so the recreated fragment's
        // sticky subscriber gets the last position again; only a real destroy removes it.
        if (!getActivity().isChangingConfigurations()) {
            EventBus.getDefault().removeStickyEvent(PhotoViewEvent.class);
        }
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void updateWatchlistElementState(boolean isOnWatchlist) {
        // After the button text changes, section 0 of the adapter is rebound as well.
        watchlistButton.setText(isOnWatchlist ? R.string.remove_from_watchlist : R.string.add_to_watchlist);
        adapter.notifySectionChanged(0);
    }

    @Override
    public void updateDiscardElementState(boolean isOnDiscard) {
        discardedButton.setText(isOnDiscard ? R.string.remove_from_discard : R.string.add_to_discard);
        adapter.notifySectionChanged(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Result code of a successful login
        if (resultCode == 1000) {
            // The request code tells which interrupted action to resume after login; the toggles
            // get true here, while the button clicks pass false.
            switch (requestCode) {
                case APPLY_TO_JOB_REQUEST_CODE:
                    //When log in is successful, Open the job application view.
                    getPresenter().applyForJobViaApp();
                    break;
                case ADD_TO_WATCHLIST_REQUEST_CODE:
                    //When log in is successful, toggle the watchlist state.
                    getPresenter().toggleWatchlist(true);
                    break;
                case ADD_TO_DISCARD_REQUEST_CODE:
                    //When log in is successful, toggle the discard state.
                    getPresenter().toggleDiscard(true);
                    break;
            }
        } else {
            // Any other result code is handled as a return from an application flow: an in-app
            // application refreshes the listing only if the returned intent carries job_applied
            // true, and a return from the advertiser always reaches the presenter whatever the
            // result code.
            switch (requestCode) {
                case APPLY_VIA_APP_REQUEST_CODE:
                    if (intent != null && intent.getBooleanExtra("job_applied", false)) {
                        getPresenter().refreshListingAsApplied();
                    }
                    break;
                case APPLY_VIA_ADVERTISER_REQUEST_CODE:
                    getPresenter().onResultOfApplyViaAdvertiser();
                    break;
            }
        }
    }

    /**
     * Sticky, so a position posted before this fragment registered is still delivered once it
     * does.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final PhotoViewEvent event) {
        getPresenter().updateSelectedPhoto(event.getCurrentPosition());
    }

    /**
     * Carries state changes made elsewhere to this screen; the presenter gets the listing id
     * together with the new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final WatchlistListingStateChangedEvent event) {
        getPresenter().updateListingWatchlistState(event.getListingId(), event.isOnWatchlist());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DiscardListingStateChangedEvent event) {
        getPresenter().updateListingDiscardState(event.getListingId(), event.isOnDiscard());
    }

    /**
     * Clicks pass false because no login has just happened; onActivityResult passes true after
     * one.
     */
    @OnClick(R.id.btn_watch_listing)
    public void onWatchlistClicked() {
        getPresenter().toggleWatchlist(false);
    }

    @OnClick(R.id.btn_discard_listing)
    public void onDiscardClicked() {
        getPresenter().toggleDiscard(false);
    }

    @Override
    public void selectPagerItemAt(int position) {
        // The holder is found by stable item id 2, so the direct jump only works while that holder
        // is bound; the jump skips the pager animation.
        PhotosVideoSection viewHolder = getPhotosViewHolder();
        if (viewHolder != null) {
            viewHolder.pager.setCurrentItem(position, false);
        } else {
            // Fallback if the card is offscreen
            adapter.notifySectionChanged(2);
        }
    }

    @Override
    public void promptWatchlistLogin() {
        LoginHelper.showLoginWithResult(this, ADD_TO_WATCHLIST_REQUEST_CODE);
    }

    @Override
    public void promptDiscardLogin() {
        LoginHelper.showLoginWithResult(this, ADD_TO_DISCARD_REQUEST_CODE);
    }

    /**
     * true selects APPLY_TO_JOB_REQUEST_CODE, which onActivityResult turns into an in-app
     * application after a successful login; false selects LOGIN_APPLY_TO_JOB_REQUEST_CODE.
     */
    @Override
    public void promptApplyForJobLogin(boolean applyFromJobsApp) {
        int requestCode;
        if (applyFromJobsApp) {
            requestCode = APPLY_TO_JOB_REQUEST_CODE;
        } else {
            requestCode = LOGIN_APPLY_TO_JOB_REQUEST_CODE;
        }
        LoginHelper.showLoginWithResult(this, requestCode);
    }

    /**
     * Called by the presenter once the state has changed: updates the button, logs which way the
     * toggle went and records result code 2 with the listing id for the caller.
     */
    @Override
    public void toggleWatchlist(ListingCompact listingCompact, boolean isOnWatchlist) {
        updateWatchlistElementState(isOnWatchlist);
        AnalyticsBundle.Builder builder = new AnalyticsBundle.Builder();
        builder.setListingCompact(listingCompact);
        getAnalyticsLogger().sendButtonClickEvent("listing",
                isOnWatchlist ? "button-watchlist" : "button-unwatchlist",
                builder.build()
        );
        setActivityResult(2, listingCompact.listingId());
    }

    /**
     * Follows the same steps as toggleWatchlist, but with result code 1.
     */
    @Override
    public void toggleDiscard(ListingCompact listingCompact, boolean isOnDiscard) {
        updateDiscardElementState(isOnDiscard);
        AnalyticsBundle.Builder builder = new AnalyticsBundle.Builder();
        builder.setListingCompact(listingCompact);
        getAnalyticsLogger().sendButtonClickEvent("listing",
                isOnDiscard ? "button-discard" : "button-undiscard",
                builder.build()
        );
        // The result is set before finish, so the caller still gets code 1 and the listing id when
        // a discard closes the screen.
        setActivityResult(1, listingCompact.listingId());

        //If set to discard, finish and pop back to feed.
        if (isOnDiscard) {
            getActivity().finish();
        }
    }

    @Override
    public void applyForJobViaApp(ListingCompact listing, String listingId) {
        // A profile flag picks the router activity or the single-step application activity; both
        // use APPLY_VIA_APP_REQUEST_CODE, so either return goes through the job_applied check in
        // onActivityResult.
        if (appConfig.getProfile().isJobsProfileDuringApplyEnabled()) {
            JobApplicationRouterActivity.startForResult(this, listing.toJobListing(), listingId, APPLY_VIA_APP_REQUEST_CODE);
        } else {
            JobApplicationActivity.startForResult(this, listing.toJobListing(), listingId, APPLY_VIA_APP_REQUEST_CODE);
        }

        AnalyticsBundle.Builder builder = new AnalyticsBundle.Builder();
        builder.setListingCompact(listing);
        getAnalyticsLogger().sendEvent("applyOnline", builder.build());
    }

    @Override
    public void applyForJobViaAdvertiser(ListingCompact listing, String externalUrl) {
        // The boolean from launchUrl is logged as the string true or false under usedCustomTabs;
        // APPLY_VIA_ADVERTISER_REQUEST_CODE makes the return call onResultOfApplyViaAdvertiser.
        boolean usedCustomTabs = IntentCommons.launchUrl(this, externalUrl, APPLY_VIA_ADVERTISER_REQUEST_CODE);

        AnalyticsBundle.Builder builder = new AnalyticsBundle.Builder();
        builder.setListingCompact(listing);
        builder.putString("usedCustomTabs", String.valueOf(usedCustomTabs));
        getAnalyticsLogger().sendEvent("applyViaAdvertiser", builder.build());
    }

    @Override
    public void shareListing(String listingUrl) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, listingUrl);
        // Opens a chooser only when some activity can handle the plain-text send; otherwise the
        // failure is just logged.
        if (IntentUtil.isIntentAvailable(getContext(), shareIntent)) {
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_using)));
        } else {
            Timber.e("No sharing app found");
        }
    }

    @Override
    public void showAppliedIndicator(String formattedAppliedDateString) {
        appliedJobsIndicatorContainer.setVisibility(View.VISIBLE);
        appliedDateView.setText(formattedAppliedDateString);
    }

    @Override
    public void hideAppliedIndicator() {
        appliedJobsIndicatorContainer.setVisibility(View.GONE);
    }

    @Override
    public void showApplyConfirmationFromAdvertiser() {
        // The answer returns through onPositiveButtonClick or onNegativeButtonClick under
        // APPLIED_FROM_EXTERNAL_DIALOG_TYPE; only yes asks the presenter to mark the job as
        // applied.
        MessageDialogFragment.show(this, null,
                getString(R.string.confirmation_alert_applied_on_external_site),
                getString(R.string.yes).toUpperCase(),
                getString(R.string.no).toUpperCase(),
                APPLIED_FROM_EXTERNAL_DIALOG_TYPE);
    }

    @Override
    public void handleErrorState(Throwable throwable) {
        // The network error manager gets the first chance and reports whether it handled the
        // error; if it did not, a generic dialog tagged ERROR_DIALOG is shown, and its OK button
        // closes the activity.
        if (!getNetworkErrorManager().handleError(this, throwable, true, ERROR_DIALOG)) {
            showGenericErrorDialog();
        }
    }

    @Override
    public void showNoConnectionEmptyState() {
        Bundle args = getArguments();
        String listingId = args.getString(ARG_LISTING_ID);
        String searchQueryId = args.getString(ARG_SEARCH_QUERY_ID);
        // Only the second button is set up: the first button's text is null, so
        // prepareEmptyStateViews hides it and the text view between the buttons.
        prepareEmptyStateViews(R.drawable.vd_empty_state_no_connection,
                R.string.no_connection_state_title,
                R.string.no_connection_state_description,
                null,
                getString(R.string.no_connection_state_retry),
                null,
                v -> {
                    getAnalyticsLogger().sendButtonClickEvent("listing", "button-no-connection-retry");
                    // Retry uses the three-argument retrieveListing with true, where onStart
                    // passes false, and reuses the ids read when this state was shown.
                    presenter.retrieveListing(listingId, searchQueryId, true);
                });

        // Spinner and list are hidden so only the empty state shows; hideNoConnectionEmptyState
        // only hides the container again, leaving the other views to displayListing or
        // showLoadingView.
        loadingView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        emptyStateContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoConnectionEmptyState() {
        emptyStateContainer.setVisibility(View.GONE);
    }

    /**
     * A null listener keeps whatever listener a button already had. Each button is visible only
     * with non-empty text, and the second-action text view only when both buttons are. Example:
     * text null and "Retry" hides the first button and that text view and shows the second button.
     */
    private void prepareEmptyStateViews(@DrawableRes int imageResId, @StringRes int headingResId, @StringRes int bodyResId, String actionButtonText, String actionButtonTwoText, View.OnClickListener actionButtonOnClickListener, View.OnClickListener actionButtonTwoOnClickListener) {
        emptyStateImageView.setImageResource(imageResId);
        emptyStateTitleTextView.setText(headingResId);
        emptyStateBodyTextView.setText(bodyResId);
        emptyStateActionButton.setText(actionButtonText);
        if (actionButtonOnClickListener != null) {
            emptyStateActionButton.setOnClickListener(actionButtonOnClickListener);
        }

        if (actionButtonTwoOnClickListener != null) {
            emptyStateSecondActionButton.setOnClickListener(actionButtonTwoOnClickListener);
        }

        boolean isActionButtonTwoPresent = !StringUtil.isEmpty(actionButtonTwoText);
        boolean isActionButtonPresent = !StringUtil.isEmpty(actionButtonText);

        if (isActionButtonTwoPresent) {
            emptyStateSecondActionButton.setText(actionButtonTwoText);
        }

        emptyStateActionButton.setVisibility(isActionButtonPresent ? View.VISIBLE : View.GONE);
        emptyStateSecondActionTextView.setVisibility(isActionButtonPresent && isActionButtonTwoPresent ? View.VISIBLE : View.GONE);
        emptyStateSecondActionButton.setVisibility(!isActionButtonTwoPresent ? View.GONE : View.VISIBLE);
    }

    @Override
    public void displayListing(ListingCompact listing) {
        // Replaces the argument title with the loaded one, shows the actions and list that
        // showLoadingView hid, syncs both buttons from the listing's flags, then swaps the adapter
        // data before logging the screen open.
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(listing.title());
        }
        actionsContainer.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);

        updateWatchlistElementState(listing.isOnWatchList());
        updateDiscardElementState(listing.isOnDiscard());

        // Update data source
        adapter.setListing(listing);
        // A full refresh is used because the whole listing is replaced; stable ids keep holders
        // matched to their items.
        adapter.notifyDataSetChanged();

        AnalyticsBundle.Builder builder = new AnalyticsBundle.Builder();
        builder.setListingCompact(listing);
        getAnalyticsLogger().sendOpenScreenEvent("listing", builder.build());
    }

    @Override
    public void showLoadingView() {
        // hideLoadingView only hides the spinner, so displayListing or the empty state must show
        // content afterwards.
        loadingView.setVisibility(View.VISIBLE);
        actionsContainer.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onPhotoClick(ListingCompact listing, int currentPosition) {
        AnalyticsBundle.Builder builder = new AnalyticsBundle.Builder();
        builder.setListingCompact(listing);
        getAnalyticsLogger().sendButtonClickEvent("listing",
                "button-full-screen-photo",
                builder.build()
        );
        // Opens the full-screen viewer at the tapped photo position, after the click has been
        // logged.
        Intent intent = new FullScreenPhotoViewerActivity
                .IntentBuilder(getActivity(), listing, currentPosition)
                .build();
        startActivity(intent);
    }

    @Override
    public void onVideoClick(ListingCompact listing, String videoKey) {
        // The click is logged before the intent is built, so a key that makes getYoutubeIntent
        // throw is still counted; it is then only logged and no activity starts.
        try {
            AnalyticsBundle.Builder builder = new AnalyticsBundle.Builder();
            builder.setListingCompact(listing);
            getAnalyticsLogger().sendButtonClickEvent("listing",
                    "button-play-video",
                    builder.build()
            );
            startActivity(IntentUtil.getYoutubeIntent(videoKey));
        } catch (UnsupportedEncodingException exception) {
            Timber.e(exception, "Invalid videoKey");
        }
    }

    @Override
    public void onShareListingClicked() {
        // Sharing goes through the presenter, and the click is logged after that call.
        getPresenter().shareListing();
        getAnalyticsLogger().sendButtonClickEvent("listing", "button-share-listing");
    }

    /**
     * Returns null when no holder with item id 2 is currently bound, or when that holder is not a
     * PhotosVideoSection.
     */
    private PhotosVideoSection getPhotosViewHolder() {
        RecyclerView.ViewHolder viewHolder = recyclerView
                .findViewHolderForItemId(2L);
        if (viewHolder instanceof PhotosVideoSection) {
            return (PhotosVideoSection) viewHolder;
        }
        return null;
    }

    /**
     * Event that carries a photo position; the subscriber hands it to the presenter, and onDestroy
     * removes the sticky copy.
     */
    public static class PhotoViewEvent {
        private int currentPosition = 0;

        public PhotoViewEvent(final int currentPosition) {
            this.currentPosition = currentPosition;
        }

        public int getCurrentPosition() {
            return currentPosition;
        }
    }

    /**
     * Layout manager whose smooth scrolls use CustomSmoothScroller, so a target ends up a third of
     * the way down the list.
     */
    public static class CustomLinearLayoutManager extends LinearLayoutManager {
        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            // CustomSmoothScroller is abstract, so this anonymous subclass takes the direction
            // from this layout manager.
            RecyclerView.SmoothScroller smoothScroller = new CustomSmoothScroller(recyclerView.getContext()) {
                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    return CustomLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                }
            };

            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

        /**
         * Returns a unit vector toward the target: -1 when it lies before the first laid-out
         * child, flipped when the layout is reversed. Example: first child at 5, target 2, not
         * reversed gives -1, toward the start. With no children there is nothing to compare, so
         * null is returned.
         */
        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            if (getChildCount() == 0) {
                return null;
            }
            final int firstChildPos = getPosition(getChildAt(0));
            final int direction = targetPosition < firstChildPos != getReverseLayout() ? -1 : 1;
            if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
                return new PointF(direction, 0);
            } else {
                return new PointF(0, direction);
            }
        }
    }

    /**
     * Smooth scroller whose vertical snap preference of 2 is handled only by its own
     * calculateDtToFit, since the library's snap constants are -1, 0 and 1.
     */
    public abstract static class CustomSmoothScroller extends LinearSmoothScroller {

        public CustomSmoothScroller(Context context) {
            super(context);
        }

        // Snap preference 2 places the start of the target view a third of the way into the box
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPref) {
            if (snapPref == 2) {
                // Example: box 0 to 900 and view start 600 gives about 300 - 600 = -300, moving
                // the view's top to about 300 px from the box top; any other preference falls back
                // to the library calculation.
                return (int) (boxStart + (boxEnd - boxStart) * 0.333333334f - viewStart);
            } else {
                return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPref);
            }
        }

        @Override
        protected int getVerticalSnapPreference() {
            return 2;
        }
    }

    @Override
    public void onApplyViaApp() {
        // Apply-section clicks are forwarded straight to the presenter.
        getPresenter().applyForJobViaApp();
    }

    @Override
    public void onApplyViaAdvertiser(String externalUrl) {
        getPresenter().applyForJobViaAdvertiser(externalUrl);
    }

    @Override
    public void onPositiveButtonClick(@NonNull String tag) {
        // yes on the external-application dialog logs and marks the job as applied, OK on the
        // error dialog closes the activity, and any other tag is ignored.
        switch (tag) {
            case APPLIED_FROM_EXTERNAL_DIALOG_TYPE:
                getAnalyticsLogger().sendButtonClickEvent("markExternalApplicationAsApplied",
                        "button-did-apply");
                getPresenter().markJobAsApplied();
                break;
            case ERROR_DIALOG:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onNegativeButtonClick(@NonNull String tag) {
        // Only the external-application dialog's no answer is logged; nothing else changes.
        switch (tag) {
            case APPLIED_FROM_EXTERNAL_DIALOG_TYPE:
                getAnalyticsLogger().sendButtonClickEvent("markExternalApplicationAsApplied",
                        "button-did-not-apply");
                break;
        }
    }

    @Override
    public void setActivityResult(int resultCode, String listingId) {
        // Result code 3 stores the id under applied_listing_id, any other code under listing_id.
        // Because resultIntent is shared, a watchlist toggle followed by code 3 leaves both keys
        // set, with result code 3.
        if (resultCode == 3) {
            resultIntent.putExtra("applied_listing_id", listingId);
        } else {
            resultIntent.putExtra("listing_id", listingId);
        }

        getActivity().setResult(resultCode, resultIntent);
    }

    private void showGenericErrorDialog() {
        MessageDialogFragment.show(this, null,
                getString(R.string.error_generic_http),
                getString(R.string.ok),
                ERROR_DIALOG);
    }

    @Override
    public ListingDetailsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public ListingDetailsComponent createComponent() {
        // The component comes from the host activity through DaggerUtil.
        return DaggerUtil.getListingDetailsComponent(getActivity());
    }

    public void inject(final ListingDetailsComponent component) {
        // A null component skips injection and leaves presenter and appConfig unset.
        if (component != null) {
            component.inject(this);
        }
    }

    @Override
    protected boolean shouldReceiveEventBusEvents() {
        // The three @Subscribe handlers above depend on event-bus registration, which this flag
        // requests from the base class.
        return true;
    }
}
