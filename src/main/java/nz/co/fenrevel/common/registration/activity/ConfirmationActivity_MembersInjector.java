/*
 * Assigns a ProgressCallback straight into a ConfirmationActivity's progressCallback field, with
 * no constructor or setter involved.
 */
package nz.co.fenrevel.common.registration.activity;

import nz.co.fenrevel.common.registration.dependency.ProgressCallback;

public final class ConfirmationActivity_MembersInjector {
  public static void injectProgressCallback(ConfirmationActivity instance, ProgressCallback progressCallback) {
    instance.progressCallback = progressCallback;
  }
}
