/*
 * Epoxy model for the header row, which shows the company of the job listing it is given.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import kotlinx.android.synthetic.main.recycler_view_item_job_application_header.view.companyTextView
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder

@EpoxyModelClass
abstract class JobApplicationHeaderEpoxyModel : EpoxyModelWithHolder<JobApplicationHeaderEpoxyModel.Holder>() {
    @EpoxyAttribute
    var jobListing: JobListing? = null

    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_job_application_header

    override fun bind(holder: Holder) {
        super.bind(holder)
        // When there is no listing, the company text is not written here, so the view keeps
        // whatever text it already had.
        jobListing?.let {
            holder.itemView.companyTextView.text = it.company
        }
    }

    class Holder : BaseEpoxyHolder()
}
