/*
 * Assigns the error manager field of a MultiLevelSelectionAutoSizeMVPDialogFragment. Because the
 * method is generic, it serves the fragment for any presenter type P that extends
 * MultiLevelSelectionPresenter.
 */
package nz.co.fenrevel.jobs.profile.feature.selection;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager;

public final class MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector {
  public static <P extends MultiLevelSelectionPresenter> void injectErrorManager(
      MultiLevelSelectionAutoSizeMVPDialogFragment<P> instance,
      JobsProfileErrorManager errorManager) {
    instance.errorManager = errorManager;
  }
}
