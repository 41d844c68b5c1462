/*
 * Builds JobsDocumentViewModel instances for dependency injection. It holds one Provider for each
 * constructor argument: an initial JobsDocumentState, the documents manager, a ContentResolver,
 * the preferences manager and the analytics logger. Each get() call asks every provider again and
 * builds a new view model, so how instances are shared depends on the providers. The static create
 * method is a plain alternative to calling the constructor.
 */
package nz.co.fenrevel.jobs.document.redesigned;

import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager;
import nz.co.fenrevel.jobs.document.DocumentsManager;
import nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger;

/**
 * Creates {@link JobsDocumentViewModel} instances from the provided dependencies.
 */
@SuppressWarnings("all")
public final class JobsDocumentViewModel_Factory implements Factory<JobsDocumentViewModel> {
  /**
   * Providers are stored unresolved, so nothing is fetched until get() runs.
   */
  private final Provider<JobsDocumentState> initialStateProvider;

  private final Provider<DocumentsManager> documentsManagerProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<JobApplicationPreferencesManager> preferencesManagerProvider;

  private final Provider<JobsDocumentsAnalyticsLogger> analyticsLoggerProvider;

  public JobsDocumentViewModel_Factory(
      Provider<JobsDocumentState> initialStateProvider,
      Provider<DocumentsManager> documentsManagerProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<JobApplicationPreferencesManager> preferencesManagerProvider,
      Provider<JobsDocumentsAnalyticsLogger> analyticsLoggerProvider) {
    this.initialStateProvider = initialStateProvider;
    this.documentsManagerProvider = documentsManagerProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public JobsDocumentViewModel get() {
    // Arguments follow the constructor's parameter order. Reordering them here, or changing the
    // constructor, must keep the two in step.
    return new JobsDocumentViewModel(
        initialStateProvider.get(),
        documentsManagerProvider.get(),
        contentResolverProvider.get(),
        preferencesManagerProvider.get(),
        analyticsLoggerProvider.get());
  }

  /**
   * Takes the same providers in the same order as the constructor.
   */
  public static JobsDocumentViewModel_Factory create(
      Provider<JobsDocumentState> initialStateProvider,
      Provider<DocumentsManager> documentsManagerProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<JobApplicationPreferencesManager> preferencesManagerProvider,
      Provider<JobsDocumentsAnalyticsLogger> analyticsLoggerProvider) {
    return new JobsDocumentViewModel_Factory(
        initialStateProvider,
        documentsManagerProvider,
        contentResolverProvider,
        preferencesManagerProvider,
        analyticsLoggerProvider);
  }
}
