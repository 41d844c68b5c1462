/*
 * Turns a list of jobs into one ClosingSoonEpoxyModel per job, all sharing one callback; a null
 * list builds nothing.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.model.ClosingSoonCallBack

class ClosingSoonStripeController : TypedEpoxyController<List<JobListing>>() {

    private lateinit var closingSoonCallBack: ClosingSoonCallBack

    override fun buildModels(closingSoonJobs: List<JobListing>?) {
        closingSoonJobs?.forEach { closingSoonJob ->
            ClosingSoonEpoxyModel_().apply {
                id(closingSoonJob.toString())
                closingSoonJob(closingSoonJob)
                callback(closingSoonCallBack)
            }.addTo(this)
        }
    }

    /**
     * Must be called before the first build that has jobs, because buildModels reads the lateinit
     * field and would throw otherwise.
     */
    fun setCallback(callback: ClosingSoonCallBack) {
        this.closingSoonCallBack = callback
    }
}
