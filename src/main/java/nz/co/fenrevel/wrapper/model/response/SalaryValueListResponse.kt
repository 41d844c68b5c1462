/*
 * Wraps a possibly null list of SalaryValue read from the JSON Results field, and parcels itself
 * through PaperParcelSalaryValueListResponse so it can travel between Android components.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import nz.co.fenrevel.wrapper.model.RootModel

import paperparcel.PaperParcel

@PaperParcel
data class SalaryValueListResponse @JsonCreator constructor(
        @JsonProperty("Results") val results: List<SalaryValue>?
) : RootModel(), Parcelable {
    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSalaryValueListResponse.writeToParcel(this, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalaryValueListResponse> = PaperParcelSalaryValueListResponse.CREATOR
    }
}
