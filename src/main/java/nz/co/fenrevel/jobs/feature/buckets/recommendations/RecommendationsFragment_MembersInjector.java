/*
 * Assigns the given RecommendationsPresenter directly to the fragment's package-visible presenter
 * field, with no null check.
 */
package nz.co.fenrevel.jobs.feature.buckets.recommendations;

public final class RecommendationsFragment_MembersInjector {
  public static void injectPresenter(RecommendationsFragment instance,
      RecommendationsPresenter presenter) {
    instance.presenter = presenter;
  }
}
