/*
 * Static helpers that set each injected field of ReportListingDialogFragment by direct assignment,
 * which works because those fields are non-private and this class is in their package.
 */
package nz.co.fenrevel.jobs.feature.listing.report;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkErrorManager;

public final class ReportListingDialogFragment_MembersInjector {
    public static void injectAnalyticsLogger(ReportListingDialogFragment instance, AnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }

    public static void injectNetworkErrorManager(ReportListingDialogFragment instance, NetworkErrorManager networkErrorManager) {
        instance.networkErrorManager = networkErrorManager;
    }

    public static void injectPresenter(ReportListingDialogFragment instance, ReportListingPresenter presenter) {
        instance.presenter = presenter;
    }
}
