/*
 * Binds one call-to-action card: each update logs a displayed event, picks an icon by
 * call-to-action type, fills the title and button text, and routes button clicks to the stripe
 * callback. The analytics logger is field-injected from the fragment's profile-details component
 * in init, so it is set before any update can run.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import javax.inject.Inject

import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.feature.details.StripeActionCallback
import nz.co.fenrevel.wrapper.model.CallToActionDetails
import nz.co.fenrevel.wrapper.model.CallToActionType

class ProfileCallToActionViewHolder(fragment: Fragment, private val view: View) : RecyclerView.ViewHolder(view) {

    @Inject lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    init {
        fragment.getProfileDetailsComponent().inject(this)
    }

    fun update(callToActionDetails: CallToActionDetails, callback: StripeActionCallback) {
        // Runs on every bind, so a card scrolled back into view is reported again; a type without
        // a string value is logged with an empty string.
        analyticsLogger.sendDisplayedCallToActionEvent("profile", callToActionDetails.callToActionType.stringValue ?: "")

        // Types outside the seven listed fall to resource id 0, for which the ImageView loads no
        // drawable.
        view.findViewById<ImageView>(R.id.imageView).setImageResource(
                when (callToActionDetails.callToActionType) {
                    CallToActionType.ADD_WORK_EXPERIENCE -> R.drawable.vd_call_to_action_recent_work_experience
                    CallToActionType.ADD_MORE_WORK_EXPERIENCE -> R.drawable.vd_call_to_action_previous_work_experience
                    CallToActionType.ADD_WORK_PREFERENCES -> R.drawable.vd_call_to_action_pay
                    CallToActionType.ADD_CV -> R.drawable.vd_call_to_action_cv
                    CallToActionType.ADD_EDUCATION -> R.drawable.vd_call_to_action_education
                    CallToActionType.ADD_SUMMARY -> R.drawable.vd_call_to_action_summary
                    CallToActionType.UPDATE_VISIBILITY -> R.drawable.vd_call_to_action_visibility
                    else -> 0
                }
        )

        view.findViewById<TextView>(R.id.titleTextView).text = callToActionDetails.title
        view.findViewById<MaterialButton>(R.id.actionButton).text = callToActionDetails.buttonText

        // The listener is replaced on every bind, so a recycled card reports its current item
        // rather than the one it showed before.
        view.findViewById<MaterialButton>(R.id.actionButton).setOnClickListener {
            callback.onCallToActionClicked(callToActionDetails)
        }
    }

}
