/*
 * Presenter for the about screen, whose view interface adds nothing to MVPView. onDestroy has
 * nothing to release, because the presenter has no fields.
 */
package nz.co.fenrevel.jobs.feature.about;

import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;

public class AboutPresenter extends MVPPresenter<AboutPresenter.AboutView> {

    interface AboutView extends MVPView { }

    @Override
    public void onDestroy() { /* Nothing for now */ }
}
