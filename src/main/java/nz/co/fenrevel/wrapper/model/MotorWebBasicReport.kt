/*
 * Holds a vehicle report summary read by Jackson from PascalCase JSON keys: four flags kept as
 * strings, the registration or VIN, a title, a partial report URL and the Date it was generated;
 * parceling goes through PaperParcelMotorWebBasicReport.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel
import java.util.Date

@PaperParcel
data class MotorWebBasicReport @JsonCreator constructor(
    @JsonProperty("Damaged")
    val damaged: String,
    @JsonProperty("ReportedStolen")
    val reportedStolen: String,
    @JsonProperty("MoneyOwing")
    val moneyOwing: String,
    @JsonProperty("ReRegistered")
    val reRegistered: String,
    @JsonProperty("GeneratedAt")
    val generatedAt: Date,
    @JsonProperty("RegoOrVin")
    val regoOrVin: String,
    @JsonProperty("Title")
    val title: String,
    @JsonProperty("PartialReportUrl")
    val partialReportUrl: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelMotorWebBasicReport.writeToParcel(this, dest, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MotorWebBasicReport> = PaperParcelMotorWebBasicReport.CREATOR
    }
}
