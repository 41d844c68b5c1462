/*
 * Dagger module that builds the DiscardPresenter from eight shared dependencies, all passed
 * straight through to its constructor.
 */
package nz.co.fenrevel.jobs.feature.buckets.discard.di;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Module;
import dagger.Provides;

import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.buckets.discard.DiscardPresenter;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Module
public final class DiscardModule {

    /**
     * No scope annotation is present, so each request for the presenter gets a new instance; the
     * fragment receives it in its injected field.
     */
    @Provides
    static DiscardPresenter providePresenter(final SharedPreferences sharedPreferences, final ObjectMapper objectMapper, final FenreVelWrapper wrapper, final Session session,
            final BucketsManager bucketsManager, final NetworkManager networkManager, final MyJobsManager myJobsManager, final AuthManager authManager) {
        return new DiscardPresenter(sharedPreferences, objectMapper, wrapper, session, bucketsManager, networkManager, myJobsManager, authManager);
    }

}
