/*
 * Lists what a component must expose to document handling beyond JobsComponent: a ContentResolver,
 * an analytics logger, an error manager, and the same JobApplicationPreferencesManager type the
 * job application component exposes.
 */
package nz.co.fenrevel.jobs.dagger.components

import android.content.ContentResolver
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationPreferencesManager
import nz.co.fenrevel.jobs.feature.document.di.JobsDocumentsAnalyticsLogger
import nz.co.fenrevel.jobs.feature.document.di.JobsDocumentsErrorManager

interface JobsDocumentsAppComponent : JobsComponent {

    val contentResolver: ContentResolver

    val documentsAnalyticsLogger: JobsDocumentsAnalyticsLogger

    val jobApplicationPreferencesManager: JobApplicationPreferencesManager

    val documentsErrorManager: JobsDocumentsErrorManager

    interface Builder {
        fun build(): JobsDocumentsAppComponent
    }
}
