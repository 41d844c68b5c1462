/*
 * Assigns the given presenter straight into the fragment's package-visible presenter field.
 */
package nz.co.fenrevel.jobs.feature.buckets.discard;

public final class DiscardFragment_MembersInjector {
  public static void injectPresenter(DiscardFragment instance, DiscardPresenter presenter) {
    instance.presenter = presenter;
  }
}
