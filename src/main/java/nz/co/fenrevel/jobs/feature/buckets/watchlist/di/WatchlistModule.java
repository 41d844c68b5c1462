/*
 * Supplies the watchlist presenter by building a new WatchlistPresenter from eight collaborators
 * passed in by the caller; the module holds no fields and keeps nothing between calls.
 */
package nz.co.fenrevel.jobs.feature.buckets.watchlist.di;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.WatchlistPresenter;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class WatchlistModule {

    /**
     * Each call returns a fresh presenter, so any caching or sharing of one instance must come
     * from whatever calls this; the arguments are forwarded in the same order the constructor
     * takes them.
     */
    static WatchlistPresenter providePresenter(SharedPreferences sharedPreferences, ObjectMapper objectMapper,
                                               FenreVelWrapper wrapper, Session session, BucketsManager bucketsManager,
                                               NetworkManager networkManager, MyJobsManager myJobsManager,
                                               AuthManager authManager) {
        return new WatchlistPresenter(sharedPreferences, objectMapper, wrapper, session, bucketsManager,
                networkManager, myJobsManager, authManager);
    }

}
