/*
 * Holds a person's first, optional middle and last names as read from JSON, parceled by the
 * PaperParcel-generated PaperParcelFullName.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class FullName @JsonCreator constructor(
    @JsonProperty("FirstName")
    val firstName: String,
    @JsonProperty("MiddleNames")
    val middleNames: String?,
    @JsonProperty("LastName")
    val lastName: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writing and reading both go through the generated class, so the parcel layout is defined
     * there and not here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelFullName.writeToParcel(this, dest, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FullName> = PaperParcelFullName.CREATOR
    }
}
