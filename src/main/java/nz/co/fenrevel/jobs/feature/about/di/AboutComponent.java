/*
 * Injection contract adding an AboutFragment target on top of JobsComponent's members.
 */
package nz.co.fenrevel.jobs.feature.about.di;

import nz.co.fenrevel.jobs.dagger.components.JobsComponent;
import nz.co.fenrevel.jobs.feature.about.AboutFragment;

public interface AboutComponent extends JobsComponent {
    void inject(AboutFragment aboutFragment);
}
