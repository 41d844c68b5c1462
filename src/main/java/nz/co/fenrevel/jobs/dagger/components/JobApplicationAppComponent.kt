/*
 * Lists what a component must expose to the job application feature beyond JobsComponent: five
 * managers and loggers for buckets, analytics, errors, sessions and preferences, each read as a
 * property.
 */
package nz.co.fenrevel.jobs.dagger.components

import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationAnalyticsLogger
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationBucketsManager
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationErrorManager
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationPreferencesManager
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationSessionManager

interface JobApplicationAppComponent : JobsComponent {

    val jobApplicationBucketsManager: JobApplicationBucketsManager

    val jobApplicationAnalyticsLogger: JobApplicationAnalyticsLogger

    val jobApplicationErrorManager: JobApplicationErrorManager

    val jobApplicationSessionManager: JobApplicationSessionManager

    val jobApplicationPreferencesManager: JobApplicationPreferencesManager

    /**
     * The Builder takes no inputs; build is its only method.
     */
    interface Builder {
        fun build(): JobApplicationAppComponent
    }
}
