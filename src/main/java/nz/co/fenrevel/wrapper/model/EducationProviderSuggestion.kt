/*
 * Pairs an education provider id with its name, read from the JSON keys EducationProviderId and
 * Name. Both are non-null types, so a null reaching the constructor throws. Parceling is delegated
 * to PaperParcelEducationProviderSuggestion.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import paperparcel.PaperParcel

@PaperParcel
data class EducationProviderSuggestion
@JsonCreator constructor(
    @JsonProperty("EducationProviderId")
    val educationProviderId: Int,
    @JsonProperty("Name")
    val name: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) =
        PaperParcelEducationProviderSuggestion.writeToParcel(this, dest, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EducationProviderSuggestion> = PaperParcelEducationProviderSuggestion.CREATOR
    }
}
