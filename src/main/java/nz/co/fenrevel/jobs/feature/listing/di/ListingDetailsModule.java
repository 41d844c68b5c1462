package nz.co.fenrevel.jobs.feature.listing.di;

import dagger.Module;
import dagger.Provides;

import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.listing.ListingDetailsPresenter;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.jobs.wrapper.manager.ListingManager;
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Dagger Module for Listing details screen.
 */
@Module
public final class ListingDetailsModule {

    /** Presenter for Listing Details screen.
     * @param wrapper              wrapper instance.
     * @param session              session instance.
     * @param bucketsManager       buckets manager.
     * @param listingManager       listing manager.
     * @param categoriesManager    categories manager.
     * @param networkManager       network manager.
     * @param myJobsManager        my jobs manager.
     * @param config               app config.
     * @param authManager          auth manager.
     * @return                     new instance of presenter for listing details
     */
    @Provides
    static ListingDetailsPresenter providePresenter(
        FenreVelWrapper wrapper,
        Session session,
        BucketsManager bucketsManager,
        ListingManager listingManager,
        CategoriesManager categoriesManager,
        NetworkManager networkManager,
        MyJobsManager myJobsManager,
        AppConfig config,
        AuthManager authManager
    ) {
        // No scope annotation is on this method, so every injection builds a new presenter instead
        // of sharing one.
        return new ListingDetailsPresenter(
            wrapper, session, bucketsManager, listingManager, categoriesManager, networkManager,
            myJobsManager, config, authManager
        );
    }
}
