/*
 * Base for the app's main screen. It hosts one page fragment at a time in main_content and keeps a
 * bottom navigation bar and a navigation drawer in step with that page. onCreate binds views and
 * wires the toolbar and drawer. onPostCreate shows the home page on first launch, follows
 * notification extras to the profile tab, and may show a one-time tap target. onResume checks Play
 * services, refreshes recommendations and watches for a forced app update. changePage swaps pages:
 * it saves the leaving page's state in savedStates and restores it when that page returns, until
 * onStop empties the map.
 */
package nz.co.fenrevel.jobs.ui.activity.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import nz.co.fenrevel.common.activity.AbstractNavigationDaggerActivity;
import nz.co.fenrevel.common.activity.BaseFenreVelActivity;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.common.widget.GenericNavigationDrawer;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.config.AppEnvConfig;
import nz.co.fenrevel.jobs.config.AppPreferences;
import nz.co.fenrevel.jobs.dagger.components.ApplicationComponent;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.event.DrawerStateChangedEvent;
import nz.co.fenrevel.jobs.event.MemberLoggedInEvent;
import nz.co.fenrevel.jobs.event.MemberLoggedOutEvent;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.WatchlistFragment;
import nz.co.fenrevel.jobs.feature.home.HomeFragment;
import nz.co.fenrevel.jobs.feature.playcore.PlayCoreManager;
import nz.co.fenrevel.jobs.helper.LoginHelper;
import nz.co.fenrevel.jobs.helper.NewRelicStarter;
import nz.co.fenrevel.jobs.profile.feature.details.ProfileDetailsFragment;
import nz.co.fenrevel.jobs.ui.fragment.NavigationDrawerFragment;
import nz.co.fenrevel.jobs.ui.fragment.base.MainNavigationCallback;
import nz.co.fenrevel.jobs.util.CrashLogUtil;
import nz.co.fenrevel.jobs.util.RxUtil;
import nz.co.fenrevel.jobs.wrapper.manager.AccountManager;
import nz.co.fenrevel.jobs.wrapper.manager.RecommendationsManager;
import nz.co.fenrevel.fenrevel.feature.playcore.UpdateCheckResult;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Subclasses supply createComponent and inject. onCreate reads wrapper right after super.onCreate,
 * so injection must already have run by then.
 */
