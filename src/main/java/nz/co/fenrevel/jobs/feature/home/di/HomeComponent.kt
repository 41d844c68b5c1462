/*
 * Extends the shared jobs component with a method that injects dependencies into the home
 * fragment.
 */
package nz.co.fenrevel.jobs.feature.home.di

import nz.co.fenrevel.jobs.dagger.components.JobsComponent
import nz.co.fenrevel.jobs.feature.home.HomeFragment

interface HomeComponent : JobsComponent {

    fun inject(fragment: HomeFragment)
}
