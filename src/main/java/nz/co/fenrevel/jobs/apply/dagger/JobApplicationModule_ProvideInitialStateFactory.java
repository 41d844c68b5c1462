/*
 * Supplies the starting JobApplicationState by delegating to
 * JobApplicationModule.provideInitialState and rejecting a null result.
 */
package nz.co.fenrevel.jobs.apply.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationState;

public final class JobApplicationModule_ProvideInitialStateFactory implements Factory<JobApplicationState> {
    /**
     * One shared instance is enough because the factory holds no state, and create always returns
     * it.
     */
    private static final JobApplicationModule_ProvideInitialStateFactory INSTANCE = new JobApplicationModule_ProvideInitialStateFactory();

    @Override
    public JobApplicationState get() {
        return provideInitialState();
    }

    public static JobApplicationModule_ProvideInitialStateFactory create() {
        return INSTANCE;
    }

    public static JobApplicationState provideInitialState() {
        JobApplicationState s = JobApplicationModule.provideInitialState();
        // A null from the module throws NullPointerException with this message instead of
        // injecting null.
        Preconditions.checkNotNull(s,
            "Cannot return null from a non-@Nullable @Provides method");
        return s;
    }
}