@SuppressLint("NonConstantResourceId")
public abstract class BaseMainActivity
        extends AbstractNavigationDaggerActivity<ApplicationComponent>
        implements MainNavigationCallback,
        BaseFenreVelActivity,
        ProfileDetailsFragment.Callback,
        BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Toolbar and bottomNavigation stay null until ButterKnife.bind in onCreate.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigation;

    @BindDimen(R.dimen.default_toolbar_elevation)
    float defaultToolbarElevation;

    @Inject
    protected AppConfig appConfig;

    @Inject
    Session session;

    @Inject
    AccountManager accountManager;

    @Inject
    FenreVelWrapper wrapper;

    @Inject
    protected AppEnvConfig appEnvConfig;

    @Inject
    AuthManager authManager;

    @Inject
    RecommendationsManager recommendationsManager;

    @Inject
    AppPreferences appPreferences;

    @Inject
    AnalyticsLogger analyticsLogger;

    @Inject
    PlayCoreManager playCoreManager;

    /**
     * Keyed by fragment tag, which changePage sets to the fragment's class name. An entry is added
     * when a page is left and removed when that page is shown again.
     */
    private final Map<String, Fragment.SavedState> savedStates = new HashMap<>();
    /**
     * False only for the first onResume after a recreation from saved state, which skips the
     * recommendations fetch once; onResume sets it back to true.
     */
    boolean reload = true;

    /**
     * Set once the Play services resolution dialog is shown and not reset in this class, so later
     * resumes of this instance skip checkPlayServices.
     */
    private boolean resolvingPlayServices = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state means the activity is being recreated, so the upcoming onResume should
        // not refetch recommendations.
        if (savedInstanceState != null) {
            reload = false;
        }

        // Try to migrate stored login credentials
        wrapper.authService.tryMigrateCredentials();

        getWindow().setBackgroundDrawableResource(R.color.app_background);

        // Must come before the toolbar and bottom navigation are used below, because both are null
        // until bound.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getDrawerLayout().setScrimColor(ContextCompat.getColor(this, R.color.draw_scrim_color));
        addDrawerToggle(toolbar, R.string.menu_open, R.string.menu_close);
        // Replaces the click handling on the navigation icon. If the start drawer is visible, even
        // partly, it closes; otherwise it opens.
        toolbar.setNavigationOnClickListener(v -> {
            DrawerLayout drawerLayout = getDrawerLayout();
            if (drawerLayout.isDrawerVisible(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        // New Relic
        NewRelicStarter.INSTANCE.start(getApplicationContext(), appConfig.getDebug(), appPreferences);

        // Registered after binding so tab taps go to onNavigationItemSelected;
        // updateSelectedBottomNavigationTab removes and restores this registration.
        bottomNavigation.setOnNavigationItemSelectedListener(this);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Only on a first launch; after recreation the fragment manager restores the previous
        // page, and changing the page here would replace it.
        if (savedInstanceState == null) {
            // Initial rendering
            changePage(HomeFragment.class.getName(), false);

            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Only the string value "true" counts for this analytics event, while the branches
                // below also accept a boolean. A boolean-only extra therefore switches tabs
                // without sending the event.
                boolean isOpenFromNotification = "true".equals(extras.getString("redirectToProfileTab"))
                        || "true".equals(extras.getString("openProfileWizard"));
                if (isOpenFromNotification) {
                    analyticsLogger.sendOpenScreenEvent("openProfileNotification");
                }

                // redirectToProfileTab takes precedence: when both extras are set, only the tab
                // switch happens and the wizard path below is skipped.
                if (extras.getBoolean("redirectToProfileTab", false) || "true".equals(extras.getString("redirectToProfileTab"))) {
                    bottomNavigation.setSelectedItemId(R.id.tab_profile);
                } else {
                    final boolean appOpenedFromNotification = extras.getBoolean("openProfileWizard", false)
                            || "true".equals(extras.getString("openProfileWizard"));
                    if (appOpenedFromNotification) {
                        // Selecting the tab runs onNavigationItemSelected, which commits the
                        // profile page asynchronously. executePendingTransactions applies that
                        // commit now so findFragmentById can return the new fragment.
                        bottomNavigation.setSelectedItemId(R.id.tab_profile);
                        getSupportFragmentManager().executePendingTransactions();
                        getActivity();
                        Fragment profileFragment = getSupportFragmentManager().findFragmentById(R.id.main_content);
                        if (profileFragment != null && profileFragment instanceof ProfileDetailsFragment) {
                            ProfileDetailsFragment profileDetailsFragment = (ProfileDetailsFragment) profileFragment;
                            // Runs only when the page in main_content really is a
                            // ProfileDetailsFragment after the pending transactions.
                            profileDetailsFragment.continueOrCreateProfile();
                        }
                    }
                }
            }
        }

        // This runs on every onPostCreate, including after recreation, until one of the three
        // listener callbacks below records the tap target as seen.
        if (appConfig.getProfile().isProfileFillExperimentEnabled() && !appPreferences.getHasSeenProfileTapTargetView()) {
            TapTarget tapTarget = TapTarget.forView(
                    bottomNavigation.findViewById(R.id.tab_profile),
                    getString(R.string.profile_tap_target_view_title),
                    getString(R.string.profile_tap_target_view_message));
            tapTarget.drawShadow(true);
            tapTarget.cancelable(true);
            // All three callbacks mark the tap target as seen. Only a click on the target also
            // switches to the profile tab; an outer-circle click is logged with the same event as
            // a cancel.
            TapTargetView.showFor(this, tapTarget, new TapTargetView.Listener() {
                @Override
                public void onTargetClick(TapTargetView view) {
                    super.onTargetClick(view);
                    analyticsLogger.sendButtonClickEvent("home", "button-taptargetview-open-jobs-profile");
                    appPreferences.setHasSeenProfileTapTargetView(true);
                    bottomNavigation.setSelectedItemId(R.id.tab_profile);
                }

                @Override
                public void onTargetCancel(TapTargetView view) {
                    super.onTargetCancel(view);
                    analyticsLogger.sendButtonClickEvent("home", "button-taptargetview-cancel-jobs-profile");
                    appPreferences.setHasSeenProfileTapTargetView(true);
                }

                @Override
                public void onOuterCircleClick(TapTargetView view) {
                    super.onOuterCircleClick(view);
                    analyticsLogger.sendButtonClickEvent("home", "button-taptargetview-cancel-jobs-profile");
                    appPreferences.setHasSeenProfileTapTargetView(true);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records this screen's class name for crash logs; onPause clears it again.
        CrashLogUtil.setCurrentActivity(this.getClass().getSimpleName());
        // Skipped after a resolution dialog has been shown, so returning from that flow does not
        // open the dialog a second time.
        if (!resolvingPlayServices) {
            checkPlayServices();
        }
        updateNavigationIcon();

        // The fetch needs a logged-in member and a normal resume. On success the menu icon and the
        // drawer's recommendation count are refreshed; a failure is only logged.
        if (reload && authManager.isLoggedIn()) {
            recommendationsManager.retrieveAllRecommendations().compose(RxUtil.applySchedulers()).subscribe(response -> {
                if (response.isSuccessful()) {
                    updateNavigationIcon();
                    ((NavigationDrawerFragment) getNavigationDrawer()).configureRecommendationsItemCount();
                }
            }, throwable -> {
                Timber.e(throwable, "Error retrieving recommendations");
            }, () -> {
            });
        }
        // Reset here so only the resume right after recreation skips the fetch.
        reload = true;

        // The result is observed with this activity as lifecycle owner. Only
        // ImmediateUpdateRequired leads to an action, which starts the update from this activity;
        // any other result is ignored.
        playCoreManager.checkForAppUpdate().observe(this, updateCheckResult -> {
            if (updateCheckResult instanceof UpdateCheckResult.ImmediateUpdateRequired) {
                ((UpdateCheckResult.ImmediateUpdateRequired) updateCheckResult).update(this);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops any sticky login and logout events when the screen leaves the foreground, so
        // EventBus does not deliver them again to subscribers that register later.
        EventBus.getDefault().removeStickyEvent(MemberLoggedOutEvent.class);
        EventBus.getDefault().removeStickyEvent(MemberLoggedInEvent.class);
        CrashLogUtil.setCurrentActivity("");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After the activity stops, pages opened later through changePage start without their
        // earlier saved state.
        savedStates.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 507 ends this activity when the launched screen returns.
            case 507:
                // Exit request
                finish();
                break;
            // 555 is the request code given to getErrorDialog in checkPlayServices. If Play
            // services are still unavailable after that flow, a blocking dialog offers only to
            // finish.
            case 555:
                // Play services resolution request
                if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(this)
                        != ConnectionResult.SUCCESS) {
                    showPlayServicesError();
                }
                break;
            default:
                // Any other request code is passed to the page currently in main_content, if there
                // is one.
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_content);
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each tab maps to one page class, animated and logged as a tap. Returning true lets the
        // view mark the item as selected, while an unknown item returns false and changes nothing.
        switch (item.getItemId()) {
            case R.id.tab_home:
                changePage(HomeFragment.class.getName(), true);
                analyticsLogger.sendButtonClickEvent("home", "button-bottom-navigation-search");
                return true;
            case R.id.tab_profile:
                // The profile page is the only one opened with arguments, taken from
                // ProfileDetailsFragment.getFragmentInitArguments.
                changePage(ProfileDetailsFragment.class.getName(), true, ProfileDetailsFragment.getFragmentInitArguments());
                analyticsLogger.sendButtonClickEvent("home", "button-bottom-navigation-profile");
                return true;
            case R.id.tab_watchlist:
                changePage(WatchlistFragment.class.getName(), true);
                analyticsLogger.sendButtonClickEvent("home", "button-bottom-navigation-watchlist");
                return true;
            default:
                return false;
        }
    }

    @Override
    public void requireLogin() {
        LoginHelper.showLoginIfNotSignedIn(this, authManager);
    }

    @NonNull
    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    protected boolean isHome(@Nullable String currentFragmentTag) {
        // Pages live in main_content (see changePage), so the base class's container tag is null here.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.main_content);
        // Counts as home when no page is shown yet or when the shown page was added under
        // HomeFragment's class name as its tag.
        return current == null || HomeFragment.class.getName().equals(current.getTag());
    }

    @Override
    protected GenericNavigationDrawer getNavigationDrawerInstance() {
        // The member nickname and photo URL are read from session at the moment the drawer
        // instance is built.
        return NavigationDrawerFragment.newInstance(
                this,
                this,
                session.getMemberNickname(),
                session.getMemberPhotoUrl(),
                false
        );
    }

    @Override
    public void changePage(@NonNull String newFragmentTag, boolean animateChange, @Nullable Bundle arguments) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction tx = fragmentManager.beginTransaction();

        Fragment currentFragment = fragmentManager.findFragmentById(R.id.main_content);

        if (currentFragment != null && currentFragment.getView() != null) {
            // Hides the keyboard for the leaving page's view before it is replaced.
            KeyboardUtil.hideKeyboard(this, currentFragment.getView());
        }

        if (currentFragment != null) {
            // A matching tag means the requested page is already showing, so only the drawer
            // closes. The new arguments are not applied in that case.
            if (currentFragment.getTag().equals(newFragmentTag)) {
                closeDrawer();
                return;
            } else {
                // Saves the leaving page's state under its tag. For example, Home to Watchlist
                // stores Home's state under HomeFragment's class name, and a later switch back to
                // Home restores it.
                savedStates.put(currentFragment.getTag(), fragmentManager.saveFragmentInstanceState(currentFragment));
            }
        }

        Fragment newFragment = Fragment.instantiate(this, newFragmentTag);
        newFragment.setArguments(arguments);

        if (savedStates.containsKey(newFragmentTag)) {
            // Initial saved state has to be set before the fragment is added. The entry is then
            // removed so that state is used only once.
            newFragment.setInitialSavedState(savedStates.get(newFragmentTag));
            savedStates.remove(newFragmentTag);
        }

        // Only animated changes, such as tab taps, get the open transition; the initial home page
        // uses no transition.
        tx.setTransition(animateChange ? FragmentTransaction.TRANSIT_FRAGMENT_OPEN :
                FragmentTransaction.TRANSIT_NONE);

        tx.replace(
                R.id.main_content,
                newFragment,
                newFragmentTag
        );
        // commit() is asynchronous, so the new page is not yet found in main_content until pending
        // transactions run (see onPostCreate).
        tx.commit();

        // Update the menu item highlighted within the NavigationDrawerFragment
        ((NavigationDrawerFragment) getNavigationDrawer()).updateHighlightedItem(newFragmentTag);

        // Close the nav drawer if it was open
        closeDrawer();

        // Keeps the bottom bar on the tab that matches the page just committed.
        updateSelectedBottomNavigationTab(newFragmentTag);
    }

    protected boolean shouldAttachEnvironmentIndicator() {
        return appEnvConfig.shouldEnableDebugDrawer();
    }

    private void checkPlayServices() {
        // Skipped when configuration turns the check off or while a fragment tagged
        // playServicesError is already present.
        if (appEnvConfig.shouldCheckForPlayServices()
                && getSupportFragmentManager().findFragmentByTag("playServicesError") == null) {
            int connectionResult = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
            if (connectionResult == ConnectionResult.SUCCESS) {
                //do nothing
            } else if (GooglePlayServicesUtil.isUserRecoverableError(connectionResult)) {
                // Among recoverable errors, only these four codes show the resolution dialog; any
                // other recoverable code shows nothing.
                if (connectionResult == ConnectionResult.SERVICE_MISSING
                        || connectionResult == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
                        || connectionResult == ConnectionResult.SERVICE_DISABLED
                        || connectionResult == ConnectionResult.SERVICE_INVALID) {
                    Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(
                            connectionResult,
                            this,
                            555
                    );
                    // The dialog cannot be dismissed, and its outcome comes back to
                    // onActivityResult under request code 555.
                    errorDialog.setCancelable(false);
                    errorDialog.show();
                    resolvingPlayServices = true;
                }
            } else {
                // A non-recoverable result shows the dialog that can only finish the activity.
                showPlayServicesError();
            }
        }
    }

    private void showPlayServicesError() {
        // The dialog cannot be cancelled, and OK finishes the activity, so this screen is not
        // usable once it appears.
        AlertDialog.Builder errorAlertDialog = new AlertDialog.Builder(this);
        errorAlertDialog.setTitle(R.string.sorry);
        errorAlertDialog.setMessage(R.string.play_services_error);
        errorAlertDialog.setCancelable(false);
        errorAlertDialog.setPositiveButton(R.string.ok, (dialogInterface, i) -> finish());
        errorAlertDialog.show();
    }

    protected String getCurrentEnvironment() {
        return wrapper.getEnvironment().getLabel();
    }

    @Override
    public void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
        // Announces the drawer state on the default EventBus for any subscribers.
        EventBus.getDefault().post(new DrawerStateChangedEvent(false));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        EventBus.getDefault().post(new DrawerStateChangedEvent(true));
    }

    @Override
    public void setToolbarElevation(float eleveationValue) {
        toolbar.setElevation(eleveationValue);
    }

    @Override
    public void setToolbarTitle(@StringRes int stringId, Object... formatArgs) {
        // Formats the string resource with formatArgs and uses the result as the activity title.
        setTitle(getString(stringId, formatArgs));
    }

    @Override
    protected int getStatusBarColour() {
        return R.color.colorPrimaryDark;
    }

    public void updateNavigationIcon() {
        // Shows the badged icon when there are new recommendations, or when the My Jobs view has
        // not been seen and config shows applied jobs in the drawer. For example, with no new
        // recommendations, hasSeenMyJobsView false and the flag true, the result is the
        // notification icon.
        boolean showMenuNotification = recommendationsManager.hasNewRecommendations()
                || (!appPreferences.getHasSeenMyJobsView() && appConfig.getMyJobs().isAppliedJobsShownOnNavDrawer());

        if (showMenuNotification) {
            toolbar.setNavigationIcon(R.drawable.vd_menu_notification);
        } else {
            toolbar.setNavigationIcon(R.drawable.vd_menu);
        }
    }

    private void updateSelectedBottomNavigationTab(String currentFragmentTag) {
        // The listener is removed while selecting, so setSelectedItemId does not call
        // onNavigationItemSelected and start a second changePage for the page just shown.
        bottomNavigation.setOnNavigationItemSelectedListener(null);
        if (currentFragmentTag.equals(WatchlistFragment.class.getName())) {
            bottomNavigation.setSelectedItemId(R.id.tab_watchlist);
        } else if (currentFragmentTag.equals(ProfileDetailsFragment.class.getName())) {
            bottomNavigation.setSelectedItemId(R.id.tab_profile);
        } else {
            // Any tag other than Watchlist or ProfileDetails selects the home tab.
            bottomNavigation.setSelectedItemId(R.id.tab_home);
        }
        // The listener is restored so later user taps reach onNavigationItemSelected again.
        bottomNavigation.setOnNavigationItemSelectedListener(this);
    }
}
