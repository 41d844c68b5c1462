/*
 * A home screen section that carries only an ad unit path, with its type fixed to AD by the
 * constructor.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

data class Ad @JsonCreator constructor(@JsonProperty("AdUnitPath") val adUnitPath: String) : HomeScreenSection(Type.AD) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the path is written, because the class itself supplies the type; createFromParcel
        // reads this single string back.
        dest.writeString(adUnitPath)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Ad> {
            override fun createFromParcel(parcel: Parcel): Ad {
                return Ad(
                        adUnitPath = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Ad?> = arrayOfNulls(size)
        }
    }
}
