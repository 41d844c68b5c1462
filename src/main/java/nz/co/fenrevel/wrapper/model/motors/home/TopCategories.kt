/*
 * Models the top categories section, a title and a list of categories read from JSON. In the
 * parcel it is stored as the title, then a count, then each category's fields back to back with no
 * per-item header, so the creator must read exactly that many through Category.CREATOR.
 */
package nz.co.fenrevel.wrapper.model.motors.home

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class TopCategories @JsonCreator constructor(
    @JsonProperty("Title") val title: String,
    @JsonProperty("Categories") val categories: List<Category>
) : MotorsHomeSection(MotorsHomeSection.Type.TOP_CATEGORIES) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(parcel, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopCategories> = object : Parcelable.Creator<TopCategories> {
            override fun createFromParcel(parcel: Parcel): TopCategories {
                val title = parcel.readString()

                // The count sizes the list and drives the loop; for example, a count of 3 reads
                // three categories and stops at zero.
                var categorySize = parcel.readInt()
                val categoryList = ArrayList<Category>(categorySize)

                while (categorySize != 0) {
                    categoryList.add(Category.CREATOR.createFromParcel(parcel))
                    categorySize--
                }

                return TopCategories(title, categoryList)
            }

            override fun newArray(size: Int) = arrayOfNulls<TopCategories>(size)
        }
    }

    override fun describeContents() = 0
}
