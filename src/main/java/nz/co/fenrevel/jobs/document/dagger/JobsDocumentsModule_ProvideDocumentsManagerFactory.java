/*
 * Supplies a DocumentsManager to the Dagger graph. Each get call pulls a FenreVelWrapper from the
 * held provider and passes it to JobsDocumentsModule.provideDocumentsManager. The static create
 * method is the route used for wiring. The static provideDocumentsManager serves callers that
 * already hold a wrapper.
 */
package nz.co.fenrevel.jobs.document.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.document.DocumentsManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class JobsDocumentsModule_ProvideDocumentsManagerFactory implements Factory<DocumentsManager> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  public JobsDocumentsModule_ProvideDocumentsManagerFactory(
      Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public DocumentsManager get() {
    return provideDocumentsManager(wrapperProvider.get());
  }

  public static JobsDocumentsModule_ProvideDocumentsManagerFactory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new JobsDocumentsModule_ProvideDocumentsManagerFactory(wrapperProvider);
  }

  public static DocumentsManager provideDocumentsManager(FenreVelWrapper wrapper) {
    // If the module method returns null, this throws with the given message rather than letting
    // null enter the graph, so the module must return an instance.
    return Preconditions.checkNotNull(JobsDocumentsModule.provideDocumentsManager(wrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
