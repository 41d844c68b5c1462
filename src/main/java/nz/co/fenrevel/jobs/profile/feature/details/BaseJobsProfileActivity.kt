/*
 * Base activity for the profile detail screens. It inflates the layout that hosts the
 * ProfileDetailsFragment, enables the up arrow, which finishes the activity, and builds and
 * injects the Dagger component. Subclasses supply the remaining fragment callbacks.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import android.os.Bundle
import android.view.MenuItem

import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.JobsProfileComponent
import nz.co.fenrevel.jobs.profile.dagger.getProfileComponent

abstract class BaseJobsProfileActivity : DaggerActivity<JobsProfileComponent>(),
    BaseFenreVelActivity, ProfileDetailsFragment.Callback {

    /**
     * Resolved on first access and then cached by lazy, so reading it before setContentView would
     * cache null for good. The as? cast also yields null if that id holds another fragment type.
     */
    val fragment: ProfileDetailsFragment? by lazy {
        supportFragmentManager.findFragmentById(R.id.profileDetailsFragment)
            as? ProfileDetailsFragment
    }

    override fun setToolbarTitle(titleStringRes: Int, vararg formatArgs: Any) {
        title = getString(titleStringRes, *formatArgs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_profile_details)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * A null component skips injection.
     */
    override fun inject(component: JobsProfileComponent?) {
        component?.inject(this)
    }

    override fun createComponent(): JobsProfileComponent =
        getProfileComponent()

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

}
