/*
 * Declares the job application subcomponent. Callers supply the five dependency implementations
 * through the builder and call build(). They then call the inject overload that matches their
 * activity or fragment to fill its @Inject fields.
 */
package nz.co.fenrevel.jobs.apply.dagger

import dagger.Subcomponent
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationErrorManager
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager
import nz.co.fenrevel.jobs.apply.feature.JobApplicationRouterActivity
import nz.co.fenrevel.jobs.apply.feature.changecontactdetails.ChangeContactDetailsFragment
import nz.co.fenrevel.jobs.apply.feature.redesigned.JobApplicationFragment
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationActivity
import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager

/**
 * Job application dagger subcomponent. Injects [JobApplicationActivity],
 * [JobApplicationRouterActivity] and the job application fragments.
 */
interface JobApplicationComponent : DaggerComponent {

    /**
     * Each setter returns the builder so the five dependency calls can be chained before build().
     */
    @Subcomponent.Builder
    interface Builder {
        fun errorManager(errorManager: JobApplicationErrorManager): Builder
        fun analyticsLogger(analyticsLogger: JobApplicationAnalyticsLogger): Builder
        fun bucketsManager(bucketsManager: JobApplicationBucketsManager): Builder
        fun sessionManager(sessionManager: JobApplicationSessionManager): Builder
        fun preferencesManager(preferencesManager: JobApplicationPreferencesManager): Builder
        fun build(): JobApplicationComponent
    }

    fun inject(activity: JobApplicationRouterActivity)
    fun inject(fragment: JobApplicationFragment)
    fun inject(activity: JobApplicationActivity)
    /**
     * The single-step JobApplicationFragment has the same simple name as the redesigned fragment
     * imported above, so it is written out in full here.
     */
    fun inject(fragment: nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationFragment)
    fun inject(fragment: ChangeContactDetailsFragment)
}
