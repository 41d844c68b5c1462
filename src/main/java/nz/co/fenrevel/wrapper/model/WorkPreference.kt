/*
 * Holds work preference values that Jackson reads from JSON through the annotated constructor,
 * passed between Android components as a Parcelable. Both writing and reading are delegated to the
 * generated PaperParcelWorkPreference class. The Boolean fields are nullable, so an absent key can
 * stay null instead of reading as false.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class WorkPreference @JsonCreator constructor(
    @JsonProperty("Industries")
    val industries: List<Int>? = listOf(),
    @JsonProperty("FullTime")
    val fullTime: Boolean? = null,
    @JsonProperty("PartTime")
    val partTime: Boolean? = null,
    @JsonProperty("Contract")
    val contract: Boolean? = null,
    @JsonProperty("Permanent")
    val permanent: Boolean? = null,
    @JsonProperty("PayType")
    val payType: PayType? = null,
    @JsonProperty("PayAmount")
    val payAmount: Int? = null,
    @JsonProperty("WeeksNotice")
    val weeksNotice: Int? = null,
    @JsonProperty("RightToWork")
    val rightToWork: Boolean? = null,
    @JsonProperty("Locations")
    val locations: List<WorkLocation>? = listOf()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkPreference> = PaperParcelWorkPreference.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelWorkPreference.writeToParcel(this, dest, flags)
    }

    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents() = 0
}
