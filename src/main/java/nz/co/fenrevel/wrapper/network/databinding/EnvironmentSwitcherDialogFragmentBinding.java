/*
 * Binds the environment switcher dialog layout, a CoordinatorLayout holding a RecyclerView and a
 * SearchView. Only bind is offered, so the caller must inflate the layout itself and pass in the
 * root; both children are required.
 */
package nz.co.fenrevel.wrapper.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nz.co.fenrevel.wrapper.network.R;
import nz.norbenex.SearchView;

public final class EnvironmentSwitcherDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView apiEnvironmentRecyclerView;

  @NonNull
  public final SearchView floatingSearchView;

  private EnvironmentSwitcherDialogFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView apiEnvironmentRecyclerView, @NonNull SearchView floatingSearchView) {
    this.rootView = rootView;
    this.apiEnvironmentRecyclerView = apiEnvironmentRecyclerView;
    this.floatingSearchView = floatingSearchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvironmentSwitcherDialogFragmentBinding bind(@NonNull View rootView) {
    // The recycler view is looked up first, so when both views are absent the error names
    // apiEnvironmentRecyclerView.
    int id;
    missingId: {
      id = R.id.apiEnvironmentRecyclerView;
      RecyclerView apiEnvironmentRecyclerView = rootView.findViewById(id);
      if (apiEnvironmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.floatingSearchView;
      SearchView floatingSearchView = rootView.findViewById(id);
      if (floatingSearchView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, otherwise this cast throws ClassCastException after
      // both lookups succeed.
      return new EnvironmentSwitcherDialogFragmentBinding((CoordinatorLayout) rootView,
          apiEnvironmentRecyclerView, floatingSearchView);
    }
    // id still holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
