/*
 * Holds one name/value pair of a variant option, read from JSON "Name" and "Value" fields and
 * parceled through the generated PaperParcelVariantOption.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class VariantOption @JsonCreator constructor(
        @param:JsonProperty(value = "Name") val name: String,
        @param:JsonProperty(value = "Value") val value: String
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VariantOption> = PaperParcelVariantOption.CREATOR
    }

    /**
     * Delegates entirely to the generated writer, which matches the order that CREATOR reads in.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelVariantOption.writeToParcel(this, dest, flags)

    override fun describeContents() = 0
}
