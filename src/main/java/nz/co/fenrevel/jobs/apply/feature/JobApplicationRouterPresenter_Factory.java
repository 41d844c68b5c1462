/*
 * Creates JobApplicationRouterPresenter instances from two providers, one for ProfileManager and
 * one for JobApplicationPreferencesManager. Each get call asks both providers for a value and
 * passes them to the constructor in that order. The factory keeps no presenter, so each call makes
 * a new one.
 */
package nz.co.fenrevel.jobs.apply.feature;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class JobApplicationRouterPresenter_Factory implements Factory<JobApplicationRouterPresenter> {
    private final Provider<ProfileManager> profileManagerProvider;
    private final Provider<JobApplicationPreferencesManager> preferencesManagerProvider;

    public JobApplicationRouterPresenter_Factory(Provider<ProfileManager> profileManagerProvider,
            Provider<JobApplicationPreferencesManager> preferencesManagerProvider) {
        this.profileManagerProvider = profileManagerProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public JobApplicationRouterPresenter get() {
        // Argument order must match the presenter constructor: profile manager first, preferences
        // manager second.
        return new JobApplicationRouterPresenter(profileManagerProvider.get(),
            preferencesManagerProvider.get());
    }

    public static JobApplicationRouterPresenter_Factory create(
            Provider<ProfileManager> profileManagerProvider,
            Provider<JobApplicationPreferencesManager> preferencesManagerProvider) {
        return new JobApplicationRouterPresenter_Factory(profileManagerProvider, preferencesManagerProvider);
    }
}
