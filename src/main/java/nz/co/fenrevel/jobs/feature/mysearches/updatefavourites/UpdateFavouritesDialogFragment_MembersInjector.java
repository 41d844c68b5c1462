/*
 * Writes the given ViewModelFactory straight into the fragment's viewModelFactory field once the
 * fragment already exists.
 */
package nz.co.fenrevel.jobs.feature.mysearches.updatefavourites;

import nz.co.fenrevel.jobs.dagger.ViewModelFactory;

public final class UpdateFavouritesDialogFragment_MembersInjector {
  public static void injectViewModelFactory(UpdateFavouritesDialogFragment instance,
      ViewModelFactory<UpdateFavouritesViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
