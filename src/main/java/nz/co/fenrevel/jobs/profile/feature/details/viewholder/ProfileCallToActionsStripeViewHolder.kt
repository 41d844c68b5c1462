/*
 * Shows profile completion above a stripe of call-to-action cards. update stores the content, sets
 * the progress bar from the profile's completion fraction, toggles the all-done views and the
 * remaining-steps text, then hands the list to the inner adapter. That adapter diffs the new list
 * against a copy of the old one by call-to-action type and builds one
 * ProfileCallToActionViewHolder per card, passing on the fragment for injection and the shared
 * callback for clicks.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.common.stripe.BaseStripeViewHolder
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.details.StripeActionCallback
import nz.co.fenrevel.wrapper.model.CallToActionDetails

class ProfileCallToActionsStripeViewHolder(
    private val fragment: Fragment,
    parent: ViewGroup,
    itemView: View,
    callback: StripeActionCallback
) : BaseStripeViewHolder<ProfileCallToActionsStripeContent, StripeActionCallback>(itemView, itemView.findViewById(R.id.stripeRecyclerView), callback) {
    @Suppress("unused") // apply side effect
    private val layoutParams by ProfileCenterViewHolderDelegate(parent, itemView)
    /**
     * Declared before the init block, so it is already set when initializeRecyclerView runs;
     * Kotlin initialises properties and init blocks in declaration order.
     */
    override val adapter = ProfileCallToActionsStripeAdapter(callback)

    init {
        // Apply layout params to ViewHolder. See ProfileCenterViewHolderDelegate for more details.
        layoutParams?.let {
            itemView.layoutParams = it
        }

        initializeRecyclerView()
    }


    fun update(content: ProfileCallToActionsStripeContent) {
        currentContent = content
        val percentage = content.profile.properties?.percentageCompleted ?: 0.0f
        // The completion fraction is scaled to a whole percent: 0.756 becomes 75.6 and is
        // truncated to 75; missing properties count as 0.
        val convertedPercentage = ((percentage) * 100.0f).toInt()

        // The animated setProgress overload exists only from API 24, so older devices get the
        // value without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            itemView.findViewById<ProgressBar>(R.id.completionProgressBar).setProgress(convertedPercentage, true)
        } else {
            itemView.findViewById<ProgressBar>(R.id.completionProgressBar).progress = convertedPercentage
        }


        val callToActionsCount = content.callToActions.size
        // Needs both an empty list and exactly 1.0 completion; with no actions left but 0.9
        // completion the done views stay hidden while the text below still shows the done string.
        val allDone = callToActionsCount == 0 && percentage == 1.0f

        val doneViewsVisibility = if (allDone) {
            View.VISIBLE
        } else {
            View.GONE
        }

        itemView.findViewById<ImageView>(R.id.doneImageView).visibility = doneViewsVisibility
        itemView.findViewById<TextView>(R.id.doneTitleTextView).visibility = doneViewsVisibility
        itemView.findViewById<TextView>(R.id.doneSubTitleTextView).visibility = doneViewsVisibility

        // Any non-zero count picks the plural form, e.g. 3 formats the steps string with 3; a
        // count of 0 uses the separate done string.
        itemView.findViewById<TextView>(R.id.remainingStepsTextView).text = if (callToActionsCount != 0) {
            itemView.resources.getQuantityString(R.plurals.call_to_actions_steps, callToActionsCount, callToActionsCount)
        } else {
            itemView.resources.getString(R.string.call_to_actions_steps_done)
        }

        adapter.setCallToActions(content.callToActions)
    }

    companion object {
        fun newInstance(fragment: Fragment, parent: ViewGroup, callback: StripeActionCallback): ProfileCallToActionsStripeViewHolder {
            // Inflated against parent without attaching, so the view carries layout params
            // generated by the parent, which the centering delegate casts and adjusts.
            val view =
                LayoutInflater.from(fragment.context).inflate(R.layout.item_profile_call_to_action, parent, false)

            return ProfileCallToActionsStripeViewHolder(fragment, parent, view, callback)
        }
    }

    inner class ProfileCallToActionsStripeAdapter(
        private val callback: StripeActionCallback
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Stays null until the first setCallToActions; getItemCount then reports 0, so nothing is
         * bound.
         */
        private var callToActions: List<CallToActionDetails>? = null

        fun setCallToActions(callToActions: List<CallToActionDetails>) {
            // The old list is copied before the field is replaced so the diff below compares
            // against the previous items.
            val oldCallToActions = this.callToActions?.toList() ?: listOf() // make a copy

            // Stored before the diff is dispatched, so binds triggered by the dispatch read the
            // new items.
            this.callToActions = callToActions

            object : DiffUtil.Callback() {
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return oldCallToActions[oldItemPosition].callToActionType == callToActions[newItemPosition].callToActionType
                }

                override fun getOldListSize(): Int {
                    return oldCallToActions.size
                }

                override fun getNewListSize(): Int {
                    return callToActions.size
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    // Contents count as equal whenever types match, so a card with the same type
                    // but new title or button text is not rebound by this diff.
                    return areItemsTheSame(oldItemPosition, newItemPosition)
                }
            }.let { DiffUtil.calculateDiff(it) }.dispatchUpdatesTo(this)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.call_to_action_stripe_content, parent, false)
            // Each card holder gets the outer fragment so it can inject its analytics logger.
            return ProfileCallToActionViewHolder(fragment, view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val callToActionDetails = callToActions?.get(position) ?: return
            (holder as ProfileCallToActionViewHolder).update(callToActionDetails, callback)
        }

        override fun getItemCount(): Int {
            return callToActions?.size ?: 0
        }

    }
}
