/*
 * Holds the home screen payload parsed from JSON: an optional experiment variant plus the ordered
 * list of sections, each built through HomeScreenSectionDeserializer. It also writes itself into a
 * Parcel and rebuilds itself from one, and the write and read sides must agree on field order.
 */
package nz.co.fenrevel.wrapper.model.home

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

data class HomeScreenData @JsonCreator constructor(
        @JsonProperty("ExperimentVariant") val experimentVariant: String?,
        @JsonProperty("Sections")
        @JsonDeserialize(contentUsing = HomeScreenSectionDeserializer::class)
        val sections: List<HomeScreenSection>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(experimentVariant)
            // The count goes before the entries so the reader knows how many to read back; for
            // three sections this writes 3 and then three parcelables.
            writeInt(sections.size)
            sections.forEach { writeParcelable(it, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeScreenData> {
            override fun createFromParcel(parcel: Parcel): HomeScreenData {
                val experimentVariant = parcel.readString()
                val size = parcel.readInt()
                return HomeScreenData(
                        experimentVariant,
                        ArrayList<HomeScreenSection>(size).apply {
                            repeat(size) {
                                // Uses this class's loader so that the section classes written by
                                // name can be found when reading.
                                add(parcel.readParcelable<HomeScreenSection>(HomeScreenData::class.java.classLoader) as HomeScreenSection)
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<HomeScreenData?> = arrayOfNulls(size)
        }
    }
}
