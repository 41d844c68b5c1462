/*
 * Carries one tax rate, built from JSON by Jackson through the annotated constructor, and turns it
 * into an Android Parcel and back. A Parcel has no field names, so writeToParcel and
 * CREATOR.createFromParcel must visit the fields in the same order. Strings are written directly,
 * while nullable numbers and booleans each get a leading int flag.
 */
package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class TaxRate @JsonCreator constructor(
        @JsonProperty("Type") val type: TaxType,
        @JsonProperty("Country") val country: String? = null,
        @JsonProperty("Name") val name: String? = null,
        @JsonProperty("FlatRate") val flatRate: Double? = null,
        @JsonProperty("Description") val description: String? = null,
        @JsonProperty("IsApplied") val isApplied: Boolean? = null,
        @JsonProperty("TaxAmount") val taxAmount: Double? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // The enum is stored by its constant name, such as "NZ", not by its JSON number, and the
        // reader maps it back with enumValueOf.
        writeString(type.name)
        writeString(country)
        writeString(name)
        // A flatRate of 15.0 writes 1 then 15.0, while null writes only 0, so the reader takes a
        // double only after a nonzero flag.
        if (flatRate != null) {
            writeInt(1)
            writeDouble(flatRate)
        } else
            writeInt(0)
        writeString(description)
        if (isApplied != null) {
            writeInt(1)
            writeInt(if (isApplied) 1 else 0)
        } else
            writeInt(0)
        if (taxAmount != null) {
            writeInt(1)
            writeDouble(taxAmount)
        } else
            writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TaxRate> {
            // Reads strictly in write order, because reordering either side would shift every
            // later field onto the wrong slot.
            override fun createFromParcel(parcel: Parcel): TaxRate = parcel.run {
                TaxRate(
                        type = enumValueOf(readString()!!),
                        country = readString(),
                        name = readString(),
                        flatRate = if (readInt() != 0) readDouble() else null,
                        description = readString(),
                        isApplied = if (readInt() != 0) readInt() != 0 else null,
                        taxAmount = if (readInt() != 0) readDouble() else null
                )
            }

            override fun newArray(size: Int): Array<TaxRate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
