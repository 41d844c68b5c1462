/*
 * Opens the profile editor with the sections to show and an optional flag, both carried as Intent
 * extras. Both are applied to the hosted fragment once it exists.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

class EditJobsProfileActivity : BaseJobsProfileActivity() {
    companion object {
        private const val KEY_CONTINUE_OR_CREATE_PROFILE = "continueOrCreateProfile"
        private const val KEY_DEFAULT_SECTIONS = "defaultSections"

        fun start(activity: Activity, sections: IntArray, continueOrCreateProfile: Boolean = false) {
            Intent(activity, EditJobsProfileActivity::class.java)
                .also { intent ->
                    intent.putExtra(KEY_CONTINUE_OR_CREATE_PROFILE, continueOrCreateProfile)
                    intent.putExtra(KEY_DEFAULT_SECTIONS, sections)
                    activity.startActivity(intent)
                }
        }
    }

    /**
     * onPostCreate runs after onCreate has inflated the fragment. The continue-or-create step runs
     * before the reload, and a missing sections extra skips the reload.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (intent.getBooleanExtra(KEY_CONTINUE_OR_CREATE_PROFILE, false)) {
            fragment?.continueOrCreateProfile()
        }
        intent.getIntArrayExtra(KEY_DEFAULT_SECTIONS)?.let {
            fragment?.reload(it)
        }
    }

    /**
     * Without a login the screen simply closes.
     */
    override fun requireLogin() {
        finish()
    }

    override val activity: FragmentActivity get() = this
}
