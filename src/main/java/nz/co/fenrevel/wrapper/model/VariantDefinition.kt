/*
 * Pairs a list of option sets with a list of variants, read from the "OptionSets" and "Variants"
 * JSON arrays and parceled by PaperParcelVariantDefinition, which also writes each nested element.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class VariantDefinition @JsonCreator constructor(
        @param:JsonProperty(value = "OptionSets") val optionSets : List<VariantOptionSet>,
        @param:JsonProperty(value = "Variants") val variants : List<Variant>
): Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VariantDefinition> = PaperParcelVariantDefinition.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelVariantDefinition.writeToParcel(this, dest, flags)

    /**
     * Returns 0 because no field holds a file descriptor, so the parcel carries no special
     * objects.
     */
    override fun describeContents() = 0
}
