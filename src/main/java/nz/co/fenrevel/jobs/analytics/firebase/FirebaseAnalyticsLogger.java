/*
 * Sends analytics events to Firebase Analytics. Each public send method puts event-specific keys
 * such as screenName into an AnalyticsBundle, using a fresh empty one when none is given, and
 * passes it to pushEventAsync. On the analytics scheduler thread, pushEventAsync adds the
 * session's tracking token and turns the bundle into an Android Bundle with the locality and
 * category managers. It then logs the result under the event name. Failures in that work are
 * logged and dropped, so callers never see them.
 */
package nz.co.fenrevel.jobs.analytics.firebase;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.jobs.analytics.AnalyticsBundle;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.analytics.AnalyticsScheduler;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;

import timber.log.Timber;

/**
 * An analytics logger that uses a tracking client.
 */
public class FirebaseAnalyticsLogger implements AnalyticsLogger {

    private Context context;
    private Session session;
    private LocalitiesManager localitiesManager;
    private CategoriesManager categoriesManager;

    private List<Object> allEventsLogged = new ArrayList<>();

    public FirebaseAnalyticsLogger(Context context, Session session, LocalitiesManager localitiesManager, CategoriesManager categoriesManager) {
        this.context = context;
        this.session = session;
        this.localitiesManager = localitiesManager;
        this.categoriesManager = categoriesManager;
    }

    /**
     * Send a tracking event, the actual name of the event will depend what is
     * expected at the Analytics end!
     *
     * @param eventName the name of the event to send to the tagging server
     * @param analyticsBundle analytics data that is used to generate the tag bundle before sending it
     */
    @Override
    public void sendEvent(String eventName, AnalyticsBundle analyticsBundle) {
        pushEventAsync(eventName, analyticsBundle);
    }

    @Override
    public void sendOpenScreenEvent(String screenName) {
        // A fresh empty bundle, so the event carries only the screen name and any tracking token.
        sendOpenScreenEvent(screenName, new AnalyticsBundle.Builder().build());
    }

    @Override
    public void sendOpenScreenEvent(String screenName, AnalyticsBundle analyticsBundle) {
        // Written into the caller's bundle, so reusing that bundle for another event keeps this
        // key.
        analyticsBundle.putString("screenName", screenName);
        pushEventAsync("openScreen", analyticsBundle);
    }

    @Override
    public void sendButtonClickEvent(String screenName, String buttonName) {
        sendButtonClickEvent(screenName, buttonName, new AnalyticsBundle.Builder().build());
    }

    @Override
    public void sendButtonClickEvent(String screenName, String buttonName, AnalyticsBundle analyticsBundle) {
        analyticsBundle.putString("screenName", screenName);
        analyticsBundle.putString("buttonName", buttonName);
        pushEventAsync("buttonClick", analyticsBundle);
    }

    @Override
    public void sendClickEvent(String screenName, String viewName) {
        sendClickEvent(screenName, viewName, new AnalyticsBundle.Builder().build());
    }

    public void sendClickEvent(String screenName, String viewName, AnalyticsBundle analyticsBundle) {
        analyticsBundle.putString("screenName", screenName);
        analyticsBundle.putString("viewName", viewName);
        pushEventAsync("click", analyticsBundle);
    }

    @Override
    public void sendSwipeEvent(String screenName, String swipeAction) {
        sendSwipeEvent(screenName, swipeAction, new AnalyticsBundle.Builder().build());
    }

    @Override
    public void sendSwipeEvent(String screenName, String swipeAction, AnalyticsBundle analyticsBundle) {
        analyticsBundle.putString("screenName", screenName);
        analyticsBundle.putString("swipeAction", swipeAction);
        pushEventAsync("swipe", analyticsBundle);
    }

    @Override
    public void sendPullToRefreshEvent(String screenName) {
        // These single-screen events go through the helper that builds a bundle holding only
        // screenName.
        pushEventAsync("pullToRefresh", screenName);
    }

    @Override
    public void sendOpenLinkEvent(String screenName, String utmSource) {
        sendOpenLinkEvent(screenName, utmSource, new AnalyticsBundle.Builder().build());
    }

    @Override
    public void sendOpenLinkEvent(String screenName, String utmSource, AnalyticsBundle analyticsBundle) {
        analyticsBundle.putString("screenName", screenName);
        // utmSource is added only when present; screenName is added even when null and then
        // arrives as an empty string.
        if (utmSource != null) {
            analyticsBundle.putString("utmSource", utmSource);
        }
        pushEventAsync("openLink", analyticsBundle);
    }

    @Override
    public void sendCancelCreateProfileEvent(String screenName) {
        pushEventAsync("cancelCreateProfile", screenName);
    }

    @Override
    public void sendStartCreateProfileEvent(String screenName) {
        pushEventAsync("startCreateProfile", screenName);
    }

    @Override
    public void sendSubmitCreateProfileEvent(String screenName) {
        pushEventAsync("submitCreateProfile", screenName);
    }

    private void pushEventAsync(String eventName, String screenName) {
        AnalyticsBundle analyticsBundle = new AnalyticsBundle.Builder().build();
        analyticsBundle.putString("screenName", screenName);
        pushEventAsync(eventName, analyticsBundle);
    }

    /**
     * The token lookup, the manager lookups in generateBundle and the Firebase call all run on the
     * analytics scheduler. The bundle is therefore changed and read on that thread after this
     * method returns.
     */
    private void pushEventAsync(String eventName, AnalyticsBundle analyticsBundle) {
        // Any exception thrown inside, including from the Firebase call, is logged and then
        // swallowed by the error handling below, so a failed event is dropped.
        Observable.fromCallable(() -> {
            final String token = session.getExternalTrackingToken();
            if (!StringUtil.isEmpty(token)) {
                // The token is split at character 36: for a 50-character token, userToken1 gets
                // the first 36 characters and userToken2 the remaining 14.
                analyticsBundle.putString("userToken1", token.substring(0, 36));
                analyticsBundle.putString("userToken2", token.substring(36));
            }
            // generateBundle runs here rather than on the caller's thread because it may query the
            // category and locality managers.
            FirebaseAnalytics.getInstance(context).logEvent(eventName, analyticsBundle.generateBundle(localitiesManager, categoriesManager));
            Timber.d("TagManager event sent: %s", eventName);
            // The returned value is not used; the Observable only serves to run this work on the
            // scheduler.
            return Observable.empty();
        })
                .subscribeOn(AnalyticsScheduler.INSTANCE.getScheduler())
                .doOnError(error -> Timber.e(error, "Failed to push tag"))
                .onErrorResumeNext(Observable.empty())
                .subscribe();
    }
}
