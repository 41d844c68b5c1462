/*
 * Maps a showroom JSON object onto an immutable value that Jackson builds through the annotated
 * constructor, with parcelling handed to the PaperParcel-generated helper.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class Showroom @JsonCreator constructor(
    @param:JsonProperty("Id")
    val id: Int,
    @param:JsonProperty("Url")
    val url: String,
    @param:JsonProperty("Logo")
    val logo: String,
    @param:JsonProperty("Banner")
    val banner: String,
    @param:JsonProperty("BackgroundColour")
    val backgroundColour: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelShowroom.writeToParcel(this, dest, flags)

    companion object {
        // @JvmField makes CREATOR a real static field, which is where Android looks for it when it
        // rebuilds the object from a Parcel.
        @JvmField
        val CREATOR = PaperParcelShowroom.CREATOR
    }
}
