/*
 * Supplies a PaySelectorPresenter on demand: get() draws a PayValueManager from the stored
 * provider and hands it to the static provide method, which calls PaySelectorModule and rejects a
 * null result.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.pay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.profile.feature.selection.pay.PaySelectorPresenter;
import nz.co.fenrevel.jobs.profile.manager.PayValueManager;

public final class PaySelectorModule_ProvideUpdatePersonalDetailsPresenterFactory implements Factory<PaySelectorPresenter> {
  /**
   * Queried on every get() call, so the manager instance used depends on that provider's own
   * scoping.
   */
  private final Provider<PayValueManager> payValueManagerProvider;

  public PaySelectorModule_ProvideUpdatePersonalDetailsPresenterFactory(
      Provider<PayValueManager> payValueManagerProvider) {
    this.payValueManagerProvider = payValueManagerProvider;
  }

  @Override
  public PaySelectorPresenter get() {
    return provideUpdatePersonalDetailsPresenter(payValueManagerProvider.get());
  }

  public static PaySelectorModule_ProvideUpdatePersonalDetailsPresenterFactory create(
      Provider<PayValueManager> payValueManagerProvider) {
    return new PaySelectorModule_ProvideUpdatePersonalDetailsPresenterFactory(payValueManagerProvider);
  }

  public static PaySelectorPresenter provideUpdatePersonalDetailsPresenter(
      PayValueManager payValueManager) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        PaySelectorModule.provideUpdatePersonalDetailsPresenter(payValueManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
