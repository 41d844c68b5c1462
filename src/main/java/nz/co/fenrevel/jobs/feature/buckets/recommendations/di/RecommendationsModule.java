/*
 * Builds the recommendations presenter from ten collaborators and passes each one straight
 * through, in the same order, to its constructor. The factory in this package calls
 * providePresenter and rejects a null result.
 */
package nz.co.fenrevel.jobs.feature.buckets.recommendations.di;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.RecommendationsPresenter;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager;
import nz.co.fenrevel.jobs.wrapper.manager.RecommendationsManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class RecommendationsModule {
    /**
     * Static, so it is called without an instance of the module. It does nothing but forward its
     * arguments.
     */
    static RecommendationsPresenter providePresenter(
            SharedPreferences sharedPreferences,
            ObjectMapper objectMapper,
            FenreVelWrapper wrapper,
            Session session,
            BucketsManager bucketsManager,
            RecommendationsManager recommendationsManager,
            AnalyticsLogger analyticsLogger,
            NetworkManager networkManager,
            MyJobsManager myJobsManager,
            AuthManager authManager) {
        // Returns a new presenter on every call, so any caching or scoping of the result is up to
        // the caller.
        return new RecommendationsPresenter(
                sharedPreferences,
                objectMapper,
                wrapper,
                session,
                bucketsManager,
                recommendationsManager,
                analyticsLogger,
                networkManager,
                myJobsManager,
                authManager);
    }
}
