/*
 * Extends JobsComponent with an injection point for MyJobsFragment.
 */
package nz.co.fenrevel.jobs.feature.buckets.myjobs.di

import nz.co.fenrevel.jobs.dagger.components.JobsComponent
import nz.co.fenrevel.jobs.feature.buckets.myjobs.MyJobsFragment

interface MyJobsComponent : JobsComponent {
    fun inject(fragment: MyJobsFragment)
}
