/*
 * Builds a ProfileManager from a FenreVelWrapper. The get method pulls the wrapper from its
 * provider, and the static method passes it to JobApplicationModule.provideProfileManager and
 * checks that the result is not null.
 */
package nz.co.fenrevel.jobs.apply.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.profile.manager.ProfileManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class JobApplicationModule_ProvideProfileManagerFactory implements Factory<ProfileManager> {
    private final Provider<FenreVelWrapper> wrapperProvider;

    public JobApplicationModule_ProvideProfileManagerFactory(
        Provider<FenreVelWrapper> wrapperProvider) {
        this.wrapperProvider = wrapperProvider;
    }

    @Override
    public ProfileManager get() {
        // The wrapper is fetched on each call, not at construction, so the provider decides
        // whether it is shared or fresh.
        return provideProfileManager(this.wrapperProvider.get());
    }

    public static JobApplicationModule_ProvideProfileManagerFactory create(
            Provider<FenreVelWrapper> wrapperProvider) {
        return new JobApplicationModule_ProvideProfileManagerFactory(wrapperProvider);
    }

    public static ProfileManager provideProfileManager(FenreVelWrapper wrapper) {
        ProfileManager p = JobApplicationModule.provideProfileManager(wrapper);
        // A null manager throws NullPointerException here rather than reaching callers.
        Preconditions.checkNotNull(p,
            "Cannot return null from a non-@Nullable @Provides method");
        return p;
    }
}
