/*
 * Carries one finance payment estimate, built by Jackson through the annotated constructor and
 * parceled by code that PaperParcel generates as PaperParcelFinanceEstimate. Term and FinanceType
 * are read through their own fromInt lookups, so unmatched numbers become UNKNOWN rather than
 * failing.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**
 * An estimate of finance payments
 */
@PaperParcel
data class FinanceEstimate @JsonCreator constructor(
    @JsonProperty("WeeklyPayment")
    val weeklyPayment: Double,
    @JsonProperty("DepositPercent")
    val depositPercent: Int,
    @JsonProperty("Term")
    val term: FinanceTerm,
    @JsonProperty("InterestRate")
    val interestRate: Double,
    @JsonProperty("EstablishmentFee")
    val establishmentFee: Double,
    @JsonProperty("MonthlyFee")
    val monthlyFee: Double,
    @JsonProperty("TotalPayment")
    val totalPayment: Double,
    @JsonProperty("FinancePayment")
    val financePayment: Double,
    @JsonProperty("DepositPayment")
    val depositPayment: Int,
    @JsonProperty("IsPersonalised")
    val isPersonalised: Boolean,
    @JsonProperty("ProviderName")
    val providerName: String,
    @JsonProperty("ApplicationUrl")
    val applicationUrl: String? = null,
    @JsonProperty("FinanceType")
    val financeType: FinanceType? = null,
    @JsonProperty("DealerPitch")
    val dealerPitch: String? = null
) : RootModel(), Parcelable {
    override fun describeContents() = 0

    /**
     * Delegates to the generated writer, and CREATOR below reads with the matching generated
     * reader, so both sides use the same layout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelFinanceEstimate.writeToParcel(this, dest, flags)

    companion object {
        // @JvmField exposes CREATOR as a static field, which Android looks up by reflection when
        // unparceling.
        @JvmField
        val CREATOR: Parcelable.Creator<FinanceEstimate> = PaperParcelFinanceEstimate.CREATOR
    }
}
