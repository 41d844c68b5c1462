package nz.co.fenrevel.jobs.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

import nz.co.fenrevel.common.interfaces.protocol.NavigationHubProtocol;
import nz.co.fenrevel.common.widget.GenericNavigationDrawer;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.config.AppPreferences;
import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.event.DrawerStateChangedEvent;
import nz.co.fenrevel.jobs.event.MemberLoggedInEvent;
import nz.co.fenrevel.jobs.event.MemberLoggedOutEvent;
import nz.co.fenrevel.jobs.feature.about.AboutActivity;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.buckets.discard.DiscardActivity;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.MyJobsActivity;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.RecommendationsActivity;
import nz.co.fenrevel.jobs.feature.home.HomeFragment;
import nz.co.fenrevel.jobs.feature.member.MemberActivity;
import nz.co.fenrevel.jobs.feature.mysearches.MySearchesActivity;
import nz.co.fenrevel.jobs.helper.LoginHelper;
import nz.co.fenrevel.jobs.ui.fragment.base.MainNavigationCallback;
import nz.co.fenrevel.jobs.util.FeedbackUtil;
import nz.co.fenrevel.jobs.util.RxUtil;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.jobs.wrapper.manager.RecommendationsManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * The main screen's drawer: the member header, and the screens that have no tab (recommendations
 * with their count, my jobs, discarded jobs, my searches, my account, about, feedback, log in).
 */
public class NavigationDrawerFragment extends GenericNavigationDrawer {

    enum Item {
        HOME(R.string.nav_drawer_search),
        RECOMMENDATIONS(R.string.title_recommendations),
        MY_JOBS(R.string.title_my_jobs),
        DISCARDED(R.string.title_discard),
        MY_SEARCHES(R.string.title_my_searches),
        MY_ACCOUNT(R.string.nav_drawer_my_account),
        ABOUT(R.string.nav_drawer_about),
        FEEDBACK(R.string.nav_drawer_feedback),
        LOGIN(R.string.log_in);

        @StringRes final int title;

        Item(@StringRes int title) {
            this.title = title;
        }
    }

    @Inject
    AnalyticsLogger analyticsLogger;
    @Inject
    Session session;
    @Inject
    RecommendationsManager recommendationsManager;
    @Inject
    BucketsManager bucketsManager;
    @Inject
    MyJobsManager myJobsManager;
    @Inject
    AppPreferences appPreferences;
    @Inject
    AppConfig appConfig;
    @Inject
    AuthManager authManager;

    private final List<Item> items = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ItemsAdapter adapter;
    private ListView listView;
    private int appliedJobsCount;
    private String highlightedTag = HomeFragment.class.getName();

    public static NavigationDrawerFragment newInstance(NavigationHubProtocol listener,
                                                       MainNavigationCallback mainNavigationCallback,
                                                       String nickname, String photoUrl,
                                                       boolean showEnvironment) {
        NavigationDrawerFragment fragment = new NavigationDrawerFragment();
        fragment.setup(listener, nickname, photoUrl, showEnvironment);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerUtil.getFragmentComponent(context).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = super.onCreateView(inflater, container, savedInstanceState);
        listView = layout.findViewById(R.id.navigationListView);
        adapter = new ItemsAdapter(layout.getContext());
        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(this);
        refreshItems();
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        disposables.clear();
        super.onStop();
    }

    @Override
    protected int getContentLayoutResource() {
        return R.layout.fragment_navigation_drawer_content;
    }

    @Override
    protected void headerClicked() {
        if (authManager.isLoggedIn()) {
            openItem(Item.MY_ACCOUNT);
        } else {
            openItem(Item.LOGIN);
        }
    }

