/*
 * Builds the documents subcomponent from the application context and throws
 * IllegalArgumentException when the application is not a DaggerApplication, so every caller
 * depends on that application class.
 */
@file:JvmName("DaggerUtil")

package nz.co.fenrevel.jobs.document.dagger

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

fun Context.getDocumentsComponent(): JobsDocumentsComponent {
    val application = applicationContext

    if (application is DaggerApplication) {
        return application
            .createSubComponent(JobsDocumentsComponent::class.java)
    } else throw IllegalArgumentException(
        "Could not get " + JobsDocumentsComponent::class.java.name
    )
}
