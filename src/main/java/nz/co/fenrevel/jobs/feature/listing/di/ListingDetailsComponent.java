package nz.co.fenrevel.jobs.feature.listing.di;

import nz.co.fenrevel.jobs.dagger.components.JobsComponent;
import nz.co.fenrevel.jobs.feature.listing.ListingDetailsFragment;

/**
 * Dagger Component for Listing Details screen.
 */
public interface ListingDetailsComponent extends JobsComponent {

    /**
     * Inject target for listing details component.
     * @param fragment ListingDetailsFragment.
     */
    void inject(ListingDetailsFragment fragment);
}
