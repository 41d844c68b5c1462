/*
 * Sends the user to the profile tab by restarting MainActivity with a redirectToProfileTab flag in
 * its extras.
 */
package nz.co.fenrevel.jobs.feature.profile

import android.app.Activity
import android.os.Bundle
import nz.co.fenrevel.jobs.ui.activity.MainActivity

class JobProfileActionsManager : nz.co.fenrevel.jobs.profile.dependency.JobProfileActionsManager {

    override fun goToJobsProfile(activity: Activity) {
        val extras = Bundle().apply {
            putBoolean("redirectToProfileTab", true)
        }
        MainActivity.start(
                activity,
                extras,
                true
        )
    }

}
