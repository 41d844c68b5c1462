/*
 * Holds an applicant's four contact fields and writes them to a Parcel so they can pass between
 * Android components. writeToParcel and createFromParcel must keep the same field order, because
 * the strings are read back by position and not by name.
 */
package nz.co.fenrevel.jobs.apply.feature.model

import android.os.Parcel
import android.os.Parcelable

data class ContactDetails(
        val firstName: String? = "",
        val lastName: String? = "",
        val email: String? = "",
        val contactNumber: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(contactNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactDetails> {
        /**
         * Reads the fields in the order they were written. A field written as null comes back as
         * null, not as the empty-string default.
         */
        override fun createFromParcel(parcel: Parcel): ContactDetails {
            return ContactDetails(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ContactDetails?> {
            return arrayOfNulls(size)
        }
    }
}
