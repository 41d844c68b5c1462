/*
 * Wraps one tag, read from the JSON Name field as a JobTagType, and parcels it through
 * PaperParcelJobTag.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class JobTag @JsonCreator constructor(
        @JsonProperty("Name") val name: JobTagType
) : Parcelable {
    /**
     * Writing goes to PaperParcelJobTag, the same source as CREATOR, so writing and reading stay
     * paired.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelJobTag.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobTag> = PaperParcelJobTag.CREATOR
    }
}
