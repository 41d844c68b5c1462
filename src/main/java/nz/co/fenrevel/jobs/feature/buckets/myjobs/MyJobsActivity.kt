/*
 * Shows a MyJobsFragment on a single-fragment screen with the My Jobs title. The screen is
 * injected from the application component and does not take event bus events. Activity results are
 * relayed to any hosted MyJobsFragment, and `start` opens the screen.
 */
package nz.co.fenrevel.jobs.feature.buckets.myjobs

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.dagger.applicationComponent
import nz.co.fenrevel.jobs.dagger.components.ApplicationComponent
import nz.co.fenrevel.jobs.ui.activity.base.BaseSingleFragmentActivity

class MyJobsActivity : BaseSingleFragmentActivity<ApplicationComponent?>() {

    /**
     * This is a getter, so each read creates a new fragment instance.
     */
    override val fragmentInstance: Fragment
        get() = MyJobsFragment.newInstance()

    override val toolbarTitle: Int
        get() = R.string.title_my_jobs

    override fun createComponent() = this.applicationComponent

    override fun inject(component: ApplicationComponent?) {
        // When the component is null, injection is skipped.
        component?.inject(this)
    }

    override fun shouldReceiveEventBusEvents() = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If no MyJobsFragment is attached, the result goes no further than the activity.
        supportFragmentManager.fragments.filterIsInstance<MyJobsFragment>()
            .forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MyJobsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
