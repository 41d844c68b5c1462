package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**
 * A company search suggestion
 */
@PaperParcel
data class CompanySuggestion @JsonCreator constructor(
        @JsonProperty("CompanyId") val companyId: Int,
        @JsonProperty("Name") val name: String,
        @JsonProperty("Country") val country: String?,
        @JsonProperty("City") val city: String?
) : Parcelable {

    /**
     * Parcelable code - Do not write!
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
            PaperParcelCompanySuggestion.writeToParcel(this, dest, flags)

    /**
     * Parcelable code - Do not write!
     */
    override fun describeContents() = 0

    /**
     * Parcelable code - Do not write!
     */
    companion object {

        /**
         * Parcelable code - Do not write!
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CompanySuggestion> = PaperParcelCompanySuggestion.CREATOR
    }
}
