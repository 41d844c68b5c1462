/*
 * Sets the presenter field on a category selection fragment, so injection can supply it from
 * outside.
 */
package nz.co.fenrevel.jobs.feature.refine.selection.category;

public final class CategorySelectionFragment_MembersInjector {
  public static void injectPresenter(CategorySelectionFragment instance,
      CategorySelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
