/*
 * Hosts the listing details screen. startForResult packs a ListingDetailsParams into intent extras
 * and launches this activity from a fragment. On first creation, onCreate unpacks those extras
 * into a ListingDetailsFragment in the container. Results of activities started from here are
 * passed on to that fragment.
 */
package nz.co.fenrevel.jobs.feature.listing;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.dagger.components.ApplicationComponent;
import nz.co.fenrevel.jobs.data.ListingDetailsParams;
import nz.co.fenrevel.jobs.ui.activity.base.BaseActivity;

public class ListingDetailsActivity extends BaseActivity<ApplicationComponent> {

  //region Static methods
  public static void startForResult(Fragment frg, ListingDetailsParams listingDetailsParams) {
    // The launching fragment must be attached, because its context is used to build the intent.
    Intent intent = new Intent(frg.getContext(), ListingDetailsActivity.class);

    intent.putExtra("listing_id", listingDetailsParams.getListingId());
    intent.putExtra("listing_title", listingDetailsParams.getListingTitle());
    // on_discard is written only when set, so onCreate can tell an absent flag, which it reads as
    // null, from false.
    if (listingDetailsParams.isOnDiscard() != null) {
      intent.putExtra("on_discard", listingDetailsParams.isOnDiscard());
    }
    // Written even when null; onCreate then reads back null either way.
    intent.putExtra("search_query_id", listingDetailsParams.getSearchQueryId());

    // The request code from the params returns with the result to the launching fragment's
    // onActivityResult.
    frg.startActivityForResult(intent, listingDetailsParams.getRequestCode());
  }

  //endregion

  //region Overridden methods
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_listing_details);

    // The window title is cleared; the listing title goes to the fragment instead.
    setTitle(null);

    // Skipped on restore because the fragment manager re-creates the fragment itself.
    if (savedInstanceState == null) {
      Intent intent = getIntent();

      // Kept as a Boolean, so a missing extra reaches the fragment as null rather than as a
      // default false.
      Boolean isOnDiscard = null;
      if (intent.hasExtra("on_discard")) {
        isOnDiscard = intent.getBooleanExtra("on_discard", false);
      }

      String searchQueryId = null;
      if (intent.hasExtra("search_query_id")) {
        searchQueryId = intent.getStringExtra("search_query_id");
      }

      String listingId = intent.getStringExtra("listing_id");
      String listingTitle = intent.getStringExtra("listing_title");
      Fragment fragment = ListingDetailsFragment.newInstance(listingId, listingTitle, isOnDiscard, searchQueryId);
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.add(R.id.fragment_container, fragment);
      transaction.commit();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // The login screen is started from this activity (LoginHelper), so its result is handed on to
    // the fragment, which replays the action that asked for the login.
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    // Nothing is forwarded when the container holds no fragment.
    if (fragment != null) {
      fragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public ApplicationComponent createComponent() {
    return DaggerUtil.getApplicationComponent(this);
  }

  @Override
  public void inject(@Nullable ApplicationComponent component) {
    if (component != null) {
      component.inject(this);
    }
  }

  @Override
  protected boolean shouldReceiveEventBusEvents() {
    return false;
  }
  //endregion
}
