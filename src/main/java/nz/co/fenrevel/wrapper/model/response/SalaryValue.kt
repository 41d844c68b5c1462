package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import paperparcel.PaperParcel

/**
 * A salary value.
 *
 * @constructor Creates a new [SalaryValue]
 *
 * @property label The field label, suitable for user display.
 * @property value The field value
 */
@PaperParcel
data class SalaryValue @JsonCreator constructor(
        @JsonProperty("Label") override val label: String,
        @JsonProperty("Value") override val value: Int
) : Parcelable, PayValue {
    /**
     * Nothing here holds file descriptors, so the content flags are always zero.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSalaryValue.writeToParcel(this, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalaryValue> = PaperParcelSalaryValue.CREATOR
    }
}
