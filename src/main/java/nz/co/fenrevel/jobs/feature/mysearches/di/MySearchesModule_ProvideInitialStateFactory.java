/*
 * Supplies the starting MySearchesState by calling the static MySearchesModule.provideInitialState
 * and throwing a NullPointerException if it returns null.
 */
package nz.co.fenrevel.jobs.feature.mysearches.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.jobs.feature.mysearches.presentation.MySearchesState;

public final class MySearchesModule_ProvideInitialStateFactory implements Factory<MySearchesState> {
  /**
   * The factory holds no fields, so create() hands out this single shared instance.
   */
  private static final MySearchesModule_ProvideInitialStateFactory INSTANCE = new MySearchesModule_ProvideInitialStateFactory();

  @Override
  public MySearchesState get() {
    return provideInitialState();
  }

  public static MySearchesModule_ProvideInitialStateFactory create() {
    return INSTANCE;
  }

  public static MySearchesState provideInitialState() {
    return Preconditions.checkNotNull(MySearchesModule.provideInitialState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
