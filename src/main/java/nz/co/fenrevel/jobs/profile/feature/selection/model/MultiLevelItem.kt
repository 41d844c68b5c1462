/*
 * Immutable tree node with an id, display name, optional parent id and optional child list,
 * parcelled through the generated PaperParcel writer and CREATOR so it can travel in bundles.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.model

import android.os.Parcel
import android.os.Parcelable

import paperparcel.PaperParcel

@PaperParcel
data class MultiLevelItem(
        val id: String,
        val name: String,
        val parentId: String? = null,
        val children: List<MultiLevelItem>? = null
) : Parcelable {

    /**
     * False for both a null and an empty child list.
     */
    fun hasChildren() = children?.isNotEmpty() == true

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelMultiLevelItem.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR = PaperParcelMultiLevelItem.CREATOR
    }
}
