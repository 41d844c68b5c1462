/*
 * Supplies a new MemberPresenter each time providePresenter is called.
 */
package nz.co.fenrevel.jobs.feature.member.di;

import nz.co.fenrevel.jobs.feature.member.MemberPresenter;

public final class MemberModule {

    static MemberPresenter providePresenter() {
        return new MemberPresenter();
    }
}
