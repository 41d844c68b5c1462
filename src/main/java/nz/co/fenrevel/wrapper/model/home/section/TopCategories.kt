/*
 * Home-screen section that pairs a title with a list of Category entries and is tagged
 * TOP_CATEGORIES. In the parcel the list is a count followed by each entry, so writeToParcel and
 * createFromParcel must agree on that layout.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

data class TopCategories @JsonCreator constructor(
    @JsonProperty("Title") val title: String,
    @JsonProperty("Categories") val categories: List<Category>
) : HomeScreenSection(HomeScreenSection.Type.TOP_CATEGORIES) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The entries carry no terminator, so the reader needs this count to know how many follow;
        // for example, two categories write 2 and then two Category records.
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TopCategories> =
            object : Parcelable.Creator<TopCategories> {
            override fun createFromParcel(parcel: Parcel): TopCategories =
                TopCategories(parcel.readString()!!, parcel.readInt()
                    .let { count ->
                        val list = ArrayList<Category>(count)
                        for (x in 0 until count) list.add(Category.CREATOR.createFromParcel(parcel))
                        list
                    }
                )

            override fun newArray(size: Int): Array<TopCategories?> = arrayOfNulls(size)
        }
    }
}
