/*
 * Supplies the starting JobsDocumentState from JobsDocumentsModule.provideInitialState, which
 * takes no dependencies. Because the factory holds no state, create always hands back the single
 * shared INSTANCE.
 */
package nz.co.fenrevel.jobs.document.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.jobs.document.redesigned.JobsDocumentState;

public final class JobsDocumentsModule_ProvideInitialStateFactory implements Factory<JobsDocumentState> {
  private static final JobsDocumentsModule_ProvideInitialStateFactory INSTANCE = new JobsDocumentsModule_ProvideInitialStateFactory();

  @Override
  public JobsDocumentState get() {
    return provideInitialState();
  }

  public static JobsDocumentsModule_ProvideInitialStateFactory create() {
    return INSTANCE;
  }

  public static JobsDocumentState provideInitialState() {
    // Each get call invokes the module method again; nothing is cached at this level.
    return Preconditions.checkNotNull(JobsDocumentsModule.provideInitialState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
