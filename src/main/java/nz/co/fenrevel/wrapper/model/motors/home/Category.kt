/*
 * Holds a category code, title and Icon, read from JSON by Jackson and passed between components
 * as a Parcelable.
 */
package nz.co.fenrevel.wrapper.model.motors.home

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class Category @JsonCreator constructor(
    @JsonProperty("Mcat") val mcat: String,
    @JsonProperty("Title") val title: String,
    @JsonProperty("Icon") val icon: Icon
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        Icon.valueOf(parcel.readString()!!)) {
    }

    /**
     * The field order here must match the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mcat)
        parcel.writeString(title)
        parcel.writeString(icon.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
