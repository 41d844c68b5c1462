/*
 * Sets the presenter field on a location selection fragment, so injection can supply it from
 * outside.
 */
package nz.co.fenrevel.jobs.feature.refine.selection.location;

public final class LocationSelectionFragment_MembersInjector {
  public static void injectPresenter(LocationSelectionFragment instance,
      LocationSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
