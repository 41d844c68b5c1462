/*
 * Gets the job application Dagger subcomponent from the application context, which must be a
 * DaggerApplication; with any other application class it throws IllegalArgumentException.
 */
package nz.co.fenrevel.jobs.apply.dagger

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

fun Context.getJobApplicationComponent(): JobApplicationComponent {
    val app = applicationContext
    if (app !is DaggerApplication) {
        throw IllegalArgumentException("Could not get ${JobApplicationComponent::class.java.name}")
    }

    return app.createSubComponent(JobApplicationComponent::class.java) as JobApplicationComponent
}
