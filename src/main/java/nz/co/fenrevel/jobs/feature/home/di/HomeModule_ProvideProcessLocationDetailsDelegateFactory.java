/*
 * Supplies ProcessLocationDelegate by resolving a Context from its provider and passing it to the
 * stored HomeModule's provideProcessLocationDetailsDelegate. create and the constructor only store
 * the module and provider. The Context is fetched when get() runs.
 */
package nz.co.fenrevel.jobs.feature.home.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.feature.home.delegates.ProcessLocationDelegate;

public final class HomeModule_ProvideProcessLocationDetailsDelegateFactory implements Factory<ProcessLocationDelegate> {
  private final HomeModule module;

  private final Provider<Context> contextProvider;

  public HomeModule_ProvideProcessLocationDetailsDelegateFactory(HomeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProcessLocationDelegate get() {
    // The Context is looked up anew on each call, so each delegate receives whatever Context the
    // provider returns at that moment.
    return provideProcessLocationDetailsDelegate(module, contextProvider.get());
  }

  public static HomeModule_ProvideProcessLocationDetailsDelegateFactory create(HomeModule module,
      Provider<Context> contextProvider) {
    return new HomeModule_ProvideProcessLocationDetailsDelegateFactory(module, contextProvider);
  }

  public static ProcessLocationDelegate provideProcessLocationDetailsDelegate(HomeModule instance,
      Context context) {
    // Null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProcessLocationDetailsDelegate(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
