/*
 * Builds one ClosingSoonEpoxyModel per job in the list passed to setData, giving each the shared
 * callback. setCallback must run before the first build, since the lateinit callback is read in
 * buildModels; a null list builds nothing.
 */
package nz.co.fenrevel.jobs.feature.home.closingsoon.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.jobs.data.ListingCompact
import nz.co.fenrevel.jobs.feature.home.closingsoon.model.ClosingSoonCallBack

class ClosingSoonStripeController : TypedEpoxyController<List<ListingCompact>?>() {

    private lateinit var closingSoonCallBack: ClosingSoonCallBack

    override fun buildModels(closingSoonJobs: List<ListingCompact>?) {
        closingSoonJobs?.forEach { job ->
            ClosingSoonEpoxyModel_()
                .id(job.toString())
                .closingSoonJob(job)
                .callback(closingSoonCallBack)
                .addTo(this)
        }
    }

    fun setCallback(callback: ClosingSoonCallBack) {
        closingSoonCallBack = callback
    }
}
