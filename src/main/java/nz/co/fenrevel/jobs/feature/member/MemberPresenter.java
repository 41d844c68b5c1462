/*
 * Presenter for the member screen with an empty view contract; onDestroy has nothing to release.
 */
package nz.co.fenrevel.jobs.feature.member;

import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;

public class MemberPresenter extends MVPPresenter<MemberPresenter.MemberView> {


    @Override
    public void onDestroy() {

    }

    public interface MemberView extends MVPView {

    }
}
