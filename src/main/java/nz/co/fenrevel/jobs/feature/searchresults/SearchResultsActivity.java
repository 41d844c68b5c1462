/*
 * Hosts the search results screen. start packs the search, the override flag and the
 * started-fragment string into the intent, and onCreate reads them back under the same keys.
 * onCreate adds SearchResultsFragment on first creation, and activity results are handed to that
 * fragment, found by its tag.
 */
package nz.co.fenrevel.jobs.feature.searchresults;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.dagger.components.ApplicationComponent;
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo;
import nz.co.fenrevel.jobs.ui.activity.base.BaseActivity;

public class SearchResultsActivity extends BaseActivity<ApplicationComponent> {

    @BindView(R.id.toolbar) Toolbar toolbar;

    /**
     * The three extra keys must match the ones read in onCreate, where a missing boolean reads as
     * false.
     */
    public static void start(Context context, SearchInfo info, boolean overrideRecentSearch, String startedFragment) {
        Intent intent = new Intent(context, SearchResultsActivity.class);
        intent.putExtra("search_info", info);
        intent.putExtra("override_recent_search", overrideRecentSearch);
        intent.putExtra("started_fragment", startedFragment);
        context.startActivity(intent);
    }

    @Override  protected boolean shouldReceiveEventBusEvents() {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_results);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.title_jobs);

        SearchInfo searchInfo = getIntent().getParcelableExtra("search_info");

        boolean overrideRecentJobs = getIntent().getBooleanExtra("override_recent_search", false);
        String activityToReturnTo = getIntent().getStringExtra("started_fragment");

        // Only runs on first creation. After recreation the fragment manager restores the fragment
        // itself, and replacing it again would create a fresh one that drops its saved state.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(
                    R.id.content,
                    SearchResultsFragment.newInstance(
                            searchInfo,
                            overrideRecentJobs,
                            activityToReturnTo),
                    "search_results_fragment");
            transaction.commit();
        }
    }

    @Override public ApplicationComponent createComponent() {
        return DaggerUtil.getApplicationComponent(this);
    }

    @Override public void inject(ApplicationComponent component) {
        // Skips injection when no component is available instead of failing.
        if (component != null) {
            component.inject(this);
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Hides the keyboard before the base handles the item, for example the up arrow enabled in
        // onCreate.
        KeyboardUtil.hideKeyboard(this);
        return super.onOptionsItemSelected(item);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Must use the same tag given in onCreate. A null result means no fragment is attached,
        // and the result is then dropped.
        Fragment frag = getSupportFragmentManager().findFragmentByTag("search_results_fragment");
        if (frag != null) {
            frag.onActivityResult(requestCode, resultCode, data);
        }
    }
}
