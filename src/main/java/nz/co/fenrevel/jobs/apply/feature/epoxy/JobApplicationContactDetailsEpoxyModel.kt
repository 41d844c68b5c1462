/*
 * Binds a list row showing the applicant's full name, email and contact number, and hands the
 * details to onChangeContactDetails when the row is tapped.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import kotlinx.android.synthetic.main.recycler_view_item_job_application_contact_details.view.*
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails
import nz.co.fenrevel.jobs.apply.feature.model.fullName
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder

@EpoxyModelClass
abstract class JobApplicationContactDetailsEpoxyModel : EpoxyModelWithHolder<JobApplicationContactDetailsEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var contactDetails: ContactDetails
    @EpoxyAttribute
    lateinit var onChangeContactDetails: (ContactDetails) -> Unit

    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_job_application_contact_details

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.itemView) {
            nameTextView.text = contactDetails.fullName
            emailTextView.text = contactDetails.email
            // The number text is set on every bind because the view is recycled; a null or blank
            // number shows as empty instead of keeping an earlier row's value.
            if (contactDetails.contactNumber.isNullOrBlank()) {
                contactNumberTextView.text = ""
            } else {
                contactNumberTextView.text = contactDetails.contactNumber
            }
            // The whole row is the tap target, and the details it passes are read from the model
            // when the click happens.
            setOnClickListener { onChangeContactDetails(contactDetails) }
        }
    }

    class Holder : BaseEpoxyHolder()
}
