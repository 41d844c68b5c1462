/*
 * Wires the listing-details fragment to its layout. The constructor looks up each required view in
 * the source hierarchy by resource id, casts it to the field's type and stores it on the fragment.
 * It also attaches debounced click listeners that forward the watchlist and discard buttons to the
 * fragment's handlers. unbind reverses this by nulling every stored view and detaching both
 * listeners, so the fragment holds no view references afterwards. The constructor must run before
 * the fragment touches these fields, and unbind may run only once per binding.
 */
package nz.co.fenrevel.jobs.feature.listing;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.jobs.R;

public class ListingDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, and that null also marks the
   * bindings as already cleared.
   */
  private ListingDetailsFragment target;

  /**
   * Held apart from the fragment's typed field so unbind can still remove the click listener after
   * that field has been nulled.
   */
  private View watchlistButtonView;

  /**
   * Same role as watchlistButtonView, for the discard button.
   */
  private View discardedButtonView;

  @UiThread
  public ListingDetailsFragment_ViewBinding(final ListingDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_listing, "field 'recyclerView'", RecyclerView.class);
    target.actionsContainer = Utils.findRequiredView(source, R.id.actions_container, "field 'actionsContainer'");
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    // One lookup serves both the field and the click handler, and the description names both so a
    // missing view reports which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_watch_listing, "field 'watchlistButton' and method 'onWatchlistClicked'");
    target.watchlistButton = Utils.castView(view, R.id.btn_watch_listing, "field 'watchlistButton'", Button.class);
    watchlistButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onWatchlistClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWatchlistClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_discard_listing, "field 'discardedButton' and method 'onDiscardClicked'");
    target.discardedButton = Utils.castView(view, R.id.btn_discard_listing, "field 'discardedButton'", Button.class);
    discardedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDiscardClicked();
      }
    });
    target.emptyStateContainer = Utils.findRequiredView(source, R.id.empty_state_container, "field 'emptyStateContainer'");
    target.emptyStateImageView = Utils.findRequiredViewAsType(source, R.id.empty_state_iv_image, "field 'emptyStateImageView'", ImageView.class);
    target.emptyStateTitleTextView = Utils.findRequiredViewAsType(source, R.id.empty_state_tv_title, "field 'emptyStateTitleTextView'", TextView.class);
    target.emptyStateBodyTextView = Utils.findRequiredViewAsType(source, R.id.empty_state_tv_body, "field 'emptyStateBodyTextView'", TextView.class);
    target.emptyStateActionButton = Utils.findRequiredViewAsType(source, R.id.empty_state_btn_action, "field 'emptyStateActionButton'", Button.class);
    target.emptyStateSecondActionTextView = Utils.findRequiredViewAsType(source, R.id.empty_state_tv_second_action, "field 'emptyStateSecondActionTextView'", TextView.class);
    target.emptyStateSecondActionButton = Utils.findRequiredViewAsType(source, R.id.empty_state_btn_second_action, "field 'emptyStateSecondActionButton'", Button.class);
    target.appliedJobsIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.applied_jobs_indicator_container, "field 'appliedJobsIndicatorContainer'", CardView.class);
    target.appliedDateView = Utils.findRequiredViewAsType(source, R.id.applied_date_view, "field 'appliedDateView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListingDetailsFragment target = this.target;
    // A second unbind fails fast instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.actionsContainer = null;
    target.loadingView = null;
    target.watchlistButton = null;
    target.discardedButton = null;
    target.emptyStateContainer = null;
    target.emptyStateImageView = null;
    target.emptyStateTitleTextView = null;
    target.emptyStateBodyTextView = null;
    target.emptyStateActionButton = null;
    target.emptyStateSecondActionTextView = null;
    target.emptyStateSecondActionButton = null;
    target.appliedJobsIndicatorContainer = null;
    target.appliedDateView = null;

    // Listeners are detached through the separately held views because the fragment fields are
    // already null here; removing them stops the anonymous listeners, which capture the fragment,
    // from keeping it reachable from the view.
    watchlistButtonView.setOnClickListener(null);
    watchlistButtonView = null;
    discardedButtonView.setOnClickListener(null);
    discardedButtonView = null;
  }
}
