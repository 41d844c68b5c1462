/*
 * Holds an agent's contact details read from JSON by Jackson and passes them through an Android
 * Parcel. The writer and CREATOR use one field order: four strings, then a presence flag, then the
 * branding image id only when it is set.
 */
package nz.co.fenrevel.wrapper.model.listing.sell

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class AgentContact @JsonCreator constructor(
        @JsonProperty("FullName") val fullName: String,
        @JsonProperty("PhoneNumber") val phoneNumber: String? = null,
        @JsonProperty("EMail") val email: String? = null,
        @JsonProperty("AlternatePhoneNumber") val alternatePhoneNumber: String? = null,
        @JsonProperty("BrandingImageId") val brandingImageId: Int? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // createFromParcel asserts with !! that this first string is present.
        writeString(fullName)
        writeString(phoneNumber)
        writeString(email)
        writeString(alternatePhoneNumber)
        // An id of 42 writes 1 then 42, while null writes only 0.
        if (brandingImageId != null) {
            writeInt(1)
            writeInt(brandingImageId)
        } else
            writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AgentContact> {
            // Reads strictly in write order, because reordering either side shifts every later
            // field.
            override fun createFromParcel(parcel: Parcel): AgentContact = parcel.run {
                AgentContact(
                        fullName = readString()!!,
                        phoneNumber = readString(),
                        email = readString(),
                        alternatePhoneNumber = readString(),
                        brandingImageId = if (readInt() != 0) readInt() else null
                )
            }

            override fun newArray(size: Int): Array<AgentContact?> {
                return arrayOfNulls(size)
            }
        }
    }

}
