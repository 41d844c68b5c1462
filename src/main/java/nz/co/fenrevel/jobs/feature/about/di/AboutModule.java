/*
 * Supplies a new AboutPresenter each time the static provider runs.
 */
package nz.co.fenrevel.jobs.feature.about.di;

import nz.co.fenrevel.jobs.feature.about.AboutPresenter;

public final class AboutModule {

  static AboutPresenter providePresenter() {
    return new AboutPresenter();
  }

}
