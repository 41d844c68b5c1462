/*
 * Shows recommended job listings on the shared bucket list screen and acts as the view for
 * RecommendationsPresenter. The presenter comes from the recommendations component that DaggerUtil
 * obtains from the hosting activity, and the fragment returns itself as the MVP view. When the
 * user discards a listing, the request goes to the presenter first. If the presenter asks for a
 * prompt, the fragment shows an undo snackbar and commits the discard only when that snackbar
 * closes without its action being tapped. The no-results, all-discarded, no-connection and
 * logged-out empty states each set their own icon and texts, and all but no-connection log their
 * own screen event.
 */
package nz.co.fenrevel.jobs.feature.buckets.recommendations;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.feature.buckets.base.BaseBucketsFragment;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.di.RecommendationsComponent;

public class RecommendationsFragment extends BaseBucketsFragment
        implements RecommendationsPresenter.RecommendationsView {

    @Inject
    RecommendationsPresenter presenter;

    @BindView(R.id.coordinatorLayout) protected CoordinatorLayout recommendationsContainer;

    private Snackbar undoDiscardSnackbar;

    /**
     * The arguments bundle is empty, and nothing in this class reads values from it.
     */
    public static RecommendationsFragment newInstance() {
        Bundle b = new Bundle();
        RecommendationsFragment recommendationsFragment = new RecommendationsFragment();
        recommendationsFragment.setArguments(b);
        return recommendationsFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        prepareForChangesFromDetails();
    }

    @Override
    public void onStop() {
        // Dismissing the snackbar before super.onStop makes its onDismissed run with a non-action
        // event, so a pending discard is committed rather than left hanging when the screen stops.
        dismissAnyPendingDiscardListingPrompts();
        super.onStop();
    }

    @Override
    protected RecommendationsAdapter createAdapter() {
        return new RecommendationsAdapter(getContext(), this);
    }

    @Override
    protected String getAnalyticsScreenName() {
        return "recommendations";
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_recommendations;
    }

    @Override
    public void showEmptyState() {
        int icon = R.drawable.ic_empty_state_recommended_jobs;
        int title = R.string.no_results_recommendations_title;
        int description = R.string.no_results_recommendations_description;
        String buttonText = getString(R.string.start_searching);

        super.showEmptyState(icon, title, description, buttonText, null);

        getAnalyticsLogger().sendOpenScreenEvent("recommendationsNoResultsEmptyState");
    }

    public RecommendationsPresenter.RecommendationsView getRecommendationsView() {
        return this;
    }

    @Override
    public MVPView getMVPView() {
        return getRecommendationsView();
    }

    @Override
    public void inject(DaggerComponent component) {
        inject((RecommendationsComponent) component);
    }

    @Override
    public void showNoConnectionEmptyState() {
        super.showNoConnectionEmptyState(getPresenter());
    }

    @Override
    public void showAllDiscardedEmptyState() {
        // Unlike the other empty states, this one sets up its views directly. It stops the refresh
        // spinner and hides the loading, count and list views, so only the empty-state container
        // stays visible.
        swipeRefreshLayout.setRefreshing(false);
        prepareEmptyStateViews(R.drawable.ic_empty_state_recommended_jobs,
            R.string.no_results_discarded_recommendations_title,
                R.string.no_results_discarded_recommendations_description, getString(R.string.start_searching), null, null, null);
        loadingView.setVisibility(View.GONE);
        countLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        emptyStateContainer.setVisibility(View.VISIBLE);

        getAnalyticsLogger().sendOpenScreenEvent("recommendationsDiscardAllEmptyState");
    }

    @Override
    public void showLoginEmptyState() {
        int icon = R.drawable.ic_empty_state_recommended_jobs;
        int title = R.string.no_results_login_recommendations_title;
        int description = R.string.no_results_login_recommendations_description;
        String loginButtonText = getString(R.string.log_in);
        String registerLabelText = getString(R.string.register);

        super.showLoginEmptyState(icon, title, description, loginButtonText, registerLabelText);

        getAnalyticsLogger().sendOpenScreenEvent("recommendationsLoginEmptyState");
    }

    @Override
    public void promptDiscardListing(final int adapterIndex) {
        // The listing is captured before the presenter removes its row. That way both snackbar
        // callbacks still refer to this listing even if the adapter's contents at adapterIndex
        // change afterwards.
        final ListingCompact currentListing = adapter.getListing(adapterIndex);
        undoDiscardSnackbar = Snackbar.make(recommendationsContainer, R.string.undo_discard_title, Snackbar.LENGTH_LONG);
        undoDiscardSnackbar.setActionTextColor(ContextCompat.getColor(getContext(), R.color.snackbar_action_text_color));
        undoDiscardSnackbar.setAction(R.string.undo_discard_action, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button prevents a second tap from sending a second undo for the
                // same listing.
                v.setEnabled(false);
                getPresenter().undoDiscardListing(adapterIndex, currentListing);

                getAnalyticsLogger().sendButtonClickEvent("recommendations", "undo-discard");
            }
        });
        undoDiscardSnackbar.setCallback(new Snackbar.Callback() {
            @Override
            public void onShown(Snackbar snackbar) {
                super.onShown(snackbar);
            }

            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                super.onDismissed(snackbar, event);
                // Any dismissal other than tapping Undo commits the discard, including timeout,
                // swipe, replacement by another snackbar, or the dismiss call in onStop. After an
                // Undo tap, the presenter has already put the listing back.
                if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                    getPresenter().discardListing(adapterIndex, currentListing);
                }
            }
        });
        undoDiscardSnackbar.show();
    }

    @Override
    public void dismissAnyPendingDiscardListingPrompts() {
        // No snackbar exists before the first prompt. Only one that is still shown or queued has a
        // discard waiting on its outcome.
        if (undoDiscardSnackbar != null && undoDiscardSnackbar.isShownOrQueued()) {
            undoDiscardSnackbar.dismiss();
        }
    }

    @Override
    public RecommendationsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public RecommendationsComponent createComponent() {
        // If the activity yields no component, inject(RecommendationsComponent) skips injection
        // and presenter stays null.
        return DaggerUtil.getRecommendationsComponent(getActivity());
    }

    public void inject(RecommendationsComponent component) {
        if (component != null) {
            component.inject(this);
        }
    }

    @Override
    public void onDiscardListing(int adapterIndex) {
        // Discards started from the adapter go through the presenter, which decides whether to
        // prompt and removes the row.
        getPresenter().removeAndPromptDiscardedListing(adapterIndex);
    }
}
