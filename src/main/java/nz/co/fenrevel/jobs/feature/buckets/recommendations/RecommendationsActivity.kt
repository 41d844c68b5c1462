/*
 * Hosts one RecommendationsFragment under the recommendations title and injects itself from the
 * application component. It opts out of event bus events and passes activity results on to the
 * fragment it hosts. start launches it from any Context.
 */
package nz.co.fenrevel.jobs.feature.buckets.recommendations

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.dagger.applicationComponent
import nz.co.fenrevel.jobs.dagger.components.ApplicationComponent
import nz.co.fenrevel.jobs.ui.activity.base.BaseSingleFragmentActivity

class RecommendationsActivity : BaseSingleFragmentActivity<ApplicationComponent>() {

    /**
     * The fragment is created when the activity object is constructed, not in a lifecycle
     * callback.
     */
    override val fragmentInstance: Fragment = RecommendationsFragment.newInstance()

    override fun createComponent(): ApplicationComponent {
        return this.applicationComponent
    }

    override fun inject(component: ApplicationComponent?) {
        component?.inject(this)
    }

    override val toolbarTitle: Int get() = R.string.title_recommendations

    override fun shouldReceiveEventBusEvents(): Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded explicitly, and filterIsInstance skips any other fragments
        // attached to the manager.
        supportFragmentManager.fragments.filterIsInstance<RecommendationsFragment>()
            .forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    companion object {

        /**
         * JvmStatic lets Java callers use RecommendationsActivity.start directly.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RecommendationsActivity::class.java))
        }
    }
}
