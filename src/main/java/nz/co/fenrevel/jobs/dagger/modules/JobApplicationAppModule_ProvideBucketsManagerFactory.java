/*
 * Derives a JobApplicationBucketsManager from the app's BucketsManager via the static
 * JobApplicationAppModule.provideBucketsManager. The factory keeps only the BucketsManager
 * provider. It reads that provider on each get() and null-checks the result.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationBucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;

public final class JobApplicationAppModule_ProvideBucketsManagerFactory implements Factory<JobApplicationBucketsManager> {
  private final Provider<BucketsManager> bucketsManagerProvider;

  public JobApplicationAppModule_ProvideBucketsManagerFactory(
      Provider<BucketsManager> bucketsManagerProvider) {
    this.bucketsManagerProvider = bucketsManagerProvider;
  }

  @Override
  public JobApplicationBucketsManager get() {
    return provideBucketsManager(bucketsManagerProvider.get());
  }

  public static JobApplicationAppModule_ProvideBucketsManagerFactory create(
      Provider<BucketsManager> bucketsManagerProvider) {
    return new JobApplicationAppModule_ProvideBucketsManagerFactory(bucketsManagerProvider);
  }

  public static JobApplicationBucketsManager provideBucketsManager(BucketsManager bucketsManager) {
    // No JobApplicationAppModule instance is needed, because the module method is static. A null
    // return raises a NullPointerException with this message.
    return Preconditions.checkNotNull(JobApplicationAppModule.provideBucketsManager(bucketsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
