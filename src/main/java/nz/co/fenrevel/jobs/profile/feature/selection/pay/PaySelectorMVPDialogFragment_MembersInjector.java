/*
 * Assigns the pay selector dialog's presenter field, so injection code can fill it after
 * construction.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.pay;

public final class PaySelectorMVPDialogFragment_MembersInjector {
  public static void injectPresenter(PaySelectorMVPDialogFragment instance, PaySelectorPresenter presenter) {
    instance.presenter = presenter;
  }
}
