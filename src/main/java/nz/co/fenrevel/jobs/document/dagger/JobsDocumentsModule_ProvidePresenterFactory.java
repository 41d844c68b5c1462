/*
 * Hands the graph a DocumentsPresenter that JobsDocumentsModule.providePresenter assembles from an
 * Android ContentResolver and a DocumentsManager. Both dependencies arrive as providers and are
 * resolved only inside get, so building the factory does no dependency work. As in the other
 * factories here, create is the route for wiring and the static providePresenter is for direct
 * calls.
 */
package nz.co.fenrevel.jobs.document.dagger;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.document.DocumentsManager;
import nz.co.fenrevel.jobs.document.DocumentsPresenter;

public final class JobsDocumentsModule_ProvidePresenterFactory implements Factory<DocumentsPresenter> {
  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<DocumentsManager> documentsManagerProvider;

  public JobsDocumentsModule_ProvidePresenterFactory(
      Provider<ContentResolver> contentResolverProvider,
      Provider<DocumentsManager> documentsManagerProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.documentsManagerProvider = documentsManagerProvider;
  }

  @Override
  public DocumentsPresenter get() {
    // Each get resolves both providers again, content resolver first, so the presenter receives
    // whatever instances their scopes hand out at that moment.
    return providePresenter(contentResolverProvider.get(), documentsManagerProvider.get());
  }

  public static JobsDocumentsModule_ProvidePresenterFactory create(
      Provider<ContentResolver> contentResolverProvider,
      Provider<DocumentsManager> documentsManagerProvider) {
    return new JobsDocumentsModule_ProvidePresenterFactory(contentResolverProvider, documentsManagerProvider);
  }

  public static DocumentsPresenter providePresenter(ContentResolver contentResolver,
      DocumentsManager documentsManager) {
    // A null presenter from the module method is rejected with an exception instead of being
    // returned.
    return Preconditions.checkNotNull(JobsDocumentsModule.providePresenter(contentResolver, documentsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
