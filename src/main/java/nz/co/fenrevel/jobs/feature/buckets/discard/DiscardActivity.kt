/*
 * Shows a DiscardFragment on a single-fragment screen with the discard title. The screen is
 * injected from the application component and does not take event bus events. Activity results are
 * relayed to the hosted DiscardFragment, and `start` launches the screen from any context.
 */
package nz.co.fenrevel.jobs.feature.buckets.discard

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.dagger.applicationComponent
import nz.co.fenrevel.jobs.dagger.components.ApplicationComponent
import nz.co.fenrevel.jobs.ui.activity.base.BaseSingleFragmentActivity

class DiscardActivity : BaseSingleFragmentActivity<ApplicationComponent?>() {

    /**
     * The fragment is built once, when the activity object is constructed, not on each read.
     */
    override val fragmentInstance: Fragment = DiscardFragment.newInstance()

    override val toolbarTitle: Int
        get() = R.string.title_discard

    override fun createComponent() = this.applicationComponent

    override fun inject(component: ApplicationComponent?) {
        // When the component is null, injection is skipped.
        component?.inject(this)
    }

    override fun shouldReceiveEventBusEvents() = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result to every DiscardFragment held by the fragment manager; if none is
        // attached, nothing happens.
        supportFragmentManager.fragments.filterIsInstance<DiscardFragment>()
            .forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, DiscardActivity::class.java)
            context.startActivity(intent)
        }
    }
}
