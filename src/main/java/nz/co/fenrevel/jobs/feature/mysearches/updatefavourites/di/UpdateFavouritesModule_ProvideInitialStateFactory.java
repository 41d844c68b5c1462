/*
 * Supplies the starting UpdateFavouritesState from the static
 * UpdateFavouritesModule.provideInitialState. A null return is rejected with a
 * NullPointerException.
 */
package nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.UpdateFavouritesState;

public final class UpdateFavouritesModule_ProvideInitialStateFactory implements Factory<UpdateFavouritesState> {
  /**
   * The factory holds no fields, so create() always returns this single shared instance.
   */
  private static final UpdateFavouritesModule_ProvideInitialStateFactory INSTANCE = new UpdateFavouritesModule_ProvideInitialStateFactory();

  @Override
  public UpdateFavouritesState get() {
    return provideInitialState();
  }

  public static UpdateFavouritesModule_ProvideInitialStateFactory create() {
    return INSTANCE;
  }

  public static UpdateFavouritesState provideInitialState() {
    return Preconditions.checkNotNull(UpdateFavouritesModule.provideInitialState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
