/*
 * Declares injection of the report-listing dialog fragment, on top of everything JobsComponent
 * provides.
 */
package nz.co.fenrevel.jobs.feature.listing.report.di;

import nz.co.fenrevel.jobs.dagger.components.JobsComponent;
import nz.co.fenrevel.jobs.feature.listing.report.ReportListingDialogFragment;

public interface ReportListingComponent extends JobsComponent {

    void inject(ReportListingDialogFragment dialogFragment);
}
