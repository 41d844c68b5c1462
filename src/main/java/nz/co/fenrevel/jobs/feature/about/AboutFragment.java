/*
 * Shows the about screen: a toolbar and a list of fixed rows whose clicks open help pages or the
 * store page, logging each open to analytics. onCreateView binds the views and installs the
 * adapter, onViewCreated sets the toolbar title and logs the screen, and onActivityCreated makes
 * the toolbar the action bar. Views are unbound in onDestroyView. The fragment is its own MVP view
 * and its own list click listener, and it closes itself when a sticky logout event arrives on the
 * main thread.
 */
package nz.co.fenrevel.jobs.feature.about;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import javax.inject.Inject;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.analytics.AnalyticsBundle;
import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.event.MemberLoggedOutEvent;
import nz.co.fenrevel.jobs.feature.about.di.AboutComponent;
import nz.co.fenrevel.jobs.ui.fragment.base.BaseFragment;
import nz.co.fenrevel.jobs.util.IntentCommons;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class AboutFragment extends BaseFragment implements AboutPresenter.AboutView,
                                                           CustomRecyclerAdapter.OnItemClickListener<AboutAdapter.AboutHolder> {

    @Inject AboutPresenter presenter;

    @BindView(android.R.id.list) RecyclerView recyclerView;
    @BindView(R.id.appbar) Toolbar toolbar;

    private Unbinder unbinder;

    @Override
    public MVPView getMVPView() {
        return getAboutView();
    }

    /**
     * The cast assumes createComponent yielded an AboutComponent; any other component type throws
     * a ClassCastException here.
     */
    @Override
    public void inject(DaggerComponent component) {
        inject((AboutComponent) component);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);

        // Binding must come first, because recyclerView and toolbar stay null until it runs.
        unbinder = ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        // Declares that adapter changes never resize the list, which holds for its fixed four
        // rows.
        recyclerView.setHasFixedSize(true);

        CustomRecyclerAdapter<AboutAdapter.AboutHolder> adapter = new AboutAdapter();
        // Clicks come back to onItemClick with the holder, and the code stored in the holder picks
        // the action.
        adapter.setOnItemClickListener(this);

        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(getActivity()).drawable(R.drawable.divider_horizontal).build());

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is already bound here, because onCreateView runs before onViewCreated.
        toolbar.setTitle(getString(R.string.title_about));
        getAnalyticsLogger().sendOpenScreenEvent("about");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // After super returns, the host is cast to AppCompatActivity, so this fragment works only
        // inside such an activity. The up button is then enabled on the toolbar that was just
        // installed as the action bar.
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so the fragment keeps no references into the destroyed view.
        // Calling unbind a second time throws.
        unbinder.unbind();
    }

    /**
     * Sticky, so a logout posted before this fragment registered is still delivered. Delivery also
     * depends on shouldReceiveEventBusEvents returning true. getActivity is null once the fragment
     * is detached, which is why the null check is needed before pressing back to close the screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MemberLoggedOutEvent event) {
        Activity activity = getActivity();
        if (activity != null) activity.onBackPressed();
    }

    @Override
    public void onItemClick(AboutAdapter.AboutHolder viewHolder, int position) {
        // The codes match AboutAdapter: 0 is terms, 1 is privacy, 2 is code of conduct and 4 is
        // app version. Any other code does nothing.
        switch (viewHolder.getViewType()) {
            case 0:
                openTermsAndConditionsUrl();
                break;
            case 1:
                openPrivacyPolicyUrl();
                break;
            case 2:
                openCodeOfConductUrl();
                break;
            case 4:
                openAppStoreUrl();
                break;
        }
    }

    /**
     * Each open method follows the same steps: launch the URL, then send an about-screen button
     * click whose usedCustomTabs entry is the launch result as a string, such as "true".
     */
    private void openCodeOfConductUrl() {
        Timber.d("openCodeOfConductUrl");
        boolean usedChromeCustomTabs = IntentCommons.launchUrl(this,
                "http://www.jobsboard.example/help/415/code-of-conduct", 0);
        getAnalyticsLogger()
                .sendButtonClickEvent("about", "code-of-conduct",
                        new AnalyticsBundle.Builder().putString("usedCustomTabs",
                                String.valueOf(usedChromeCustomTabs)).build());
    }

    private void openPrivacyPolicyUrl() {
        Timber.d("openPrivacyPolicyUrl");
        boolean usedChromeCustomTabs = IntentCommons.launchUrl(this,
                "http://www.jobsboard.example/help/145/privacy-policy",
                0);
        getAnalyticsLogger()
                .sendButtonClickEvent("about", "privacy-policy",
                        new AnalyticsBundle.Builder().putString("usedCustomTabs",
                                String.valueOf(usedChromeCustomTabs)).build());
    }

    private void openTermsAndConditionsUrl() {
        Timber.d("openTermsAndConditionsUrl");
        boolean usedChromeCustomTabs = IntentCommons.launchUrl(this,
                "http://www.jobsboard.example/help/143/terms-and-conditions", 0);
        getAnalyticsLogger()
                .sendButtonClickEvent("about", "terms-and-conditions",
                        new AnalyticsBundle.Builder().putString("usedCustomTabs",
                                String.valueOf(usedChromeCustomTabs)).build());
    }

    private void openAppStoreUrl() {
        Timber.d("Open Play Store Url");
        // Opens the store page instead of a help page, and logs it as app-version because the
        // version row triggers it.
        boolean usedChromeCustomTabs = IntentCommons.launchUrl(this,
                "https://play.google.com/store/apps/details?id=com.example.jobs",
                0);
        getAnalyticsLogger()
                .sendButtonClickEvent("about",
                        "app-version",
                        new AnalyticsBundle.Builder().putString("usedCustomTabs",
                                String.valueOf(usedChromeCustomTabs)).build());
    }

    @Override
    public AboutPresenter getPresenter() {
        return presenter;
    }

    @Override
    public AboutComponent createComponent() {
        // The component comes from the host activity; the inject method below ignores a null
        // result.
        return DaggerUtil.getAboutComponent(getActivity());
    }

    public void inject(AboutComponent component) {
        if (component != null) component.inject(this);
    }

    /**
     * getMVPView returns this, so the presenter base treats this fragment as its view.
     */
    public AboutPresenter.AboutView getAboutView() {
        return this;
    }

    /**
     * Lets the base fragment register this screen on the event bus.
     */
    @Override
    protected boolean shouldReceiveEventBusEvents() {
        return true;
    }
}
