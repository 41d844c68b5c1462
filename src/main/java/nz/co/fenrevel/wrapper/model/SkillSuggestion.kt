/*
 * Maps one skill suggestion, an integer id and a name, from JSON into an immutable value that is
 * parcelled through PaperParcel's generated helper.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class SkillSuggestion @JsonCreator constructor(
    @param:JsonProperty("SkillSuggestionId")
    val skillSuggestionId: Int,
    @param:JsonProperty("Name")
    val name: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelSkillSuggestion.writeToParcel(this, dest, flags)

    companion object {
        // @JvmField exposes the generated CREATOR as a static field for Android's Parcelable
        // lookup.
        @JvmField
        val CREATOR = PaperParcelSkillSuggestion.CREATOR
    }
}
