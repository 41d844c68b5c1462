/*
 * Hosts the job application screen. The activity takes a JobListing and an optional search query
 * id from intent extras, picks a fragment through JobApplicationFragmentResolver based on the
 * redesign preference, and adds that fragment once. The fragment reports back through
 * onJobApplicationSent, which sets an OK result marked job_applied and closes the activity. The
 * companion launchers and onCreate use the same extra keys, "listing" and "search_query_id", so
 * these must change together.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import javax.inject.Inject
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationComponent
import nz.co.fenrevel.jobs.apply.dagger.getJobApplicationComponent
import nz.co.fenrevel.jobs.apply.feature.util.JobApplicationFragmentResolver
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager
import nz.co.fenrevel.jobs.common.interfaces.listeners.OnJobApplicationUpdateListener

class JobApplicationActivity : DaggerActivity<JobApplicationComponent>(), BaseFenreVelActivity,
    OnJobApplicationUpdateListener {

    /**
     * onCreate reads this field, so injection must fill it before then; otherwise the lateinit
     * access throws.
     */
    @Inject
    lateinit var jobApplicationPreferencesManager: JobApplicationPreferencesManager

    override fun createComponent(): JobApplicationComponent = this.getJobApplicationComponent()

    override fun inject(component: JobApplicationComponent?) {
        component?.inject(this)
    }

    /**
     * Set only when onCreate builds the fragment fresh. After the activity is recreated it stays
     * null, so onActivityResult forwards nothing while the restored fragment stays in the fragment
     * manager.
     */
    private var fragment: androidx.fragment.app.Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_job_application)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // When the redesign is on, the toolbar is hidden even though it is still installed as the
        // action bar.
        if(jobApplicationPreferencesManager.enableReDesignedApplication) findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE

        // This is skipped on recreation because the fragment manager restores the fragment it
        // already added. Adding it again would stack a duplicate in the container.
        if (savedInstanceState == null) {
            val useComposeVersion =
                jobApplicationPreferencesManager.enableReDesignedApplication
            // The !! throws if the caller left out the listing extra. Both launchers below always
            // supply it.
            val listing: JobListing = intent.getParcelableExtra<JobListing>("listing")!!
            fragment = JobApplicationFragmentResolver.getInstance(
                useComposeVersion,
                listing, intent.getStringExtra("search_query_id")
            )
            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment!!)
                .commit()
        }
    }

    override val activity: JobApplicationActivity
        get() = this

    override fun requireLogin() {}

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Returns true in both branches. When the superclass cannot navigate up, the activity just
     * finishes.
     */
    override fun onSupportNavigateUp(): Boolean {
        val up = super.onSupportNavigateUp()
        if (!up) {
            finish()
            return true
        }
        return true
    }

    companion object {
        /**
         * The result returns to the calling fragment's onActivityResult with the given
         * requestCode.
         */
        @JvmStatic
        fun startForResult(
            fragment: androidx.fragment.app.Fragment,
            listing: JobListing,
            searchQueryId: String?,
            requestCode: Int) {
            with(Intent(fragment.context, JobApplicationActivity::class.java)) {
                putExtra("listing", listing)
                putExtra("search_query_id", searchQueryId)
                fragment.startActivityForResult(this, requestCode)
            }
        }

        fun start(
            activity: Activity,
            listing: JobListing,
            searchQueryId: String?) {
            with(Intent(activity, JobApplicationActivity::class.java)) {
                putExtra("listing", listing)
                putExtra("search_query_id", searchQueryId)
                // FLAG_ACTIVITY_FORWARD_RESULT hands the caller's result target to this activity.
                // The job_applied result therefore goes to whichever activity started the caller.
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                activity.startActivity(this)
            }
        }
    }

    override fun onJobApplicationSent(callNextPage: Boolean) {
        // callNextPage is ignored, so every send ends the activity with RESULT_OK and job_applied
        // set to true.
        setResult(Activity.RESULT_OK, Intent().putExtra("job_applied", true))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }
}
