/*
 * Header holder for the profile list, inflated from item_profile_header; it extends
 * RecyclerView.ViewHolder directly and binds no profile data.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.jobs.profile.R

class ProfileHeaderViewHolder(
    fragment: Fragment,
    parent: ViewGroup,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    companion object {

        fun newInstance(fragment: Fragment, parent: ViewGroup): ProfileHeaderViewHolder {
            val view = LayoutInflater.from(fragment.context).inflate(R.layout.item_profile_header, parent, false)
            return ProfileHeaderViewHolder(
                fragment,
                parent,
                view
            )
        }
    }

    private val layoutParams: RecyclerView.LayoutParams? by ProfileCenterViewHolderDelegate(parent, itemView)

    init {
        // When the ProfileCenterViewHolderDelegate property yields params, they replace those from
        // inflation; on null the inflated params stay.
        if (layoutParams != null) {
            itemView.layoutParams = layoutParams
        }
    }
}
