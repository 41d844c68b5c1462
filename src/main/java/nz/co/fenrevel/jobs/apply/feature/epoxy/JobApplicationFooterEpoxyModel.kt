/*
 * Epoxy model for the footer row of the application list, where each tap on the submit button
 * calls onSubmitApplicationClick.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import kotlinx.android.synthetic.main.recycler_view_item_job_application_footer.view.submitApplicationCta
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder

@EpoxyModelClass
abstract class JobApplicationFooterEpoxyModel : EpoxyModelWithHolder<JobApplicationFooterEpoxyModel.Holder>() {
    /**
     * Must be assigned before bind runs, because it is lateinit and the click listener calls it
     * without a check.
     */
    @EpoxyAttribute
    lateinit var onSubmitApplicationClick: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_job_application_footer

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.itemView.submitApplicationCta.setOnClickListener { onSubmitApplicationClick() }
    }

    class Holder : BaseEpoxyHolder()
}
