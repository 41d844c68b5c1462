/*
 * Builds a new ReportListingPresenter around the given ListingManager; every call returns a fresh
 * presenter.
 */
package nz.co.fenrevel.jobs.feature.listing.report.di;

import nz.co.fenrevel.jobs.feature.listing.report.ReportListingPresenter;
import nz.co.fenrevel.jobs.wrapper.manager.ListingManager;

public final class ReportListingModule {

    static ReportListingPresenter providePresenter(ListingManager listingManager) {
        return new ReportListingPresenter(listingManager);
    }
}
