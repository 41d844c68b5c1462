/*
 * Declares the injection targets for the documents feature: the activity, both
 * JobsDocumentsFragment classes, the more-documents fragment and the write-cover-letter fragment.
 * Its Builder takes outside dependencies such as the ContentResolver and preferences manager that
 * the module's providers need, along with an error manager and an analytics logger.
 */
package nz.co.fenrevel.jobs.document.dagger

import android.content.ContentResolver
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager
import nz.co.fenrevel.jobs.document.JobsDocumentsActivity
import nz.co.fenrevel.jobs.document.JobsDocumentsFragment
import nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger
import nz.co.fenrevel.jobs.document.dependency.JobsDocumentsErrorManager
import nz.co.fenrevel.jobs.document.redesigned.JobsMoreDocumentsFragment
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterFragment

interface JobsDocumentsComponent : DaggerComponent {
    fun inject(activity: JobsDocumentsActivity)

    fun inject(fragment: JobsDocumentsFragment)

    /**
     * Fully qualified because the imported JobsDocumentsFragment from the parent package has the
     * same simple name.
     */
    fun inject(redesignedFragment: nz.co.fenrevel.jobs.document.redesigned.JobsDocumentsFragment)

    fun inject(fragment: JobsMoreDocumentsFragment)

    fun inject(fragment: JobsWriteCoverLetterFragment)

    interface Builder {

        fun build(): JobsDocumentsComponent

        fun contentResolver(resolver: ContentResolver): Builder

        fun errorManager(errorManager: JobsDocumentsErrorManager): Builder

        fun analyticsLogger(analyticsLogger: JobsDocumentsAnalyticsLogger): Builder

        fun preferencesManager(preferencesManager: JobApplicationPreferencesManager): Builder
    }
}
