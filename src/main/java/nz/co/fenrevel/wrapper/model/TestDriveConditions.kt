/*
 * Carries test-drive terms read from a JSON response, as a GenericResponse subclass, and parcels
 * them by hand. The layout is one int for the boolean followed by two strings, and the Creator
 * must read these back in exactly that order.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import nz.co.fenrevel.wrapper.model.response.GenericResponse

data class TestDriveConditions @JsonCreator constructor(
        @JsonProperty("AllowsOtherLocation")
        val allowsOtherLocation: Boolean,
        @JsonProperty("ContactEmail")
        val contactEmail: String,
        @JsonProperty("Conditions")
        val conditions: String?
): GenericResponse(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The boolean is stored as an int, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        writeInt(if (allowsOtherLocation) 1 else 0)
        writeString(contactEmail)
        writeString(conditions)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator: Parcelable.Creator<TestDriveConditions> {
        override fun createFromParcel(parcel: Parcel): TestDriveConditions = with(parcel) {
            return TestDriveConditions(
                allowsOtherLocation = readInt() != 0,
                contactEmail = readString(),
                conditions = readString()
            )
        }

        override fun newArray(size: Int): Array<TestDriveConditions?> = arrayOfNulls(size)
    }
}
