/*
 * Looks up each required view in the inflated layout by ID and stores it in the matching protected
 * field of the fragment. unbind clears those fields again. The fragment calls this through
 * ButterKnife.bind in onCreateView, and calls unbind in onDestroyView.
 */
package nz.co.fenrevel.jobs.feature.searchresults.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.jobs.R;

/**
 * NOTE: Contains completely butter-knife generated code
 */
public class BaseSearchResultsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind. Its null value marks the bindings as already
     * cleared.
     */
    private BaseSearchResultsFragment target;

    @UiThread
    public BaseSearchResultsFragment_ViewBinding(BaseSearchResultsFragment target, View source) {
        this.target = target;

        // Each lookup passes a field description that goes into the error thrown when the ID is
        // missing from the layout. The typed lookups also cast the found view to the given class.
        target.loadingView = Utils.findRequiredView(source, R.id.progress_bar_layout, "field 'loadingView'");
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyStateContainer = Utils.findRequiredView(source, R.id.empty_page_layout, "field 'emptyStateContainer'");
        target.emptyStateImageView = Utils.findRequiredViewAsType(source, R.id.page_empty_image, "field 'emptyStateImageView'", ImageView.class);
        target.emptyStateTitleTextView = Utils.findRequiredViewAsType(source, R.id.page_empty_title_text, "field 'emptyStateTitleTextView'", TextView.class);
        target.emptyStateBodyTextView = Utils.findRequiredViewAsType(source, R.id.page_empty_body_text, "field 'emptyStateBodyTextView'", TextView.class);
        target.emptyStateActionButton = Utils.findRequiredViewAsType(source, R.id.empty_page_action_btn, "field 'emptyStateActionButton'", Button.class);
        target.emptyStateSecondActionTextView = Utils.findRequiredViewAsType(source, R.id.redirection_to, "field 'emptyStateSecondActionTextView'", TextView.class);
        target.emptyStateSecondActionButton = Utils.findRequiredViewAsType(source, R.id.second_empty_page_action_btn, "field 'emptyStateSecondActionButton'", Button.class);
        target.countTextView = Utils.findRequiredViewAsType(source, R.id.count_text_view, "field 'countTextView'", TextView.class);
        target.countLayout = Utils.findRequiredView(source, R.id.count_panel, "field 'countLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseSearchResultsFragment target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the destroyed view tree, so it is
        // not kept after onDestroyView.
        target.loadingView = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.emptyStateContainer = null;
        target.emptyStateImageView = null;
        target.emptyStateTitleTextView = null;
        target.emptyStateBodyTextView = null;
        target.emptyStateActionButton = null;
        target.emptyStateSecondActionTextView = null;
        target.emptyStateSecondActionButton = null;
        target.countTextView = null;
        target.countLayout = null;
    }
}
