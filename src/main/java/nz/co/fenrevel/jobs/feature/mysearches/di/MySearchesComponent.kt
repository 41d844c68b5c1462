/*
 * Component interface extending JobsComponent that injects dependencies into a MySearchesActivity.
 */
package nz.co.fenrevel.jobs.feature.mysearches.di

import nz.co.fenrevel.jobs.dagger.components.JobsComponent
import nz.co.fenrevel.jobs.feature.mysearches.MySearchesActivity

public interface MySearchesComponent : JobsComponent {
    public fun inject(activity: MySearchesActivity)
}
