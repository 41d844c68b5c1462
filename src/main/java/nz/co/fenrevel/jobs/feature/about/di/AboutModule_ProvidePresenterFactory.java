/*
 * Singleton factory for AboutPresenter: get() and the static providePresenter both call
 * AboutModule.providePresenter and reject a null result, so each call yields a new presenter.
 */
package nz.co.fenrevel.jobs.feature.about.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.jobs.feature.about.AboutPresenter;

public final class AboutModule_ProvidePresenterFactory
    implements Factory<AboutPresenter> {
  private static final AboutModule_ProvidePresenterFactory INSTANCE = new AboutModule_ProvidePresenterFactory();

  @Override
  public AboutPresenter get() {
    return providePresenter();
  }

  public static AboutModule_ProvidePresenterFactory create() {
    return INSTANCE;
  }

  public static AboutPresenter providePresenter() {
    return Preconditions.checkNotNull(AboutModule.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
