/*
 * Opens the jobs profile screen starting from the given Activity.
 */
package nz.co.fenrevel.jobs.profile.dependency

import android.app.Activity

interface JobProfileActionsManager {
    fun goToJobsProfile(activity: Activity)
}
