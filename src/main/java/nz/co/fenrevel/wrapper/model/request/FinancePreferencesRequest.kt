/*
 * Carries a finance term and an integer deposit, read from JSON under the keys Term and Deposit,
 * and passed between Android components as a Parcelable.
 */
package nz.co.fenrevel.wrapper.model.request

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import nz.co.fenrevel.wrapper.model.FinanceTerm
import paperparcel.PaperParcel

@PaperParcel
data class FinancePreferencesRequest @JsonCreator constructor(
    @JsonProperty("Term") val term: FinanceTerm,
    @JsonProperty("Deposit") val deposit: Int
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FinancePreferencesRequest> = PaperParcelFinancePreferencesRequest.CREATOR
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The PaperParcel helper handles both writing here and reading through CREATOR, so the two
        // stay in step.
        PaperParcelFinancePreferencesRequest.writeToParcel(this, dest, flags)
    }
}
