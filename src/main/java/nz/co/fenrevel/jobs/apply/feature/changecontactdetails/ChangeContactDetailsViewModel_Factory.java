/*
 * Creates ChangeContactDetailsViewModel instances, each built around a logger taken from the
 * analytics logger provider at that moment.
 */
package nz.co.fenrevel.jobs.apply.feature.changecontactdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger;

public final class ChangeContactDetailsViewModel_Factory implements Factory<ChangeContactDetailsViewModel> {
    private final Provider<JobApplicationAnalyticsLogger> analyticsLoggerProvider;

    public ChangeContactDetailsViewModel_Factory(
            Provider<JobApplicationAnalyticsLogger> analyticsLoggerProvider) {
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    @Override
    public ChangeContactDetailsViewModel get() {
        // Nothing is cached here, so every get builds a new view model, and whether the logger is
        // shared between them depends on its provider.
        return new ChangeContactDetailsViewModel(analyticsLoggerProvider.get());
    }

    public static ChangeContactDetailsViewModel_Factory create(
            Provider<JobApplicationAnalyticsLogger> analyticsLoggerProvider) {
        return new ChangeContactDetailsViewModel_Factory(analyticsLoggerProvider);
    }
}
