/*
 * Hands out the HomeState returned by the static HomeModule.provideInitialState, calling it on
 * every get() and throwing if it returns null.
 */
package nz.co.fenrevel.jobs.feature.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.jobs.feature.home.HomeState;

public final class HomeModule_ProvideInitialStateFactory implements Factory<HomeState> {
  /**
   * One shared instance is enough because the factory holds no module or providers.
   */
  private static final HomeModule_ProvideInitialStateFactory INSTANCE = new HomeModule_ProvideInitialStateFactory();

  @Override
  public HomeState get() {
    return provideInitialState();
  }

  public static HomeModule_ProvideInitialStateFactory create() {
    return INSTANCE;
  }

  public static HomeState provideInitialState() {
    return Preconditions.checkNotNull(HomeModule.provideInitialState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
