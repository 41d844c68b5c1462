/*
 * Supplies a JobProfileActionsManager from JobsProfileAppModule.provideActionsManager, which takes
 * no inputs. Because the factory needs no providers, create() returns one shared instance.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.jobs.feature.profile.JobProfileActionsManager;

public final class JobsProfileAppModule_ProvideActionsManagerFactory implements Factory<JobProfileActionsManager> {
  /**
   * The factory holds no state, so this single object serves every caller of create().
   */
  private static final JobsProfileAppModule_ProvideActionsManagerFactory INSTANCE = new JobsProfileAppModule_ProvideActionsManagerFactory();

  @Override
  public JobProfileActionsManager get() {
    return provideActionsManager();
  }

  public static JobsProfileAppModule_ProvideActionsManagerFactory create() {
    return INSTANCE;
  }

  public static JobProfileActionsManager provideActionsManager() {
    JobProfileActionsManager instance = JobsProfileAppModule.provideActionsManager();
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