    @Override
    public void goHome() {
        getListener().changePage(HomeFragment.class.getName(), true, null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        openItem(items.get(position));
    }

    /**
     * Marks the drawer's home entry when the main screen shows its home page.
     */
    public void updateHighlightedItem(String fragmentTag) {
        highlightedTag = fragmentTag;
        if (listView == null) return;
        listView.clearChoices();
        int home = items.indexOf(Item.HOME);
        if (home >= 0 && HomeFragment.class.getName().equals(fragmentTag)) {
            listView.setItemChecked(home, true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the number of recommendations not yet discarded beside their entry.
     */
    public void configureRecommendationsItemCount() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDrawerStateChanged(DrawerStateChangedEvent event) {
        if (event.isOpen()) {
            refreshItems();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberLoggedIn(MemberLoggedInEvent event) {
        setup(getListener(), session.getMemberNickname(), session.getMemberPhotoUrl(), false);
        refreshItems();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberLoggedOut(MemberLoggedOutEvent event) {
        setup(getListener(), null, null, false);
        refreshItems();
    }

    private void refreshItems() {
        boolean loggedIn = authManager.isLoggedIn();
        items.clear();
        items.add(Item.HOME);
        if (loggedIn) {
            items.add(Item.RECOMMENDATIONS);
            if (appConfig.getMyJobs().isAppliedJobsShownOnNavDrawer()) {
                items.add(Item.MY_JOBS);
            }
            items.add(Item.DISCARDED);
        }
        items.add(Item.MY_SEARCHES);
        items.add(loggedIn ? Item.MY_ACCOUNT : Item.LOGIN);
        items.add(Item.ABOUT);
        items.add(Item.FEEDBACK);
        if (adapter != null) {
            updateHighlightedItem(highlightedTag);
        }

        if (loggedIn && items.contains(Item.MY_JOBS)) {
            disposables.add(myJobsManager.retrieveAppliedJobsForCount(false)
                    .compose(RxUtil.applySchedulers())
                    .subscribe(count -> {
                        appliedJobsCount = count;
                        if (adapter != null) adapter.notifyDataSetChanged();
                    }, throwable -> Timber.e(throwable, "Error retrieving the applied jobs count")));
        }
    }

    private void openItem(Item item) {
        analyticsLogger.sendButtonClickEvent("navigation-drawer", "button-" + item.name().toLowerCase());
        switch (item) {
            case HOME:
                goHome();
                return;
            case RECOMMENDATIONS:
                recommendationsManager.viewedNewRecommendations();
                RecommendationsActivity.start(requireContext());
                break;
            case MY_JOBS:
                appPreferences.setHasSeenMyJobsView(true);
                MyJobsActivity.start(requireContext());
                break;
            case DISCARDED:
                DiscardActivity.start(requireContext());
                break;
            case MY_SEARCHES:
                MySearchesActivity.start(requireActivity());
                break;
            case MY_ACCOUNT:
                MemberActivity.start(requireContext());
                break;
            case ABOUT:
                AboutActivity.start(requireContext());
                break;
            case FEEDBACK:
                FeedbackUtil.startFeedback(requireActivity(), authManager);
                break;
            case LOGIN:
                LoginHelper.showLogin(requireActivity());
                break;
        }
        getListener().closeDrawer();
    }

    @Nullable
    private String countFor(Item item) {
        switch (item) {
            case RECOMMENDATIONS:
                int recommendations = recommendationsManager.getAvailableNonDiscardedRecommendationsCount();
                return recommendations > 0 ? String.valueOf(recommendations) : null;
            case MY_JOBS:
                if (!appPreferences.getHasSeenMyJobsView()) return getString(R.string.nav_drawer_new);
                return appliedJobsCount > 0 ? String.valueOf(appliedJobsCount) : null;
            case DISCARDED:
                int discarded = bucketsManager.getDiscardedModel().getItems().size();
                return discarded > 0 ? String.valueOf(discarded) : null;
            default:
                return null;
        }
    }

    private class ItemsAdapter extends ArrayAdapter<Item> {

        ItemsAdapter(Context context) {
            super(context, R.layout.row_navigation_drawer_item, items);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View row = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.row_navigation_drawer_item, parent, false);
            Item item = items.get(position);
            ((TextView) row.findViewById(R.id.navigationItemTitle)).setText(item.title);
            TextView countView = row.findViewById(R.id.navigationItemCount);
            String count = countFor(item);
            countView.setText(count);
            countView.setVisibility(count == null ? View.GONE : View.VISIBLE);
            return row;
        }
    }
}
