/*
 * Base for profile detail rows that reads the centering delegate once at construction and installs
 * its params when present; subclasses bind a JobProfile and release state on recycling.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.wrapper.model.JobProfile

abstract class BaseProfileDetailsViewHolder(parent: ViewGroup, itemView: View) : RecyclerView.ViewHolder(itemView) {
    @Suppress("unused") // apply side effect
    private val layoutParams by ProfileCenterViewHolderDelegate(parent, itemView)

    init {
        // Apply layout params to ViewHolder. See ProfileCenterViewHolderDelegate for more details.
        layoutParams?.let {
            itemView.layoutParams = it
        }
    }

    abstract fun updateViewHolder(jobProfile: JobProfile)
    abstract fun onRecycled()
}
