/*
 * Builds the drawer rows in onViewCreated and routes clicks. Rows with a fragment tag ask the
 * listener to change page; the other rows start a screen or feedback and close the drawer. Row
 * text comes from Item.toString, so redrawing the adapter refreshes the recommendations count.
 * highlightedTag keeps the page to highlight until the list exists. Each onResume refreshes the
 * header, and header clicks open My account or login.
 */
package nz.co.fenrevel.jobs.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.interfaces.protocol.NavigationHubProtocol;
import nz.co.fenrevel.common.widget.GenericNavigationDrawer;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.config.AppPreferences;
import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.about.AboutActivity;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.buckets.discard.DiscardActivity;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.MyJobsActivity;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.RecommendationsActivity;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.WatchlistFragment;
import nz.co.fenrevel.jobs.feature.home.HomeFragment;
import nz.co.fenrevel.jobs.feature.member.MemberActivity;
import nz.co.fenrevel.jobs.helper.LoginHelper;
import nz.co.fenrevel.jobs.ui.fragment.base.MainNavigationCallback;
import nz.co.fenrevel.jobs.util.FeedbackUtil;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.jobs.wrapper.manager.RecommendationsManager;

/**
 * The main screen's drawer: the pages hosted in the main screen (home, watchlist), the bucket,
 * about and feedback screens, and a header that opens My account (or the login screen when logged
 * out). The recommendations row shows how many are available; the row of the page on show is
 * highlighted.
 */
public class NavigationDrawerFragment extends GenericNavigationDrawer {

    /**
     * Filled in onAttach from the application component; null before that.
     */
    @Inject AnalyticsLogger analyticsLogger;
    @Inject Session session;
    @Inject RecommendationsManager recommendationsManager;
    @Inject BucketsManager bucketsManager;
    @Inject MyJobsManager myJobsManager;
    @Inject AppPreferences appPreferences;
    @Inject AppConfig appConfig;
    @Inject AuthManager authManager;

    /**
     * Given by newInstance, and replaced in onAttach when the host implements
     * MainNavigationCallback. A fragment recreated by the system gets it from onAttach alone.
     */
    private MainNavigationCallback mainNavigationCallback;
    /**
     * Positions in this list are the ListView positions that onItemClick and updateHighlightedItem
     * use.
     */
    private final List<Item> items = new ArrayList<>();
    private ArrayAdapter<Item> adapter;
    private ListView listView;
    private String highlightedTag;

