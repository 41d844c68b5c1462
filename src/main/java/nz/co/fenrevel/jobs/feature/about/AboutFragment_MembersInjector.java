/*
 * Sets the fragment's presenter field directly, which is what getPresenter later returns.
 */
package nz.co.fenrevel.jobs.feature.about;

public final class AboutFragment_MembersInjector {
  public static void injectPresenter(AboutFragment instance, AboutPresenter presenter) {
    instance.presenter = presenter;
  }
}
