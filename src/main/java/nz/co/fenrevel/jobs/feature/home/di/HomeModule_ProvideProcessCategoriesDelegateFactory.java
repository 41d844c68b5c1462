/*
 * Supplies ProcessCategoriesDelegate by calling provideProcessCategoriesDelegate on the stored
 * HomeModule. It takes no providers, because that module method needs no arguments.
 */
package nz.co.fenrevel.jobs.feature.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.jobs.feature.home.delegates.ProcessCategoriesDelegate;

public final class HomeModule_ProvideProcessCategoriesDelegateFactory implements Factory<ProcessCategoriesDelegate> {
  private final HomeModule module;

  public HomeModule_ProvideProcessCategoriesDelegateFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ProcessCategoriesDelegate get() {
    // The module is asked again on each get(). A null result fails in
    // provideProcessCategoriesDelegate with a NullPointerException instead of being injected.
    return provideProcessCategoriesDelegate(module);
  }

  public static HomeModule_ProvideProcessCategoriesDelegateFactory create(HomeModule module) {
    return new HomeModule_ProvideProcessCategoriesDelegateFactory(module);
  }

  public static ProcessCategoriesDelegate provideProcessCategoriesDelegate(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideProcessCategoriesDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
