/*
 * A continue-search section that holds just a title. Its base constructor types it
 * CONTINUE_SEARCH, and it is parcelled as that one string.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

data class ContinueSearch @JsonCreator constructor(
        @JsonProperty("Title") val title: String) : HomeScreenSection(Type.CONTINUE_SEARCH) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The type is not written; the CREATOR below rebuilds the section from the title alone,
        // and the constructor restores the type.
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContinueSearch> {
            override fun createFromParcel(parcel: Parcel): ContinueSearch {
                return ContinueSearch(
                        title = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ContinueSearch?> = arrayOfNulls(size)
        }
    }
}
