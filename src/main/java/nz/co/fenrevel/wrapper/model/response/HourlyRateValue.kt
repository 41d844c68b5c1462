/*
 * Pairs a label with an integer value, which Jackson reads from "Label" and "Value", to fulfil
 * PayValue, and parcels them through the generated PaperParcelHourlyRateValue.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**
 * Both properties override PayValue members, so renaming them here breaks that contract.
 */
@PaperParcel
data class HourlyRateValue @JsonCreator constructor(
    @JsonProperty("Label")
    override val label: String,
    @JsonProperty("Value")
    override val value: Int
) : Parcelable,
        PayValue {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) =
            PaperParcelHourlyRateValue.writeToParcel(this, dest, flags)

    companion object {
        @JvmField val CREATOR = PaperParcelHourlyRateValue.CREATOR
    }
}
