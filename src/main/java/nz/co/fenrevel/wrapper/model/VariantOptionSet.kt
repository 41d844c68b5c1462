/*
 * Holds a named set of string choices, read by Jackson from the "Name" and "Values" keys. It is
 * parcelled by handing both writing and reading to the generated PaperParcelVariantOptionSet code.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**
 * Set of Variant Option Choice.
 *
 * @property name Variant Option set name.
 */
@PaperParcel
data class VariantOptionSet @JsonCreator constructor(
    @JsonProperty("Name") val name: String,
    @JsonProperty("Values") val values: List<String>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelVariantOptionSet.writeToParcel(this, dest, flags)
    companion object {
        // @JvmField exposes CREATOR as a static Java field, which is where Android looks for a
        // Parcelable creator.
        @JvmField
        val CREATOR = PaperParcelVariantOptionSet.CREATOR
    }
}