    public static NavigationDrawerFragment newInstance(NavigationHubProtocol listener,
                                                       MainNavigationCallback mainNavigationCallback,
                                                       String username,
                                                       String photoUrl,
                                                       boolean showEnvironment) {
        NavigationDrawerFragment fragment = new NavigationDrawerFragment();
        fragment.mainNavigationCallback = mainNavigationCallback;
        fragment.setup(listener, username, photoUrl, showEnvironment);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs right after super.onAttach, so the @Inject fields are usable from here
        // on, including in onViewCreated and onResume.
        DaggerUtil.getApplicationComponent(context).inject(this);
        if (context instanceof MainNavigationCallback) {
            mainNavigationCallback = (MainNavigationCallback) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment can outlive its view, so the list is emptied before refilling; without
        // this, a recreated view would show every row twice.
        items.clear();
        items.add(new Item(R.string.navigation_drawer_home, HomeFragment.class.getName()));
        items.add(new Item(R.string.navigation_drawer_watchlist, WatchlistFragment.class.getName()));
        // A null tag marks a row that onItemClick handles through its title chain instead of a
        // page change.
        items.add(new Item(R.string.navigation_drawer_my_jobs, null));
        items.add(new Item(R.string.navigation_drawer_recommendations, null));
        items.add(new Item(R.string.navigation_drawer_discarded, null));
        items.add(new Item(R.string.navigation_drawer_about, null));
        items.add(new Item(R.string.navigation_drawer_feedback, null));
        adapter = new ArrayAdapter<>(view.getContext(), R.layout.navigation_drawer_item, items);
        listView = view.findViewById(R.id.navigationListView);
        // Single choice mode lets setItemChecked mark one row at a time.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        updateHighlightedItem(highlightedTag);
    }

    @Override
    protected int getContentLayoutResource() {
        return R.layout.navigation_drawer_content;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Item item = items.get(position);
        // The event label is the plain localised title, so the recommendations row logs its title
        // without the count.
        analyticsLogger.sendButtonClickEvent("navigationDrawer", getString(item.titleResId));
        // Tagged rows switch pages through the listener and return before closeDrawer is reached.
        if (item.fragmentTag != null) {
            getListener().changePage(item.fragmentTag, true, null);
            return;
        }
        // Untagged rows are told apart by title resource; the About row falls through to the final
        // else.
        if (item.titleResId == R.string.navigation_drawer_my_jobs) {
            MyJobsActivity.start(requireContext());
        } else if (item.titleResId == R.string.navigation_drawer_recommendations) {
            RecommendationsActivity.start(requireContext());
        } else if (item.titleResId == R.string.navigation_drawer_discarded) {
            DiscardActivity.start(requireContext());
        } else if (item.titleResId == R.string.navigation_drawer_feedback) {
            FeedbackUtil.startFeedback(requireActivity(), authManager);
        } else {
            AboutActivity.start(requireContext());
        }
        getListener().closeDrawer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the header follows the current session and login state. The
        // environment flag is false here, and the last argument picks the My account or log in
        // text.
        setup(getListener(), session.getMemberNickname(), session.getMemberPhotoUrl(), false,
                getString(authManager.isLoggedIn() ? R.string.title_my_account : R.string.log_in));
    }

    @Override
    protected void headerClicked() {
        // The login state is checked at click time, not taken from the last resume.
        if (authManager.isLoggedIn()) {
            MemberActivity.start(requireContext());
        } else {
            LoginHelper.showLogin(requireActivity());
        }
        getListener().closeDrawer();
    }

    @Override
    public void goHome() {
        // Null when neither newInstance nor the host supplied a callback; the call is then
        // skipped.
        if (mainNavigationCallback != null) {
            mainNavigationCallback.goHome();
        }
    }

    /**
     * Redraws the rows, so the recommendations row shows the current count.
     */
    public void configureRecommendationsItemCount() {
        // Before onViewCreated there is no adapter to redraw. Afterwards, redrawing reruns
        // Item.toString and so reads the count again.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Highlights the row of the page with this tag; no row for other pages.
     */
    public void updateHighlightedItem(@Nullable String fragmentTag) {
        highlightedTag = fragmentTag;
        // Before the view exists the tag is only stored, and onViewCreated applies it.
        if (listView == null) {
            return;
        }
        // Clearing first means that a null tag or one without a row leaves nothing highlighted.
        // For example, WatchlistFragment's name checks row 1, and untagged rows are never checked.
        listView.clearChoices();
        for (int i = 0; i < items.size(); i++) {
            if (fragmentTag != null && fragmentTag.equals(items.get(i).fragmentTag)) {
                listView.setItemChecked(i, true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Non-static so toString can use the fragment's getString, authManager and
     * recommendationsManager; rows can therefore only be drawn while the fragment is attached.
     */
    private class Item {
        @StringRes final int titleResId;
        @Nullable final String fragmentTag;

        Item(@StringRes int titleResId, @Nullable String fragmentTag) {
            this.titleResId = titleResId;
            this.fragmentTag = fragmentTag;
        }

        @NonNull
        @Override
        public String toString() {
            // The count shows only when logged in and above zero. For example, 3 gives the
            // navigation_drawer_recommendations_count text with 3, while 0 or a logged-out user
            // gives the plain title.
            if (titleResId == R.string.navigation_drawer_recommendations && authManager.isLoggedIn()) {
                int count = recommendationsManager.getAvailableNonDiscardedRecommendationsCount();
                if (count > 0) {
                    return getString(R.string.navigation_drawer_recommendations_count, count);
                }
            }
            return getString(titleResId);
        }
    }
}
