/*
 * Static helpers that assign an error manager, an analytics logger and a presenter straight into a
 * JobsDocumentsFragment's fields. Each helper overwrites its field with no null check, so it must
 * run before the fragment uses that field.
 */
package nz.co.fenrevel.jobs.document;

import nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger;
import nz.co.fenrevel.jobs.document.dependency.JobsDocumentsErrorManager;

public final class JobsDocumentsFragment_MembersInjector {
  public static void injectErrorManager(JobsDocumentsFragment instance,
      JobsDocumentsErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectAnalyticsLogger(JobsDocumentsFragment instance,
      JobsDocumentsAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectPresenter(JobsDocumentsFragment instance,
      DocumentsPresenter presenter) {
    instance.presenter = presenter;
  }
}
