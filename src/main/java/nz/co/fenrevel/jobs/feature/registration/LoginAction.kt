/*
 * Callback given the current activity and an error message when the user has to log in.
 */
package nz.co.fenrevel.jobs.feature.registration

import android.app.Activity

interface LoginAction {
    fun call(activity: Activity, errorMessage : String)
}
