/*
 * Injection contract that extends JobsComponent and adds a method that fills a MemberFragment's
 * fields.
 */
package nz.co.fenrevel.jobs.feature.member.di;

import nz.co.fenrevel.jobs.dagger.components.JobsComponent;
import nz.co.fenrevel.jobs.feature.member.MemberFragment;

public interface MemberComponent extends JobsComponent {

    void inject(MemberFragment memberFragment);

}
